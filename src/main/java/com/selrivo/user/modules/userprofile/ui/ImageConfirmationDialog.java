/*
 * Shows an alert dialog with a circular preview of the image at fileUri and reports the user's
 * confirm or cancel choice through ImageConfirmationCallback. fileUri and profileLockSetting come
 * from the arguments or, when there are none, from saved state, and both are saved again in
 * onSaveInstanceState. The views are wired in onStart, after the dialog exists, and the info text
 * depends on whether profileLockSetting equals "1".
 */
package com.selrivo.user.modules.userprofile.ui;

import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.selrivo.adsdk.R;
import com.selrivo.user.app.AppController;
import com.selrivo.user.common.ui.CircularImageView;
import com.selrivo.user.utilities.GlideApp;
import com.selrivo.user.utilities.logging.Log;

public class ImageConfirmationDialog extends DialogFragment {
    public Uri fileUri;
    /**
     * Not saved with the instance state, so after recreation it stays null until a caller sets it
     * again.
     */
    public ImageConfirmationCallback callback;
    public String profileLockSetting;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Log.debug("ImageConfirmationDialog", "onCreateDialog(),   showing fragment");
        FragmentActivity activity = getActivity();
        // With no activity there is no context to build the dialog from, so nothing is created.
        if (activity == null) return null;
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
        View view = View.inflate(activity, R.layout.dialog_image_confirmation, null);
        dialogBuilder.setView(view);
        return dialogBuilder.create();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.debug("ImageConfirmationDialog", "onCreate");
        // Arguments are preferred, and saved state is read only when no arguments were set.
        if (getArguments() != null) {
            fileUri = getArguments().getParcelable("fileUri");
            profileLockSetting = getArguments().getString("settingProfileLock");
        } else if (savedInstanceState != null) {
            fileUri = savedInstanceState.getParcelable("fileUri");
            profileLockSetting = savedInstanceState.getString("settingProfileLock");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Log.debug("ImageConfirmationDialog", "onSaveInstanceState");
        outState.putParcelable("fileUri", fileUri);
        outState.putString("settingProfileLock", profileLockSetting);
    }

    public interface ImageConfirmationCallback {
        void onConfirm(Uri fileUri);

        void onCancel();
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.debug("ImageConfirmationDialog", "onStart");
        Dialog dialog = getDialog();
        if (dialog != null) {
            CircularImageView circularImageView = dialog.findViewById(R.id.confirmImage);
            // The placeholder shows while loading and also replaces the image if loading fails.
            // Loading with the app context ties the request to the application rather than to this
            // dialog.
            GlideApp.with(AppController.getAppContext()).load(fileUri)
                    .placeholder(R.drawable.avatar_placeholder).error(R.drawable.avatar_placeholder).into(circularImageView);

            dialog.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
                // The dialog is dismissed only after the callback is told, so with no callback
                // set, a tap does nothing.
                if (callback != null) {
                    callback.onCancel();
                    dismiss();
                }
            });

            dialog.findViewById(R.id.tv_ok).setOnClickListener(v -> {
                if (callback != null) {
                    callback.onConfirm(fileUri);
                    dismiss();
                }
            });
            TextView tvInfo = dialog.findViewById(R.id.tv_info);
            // Only the exact string "1" selects the admin text; null or any other value gets the
            // non-admin text.
            if ("1".equals(profileLockSetting)) {
                tvInfo.setText(R.string.profile_picture_lock_admin_info);
            } else {
                tvInfo.setText(R.string.profile_picture_lock_nonadmin_info);
            }
        }
    }
}
