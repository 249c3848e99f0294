/*
 * Shows a picker dialog for the profile picture that cannot be dismissed by back press or an
 * outside tap. Its options come from a string array, and the clicked index goes to the inherited
 * handleSelectAction. A first-time flag and a profile lock string are read from the fragment
 * arguments or, failing those, from saved state, and are written back under the same keys on save.
 * Once the dialog exists, onStart uses the lock value to switch between a locked title with extra
 * labels and the plain edit title. Index 0 without camera permission launches the inherited
 * permission request instead.
 */
package com.selrivo.user.common.ui.camera;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.selrivo.user.R;
import com.selrivo.user.utilities.CommonUtility;
import com.selrivo.user.utilities.logging.Log;

public class ProfilePicEditDialog extends ImagePickerDialog {

    /**
     * Compared only against "1" in onStart; any other value, null included, gives the unlocked
     * layout.
     */
    public String profileLock;

    /**
     * Kept in step with the "isFirstTime" key in both the arguments and the saved state.
     */
    public boolean firstTime;


    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Log.instance.log("ProfilePicEditDialog", "onCreateDialog()," +
                "   showing fragment");
        FragmentActivity activity = getActivity();
        // Without a host activity the builder has no context, so no dialog is built and null is
        // returned.
        if (activity == null) return null;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // Back press and outside taps are ignored, so the user must pick an option to close the
        // dialog.
        builder.setCancelable(false);
        // This layout holds the title, description and locked label that onStart finds by id once
        // the dialog exists.
        View view = View.inflate(activity, R.layout.fragment_picker_dialog_images, null);
        builder.setView(view);
        // Each picker option is an entry of this array; the clicked index is passed on.
        builder.setItems(R.array.profile_pic_options,  new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // This dialog shows no permission panel, so the camera without its permission asks for it here.
                if (i == 0 && !CommonUtility.hasCameraPermission(activity)) {
                    getPermissionLauncher().launch(Manifest.permission.CAMERA);
                    return;
                }
                // Every other index reaches the inherited handler, and so does index 0 once the
                // camera permission is granted.
                handleSelectAction(i);
            }
        });
        return builder.create();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.instance.log("ProfilePicEditDialog", "onCreate");
        // Arguments take priority: when both are present, the saved state is never read.
        if(getArguments() != null) {
            firstTime = getArguments().getBoolean("isFirstTime");
            profileLock = getArguments().getString("settingProfileLock");
        } else if(savedInstanceState != null) {
            firstTime = savedInstanceState.getBoolean("isFirstTime");
            profileLock = savedInstanceState.getString("settingProfileLock");
        }

    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        Log.instance.log("ProfilePicEditDialog", "onSaveInstanceState");
        // The keys match those read in onCreate, so the values survive recreation even when
        // arguments are absent.
        outState.putBoolean("isFirstTime", firstTime);
        outState.putString("settingProfileLock", profileLock);

    }


    @Override
    public void onStart() {
        super.onStart();
        Log.instance.log("ProfilePicEditDialog", "onStart");
        // Nothing is updated while there is no dialog.
        Dialog dialog = getDialog();
        if(dialog != null) {
            TextView titleTextView = dialog.findViewById(R.id.profile_pic_title);
            TextView descriptionTextView = dialog.findViewById(R.id.profile_pic_description);
            TextView profileLockedLabel = dialog.findViewById(R.id.profile_locked_label);
            // Calling equals on the constant means a null lock does not throw and falls through to
            // the unlocked branch.
            if("1".equals(profileLock)) {
                titleTextView.setText(R.string.profile_pic_locked_title);
                descriptionTextView.setVisibility(View.VISIBLE);
                profileLockedLabel.setVisibility(View.VISIBLE);
            } else {
                titleTextView.setText(R.string.edit_profile_pic);
                descriptionTextView.setVisibility(View.GONE);
                profileLockedLabel.setVisibility(View.GONE);
            }
        }
    }
}
