/*
 * Part of the device stand-in: the phone has Google Play services installed and up to date.
 * Robolectric's device has no such package (and no Google-signed one can be installed), so the
 * availability query answers as such a phone does: SUCCESS (0).
 */
package device;

import android.content.Context;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.google.android.gms.common.GoogleApiAvailability")
public class PlayServices {

    @Implementation
    public int isGooglePlayServicesAvailable(Context context) {
        return 0;
    }

    @Implementation
    public int isGooglePlayServicesAvailable(Context context, int minApkVersion) {
        return 0;
    }
}
