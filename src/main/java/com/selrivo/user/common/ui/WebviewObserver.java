/*
 * LiveData observer for CustomWebviewActivity with three roles chosen by the type number: type 0
 * stores a Flat, type 1 handles a file chooser's Uri array, and any other value turns a host
 * exclusion list into the hostInExclusionList flag. Each branch casts the emitted value, so the
 * observer must be attached to live data of the matching kind.
 */
package com.selrivo.user.common.ui;

import android.net.Uri;

import androidx.lifecycle.Observer;

import com.selrivo.user.R;
import com.selrivo.user.modules.flats.entity.Flat;
import com.selrivo.user.utilities.CommonUtility;
import com.selrivo.user.utilities.logging.Log;

import java.util.List;

public final class WebviewObserver implements Observer {
    // Selects which live data this instance observes
    public final int type;
    public final CustomWebviewActivity activity;

    public WebviewObserver(CustomWebviewActivity customWebviewActivity, int i2) {
        this.type = i2;
        this.activity = customWebviewActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        int i2 = this.type;
        CustomWebviewActivity customWebviewActivity = this.activity;
        switch (i2) {
            case 0:
                Flat flat = (Flat) obj;
                String[] strArr = CustomWebviewActivity.requiredCameraPermissions;
                // A null Flat is ignored, keeping the previous one; this flat is what
                // OccupancyClickListener passes to buildUrlWithParams when a dynamic link arrives.
                if (flat == null) {
                    return;
                }
                customWebviewActivity.flat = flat;
                return;
            case 1:
                Uri[] result = (Uri[]) obj;
                String[] strArr2 = CustomWebviewActivity.requiredCameraPermissions;
                if (result == null) {
                    CommonUtility.showErrorToast(customWebviewActivity.getString(R.string.no_file_selected));
                    customWebviewActivity.cancelFileChooser();
                    return;
                }
                customWebviewActivity.deliverFileChooserResult(result);
                return;
            default:
                List list = (List) obj;
                String[] strArr3 = CustomWebviewActivity.requiredCameraPermissions;
                // Only a non-empty list can set the flag true, and only if it contains
                // initialHost; a null or empty list resets it to false.
                if (list != null && (list.isEmpty() ^ true)) {
                    Log.debug("CustomWebviewActivity", "exclusionList: " + list);
                    customWebviewActivity.hostInExclusionList = list.contains(customWebviewActivity.initialHost);
                    return;
                }
                Log.debug("CustomWebviewActivity", "exclusionList: empty");
                customWebviewActivity.hostInExclusionList = false;
                return;
        }
    }
}
