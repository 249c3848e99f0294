/*
 * LiveData observer for CustomPartnerWebviewActivity whose type number decides what the emitted
 * value is: type 0 takes the Uri array from a file chooser and passes it on or cancels the
 * chooser, and any other value takes a host exclusion list and stores in isHostInExclusion whether
 * the initial host is on it.
 */
package com.selrivo.user.common.ui;

import android.net.Uri;

import androidx.lifecycle.Observer;

import com.selrivo.user.R;
import com.selrivo.user.utilities.CommonUtility;
import com.selrivo.user.utilities.logging.Log;

import java.util.List;

public final class PartnerWebviewObserver implements Observer {
    // Selects which live data this instance observes
    public final int type;
    public final CustomPartnerWebviewActivity activity;

    public PartnerWebviewObserver(CustomPartnerWebviewActivity customPartnerWebviewActivity, int i2) {
        this.type = i2;
        this.activity = customPartnerWebviewActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        int i2 = this.type;
        CustomPartnerWebviewActivity customPartnerWebviewActivity = this.activity;
        switch (i2) {
            case 0:
                Uri[] result = (Uri[]) obj;
                String[] strArr = CustomPartnerWebviewActivity.CAMERA_PERMISSION_LIST;
                // A null array is treated as no selection: an error toast is shown and
                // cancelFileChooser is called instead of deliverFileChooserResult.
                if (result == null) {
                    CommonUtility.showErrorToast(customPartnerWebviewActivity.getString(R.string.no_file_selected));
                    customPartnerWebviewActivity.cancelFileChooser();
                    return;
                }
                customPartnerWebviewActivity.deliverFileChooserResult(result);
                return;
            default:
                List list = (List) obj;
                String[] strArr2 = CustomPartnerWebviewActivity.CAMERA_PERMISSION_LIST;
                // A null or empty list resets isHostInExclusion to false, so a later empty
                // emission clears an earlier match.
                if (list != null && (list.isEmpty() ^ true)) {
                    Log.debug("CustomPartnerWebviewActivity", "exclusionList: " + list);
                    customPartnerWebviewActivity.isHostInExclusion = list.contains(customPartnerWebviewActivity.initialHost);
                    return;
                }
                Log.debug("CustomPartnerWebviewActivity", "exclusionList: empty");
                customPartnerWebviewActivity.isHostInExclusion = false;
                return;
        }
    }
}
