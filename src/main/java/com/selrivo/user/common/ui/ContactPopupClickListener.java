/*
 * Dialog button listener that asks for one runtime permission chosen by the type number: type 0
 * requests RECORD_AUDIO through ActivityCompat on the fragment's host activity, types 1 to 3
 * launch the fragment's permissionLauncher for BLUETOOTH_ADMIN, BLUETOOTH_ADVERTISE or BLUETOOTH,
 * and any other value launches it for BLUETOOTH_CONNECT.
 */
package com.selrivo.user.common.ui;

import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;

public final class ContactPopupClickListener implements DialogInterface.OnClickListener {
    // Selects which permission request this instance makes
    public final int type;
    public final CommonBaseFragment fragment;

    public ContactPopupClickListener(CommonBaseFragment commonBaseFragment, int i2) {
        this.type = i2;
        this.fragment = commonBaseFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i2) {
        switch (this.type) {
            case 0:
                CommonBaseFragment commonBaseFragment = this.fragment;
                // The result of this request arrives with request code 115 in the host activity's
                // permission callback, not through permissionLauncher.
                ActivityCompat.requestPermissions(commonBaseFragment.getHostActivity(), new String[]{"android.permission.RECORD_AUDIO"}, 115);
                return;
            case 1:
                this.fragment.permissionLauncher.launch("android.permission.BLUETOOTH_ADMIN");
                return;
            case 2:
                this.fragment.permissionLauncher.launch("android.permission.BLUETOOTH_ADVERTISE");
                return;
            case 3:
                this.fragment.permissionLauncher.launch("android.permission.BLUETOOTH");
                return;
            default:
                this.fragment.permissionLauncher.launch("android.permission.BLUETOOTH_CONNECT");
                return;
        }
    }
}
