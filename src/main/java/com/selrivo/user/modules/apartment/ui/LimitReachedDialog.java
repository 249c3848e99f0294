/*
 * Shows a non-cancelable alert dialog with a title, a message and one button whose texts come from
 * the arguments set by newInstance. onCreate copies the arguments into fields. onCreateDialog
 * inflates the layout and binds its views into a new CancelDialogHolder. onCreateView then fills
 * those views and wires the button to dismissDialog. The order matters because holder is only set
 * in onCreateDialog, which a DialogFragment runs before onCreateView. Every dismissal logs an
 * analytics event, and the dialog is removed unless its state has already been saved.
 */
package com.selrivo.user.modules.apartment.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selrivo.user.R;
import com.selrivo.user.common.ui.CommonBaseDialogFragment;
import com.selrivo.user.utilities.CommonUtility;
import com.selrivo.user.utilities.logging.Log;

import unnamed.UrlBuilder;

public class LimitReachedDialog extends CommonBaseDialogFragment{
    public String title;
    public  String message;
    public String buttonName;

    /**
     * Storing the texts as arguments, not as fields, lets them survive recreation. A null text is
     * stored as is and later shows as empty text, because TextView.setText treats null as an empty
     * string.
     */
    public static LimitReachedDialog newInstance(String title, String msg, String bName) {
        LimitReachedDialog fragment = new LimitReachedDialog();
        Bundle args = new Bundle();
        args.putString("KEY_TITLE", title);
        args.putString("KEY_MSG", msg);
        args.putString("KEY_BTN_NAME", bName);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Log.debug("LimitReachedDialog", "onCreateDialog(),   showing fragment");
        Activity activity = getHostActivity();
        // Without a host activity no dialog and no holder are built, so getDialog stays null and
        // onCreateView leaves the views alone.
        if (null == activity) {
            return null;
        }
        // A new holder is made for each dialog, so its views always belong to the layout inflated
        // just below.
        holder = new CancelDialogHolder();
        View view = activity.getLayoutInflater().inflate(R.layout.limit_reached_dialog, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // Binding happens before create so the holder's fields are set by the time onCreateView
        // reads them.
        ButterKnife.bind(holder, view);
        builder.setView(view);
        return builder.create();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.debug("LimitReachedDialog", "onCreate");
        // The fields are filled from the arguments on every creation, as the framework keeps the
        // arguments when it recreates the dialog from saved state.
        if(getArguments() != null) {
            title = getArguments().getString("KEY_TITLE");
            message = getArguments().getString("KEY_MSG");
            buttonName = getArguments().getString("KEY_BTN_NAME");
        }
    }

    /**
     * The holder is written only in onCreateDialog and read in onCreateView.
     */
    public  CancelDialogHolder holder ;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.debug("LimitReachedDialog", "onCreateView");
        // getDialog is null when onCreateDialog returned null, and then none of the holder's views
        // are touched.
        Dialog dialog = getDialog();
        if(null != dialog){
            Activity activity = getHostActivity();
            Window window = dialog.getWindow();
            UrlBuilder.applyWindowFlags(0, window);
            // The keyboard stays hidden when the dialog opens and the window resizes if the
            // keyboard appears.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            // Back presses and outside taps no longer close the dialog, so the button is the only
            // way out.
            dialog.setCancelable(false);
            holder.retryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissDialog();
                }
            });
            holder.errorTitleView.setText(title);
            holder.errorMessageView.setText(message);
            holder.retryButton.setText(buttonName);
        }
        // The dialog's content comes from builder.setView, so the view returned here does not
        // carry the layout.
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    /**
     * The holder's fields are package-private so the binding class in the same package can assign
     * them.
     */
    public class CancelDialogHolder {

        @BindView(R.id.error_view_text)
        AppCompatTextView errorTitleView;

        @BindView(R.id.edittext)
        AppCompatTextView errorMessageView;

        @BindView(R.id.btn_ok)
        Button retryButton;

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The event is logged on every dismissal, including the one started by the button.
        logAnalytics("residents",
                CommonUtility.buildActionStatusPlaceMap("Daily Limit Reached-Okay", null, null));
        // A dialog that closes as its screen is rebuilt (after its state is saved) comes back
        // with the screen, so it is not removed then.
        if (!isStateSaved()) {
            dismissDialog();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
