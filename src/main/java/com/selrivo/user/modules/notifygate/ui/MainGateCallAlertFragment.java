/*
 * Shows a full-screen dialog that offers to dial the main-gate security number or to close. After
 * a recreation the number comes from saved state; otherwise it comes from the
 * KEY_MAINGATE_SECURITY_NUM argument. It is saved again in each onSaveInstanceState so it survives
 * recreation. Taps on the close and call views go through onViewClicked, and dismissing the dialog
 * tells a DialogCloseListener activity and hides the keyboard.
 */
package com.selrivo.user.modules.notifygate.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.VectorEnabledTintResources;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selrivo.user.R;
import com.selrivo.user.app.AppController;
import com.selrivo.user.common.navigation.viewmodel.NavigationViewModel;
import com.selrivo.user.common.ui.CommonBaseDialogFragment;
import com.selrivo.user.modules.vehicles.ui.DialogCloseListener;
import com.selrivo.user.utilities.CommonUtility;
import com.selrivo.user.utilities.logging.Log;

import unnamed.UrlBuilder;

public class MainGateCallAlertFragment extends CommonBaseDialogFragment {

    public String securityNumber;
    @BindView(R.id.parent_4)
    CoordinatorLayout parent;
    @BindView(R.id.close_cl)
    ImageView closeCL;

    static {
        // Reads AppCompat statics so their classes are initialized along with this fragment.
        int vectorTintValue = VectorEnabledTintResources.MAX_SDK_WHERE_REQUIRED;
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        NavigationViewModel viewModel = new ViewModelProvider(requireActivity()).get(NavigationViewModel.class);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.debug("MainGateCallAlertFragment", "onCreate");
        // setStyle must run in onCreate, before the dialog is built, for the no-title style and
        // FullScreenDialogTheme to take effect.
        setStyle(STYLE_NO_TITLE, R.style.FullScreenDialogTheme);

        // Saved state takes priority over arguments, so the value stored by onSaveInstanceState is
        // used after a configuration change. With neither source, securityNumber stays null and
        // the call button shows the invalid-number toast.
        if (savedInstanceState != null) {
            securityNumber = savedInstanceState.getString("KEY_MAINGATE_SECURITY_NUM");
        } else if (getArguments() != null && getArguments().containsKey("KEY_MAINGATE_SECURITY_NUM")) {
            securityNumber = getArguments().getString("KEY_MAINGATE_SECURITY_NUM");
        }
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.debug("MainGateCallAlertFragment", "onCreateView");
        Dialog dialog = getDialog();
        // getDialog is null when the fragment is shown embedded rather than as a dialog, so window
        // setup is skipped in that case.
        if (dialog != null) {
            Window window = dialog.getWindow();
            UrlBuilder.configureWindow(0, window);
            // ADJUST_RESIZE resizes the window when the soft keyboard opens, instead of panning
            // it.
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            dialog.getWindow().setStatusBarColor(Color.BLACK);

        }
        View view = inflater.inflate(R.layout.fragment_main_gate_call_alert, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        FragmentActivity activity = getActivity();
        // Only a listening activity is notified, and the keyboard is hidden only in that case.
        // getActivity is checked again because it may be null after the listener call.
        if (activity instanceof DialogCloseListener) {
            ((DialogCloseListener) activity).onDialogClosed();
            if (getActivity() != null) {
                CommonUtility.hideKeyboard(getActivity());
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        // The number is written even when it is null, so a null number stays null after restore.
        outState.putString("KEY_MAINGATE_SECURITY_NUM", securityNumber);
    }

    @OnClick({R.id.close_cl, R.id.call_main_gate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close_cl:
                dismiss();
                break;
            case R.id.call_main_gate:
                // Null and the fixed value 9999999999 are both rejected with the invalid-number
                // toast; any other string is dialed as given.
                if (securityNumber == null || "9999999999".equals(securityNumber)) {
                    CommonUtility.showErrorToast(getString(R.string.invalid_help_number));
                } else {
                    // ACTION_DIAL opens the dialer with the number filled in but does not place
                    // the call, so no call permission is needed.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + securityNumber));
                    // resolveActivity returns null when no app handles the tel: URI. Starting the
                    // intent then would throw ActivityNotFoundException, so a toast is shown
                    // instead.
                    if (intent.resolveActivity(AppController.getAppContext().getPackageManager()) != null) {
                        startActivity(intent);
                    } else {
                        CommonUtility.showErrorToast(getString(R.string.no_dialer_app));
                    }
                }
                break;
        }

    }

}
