/*
 * Part of the device stand-in: the phone's keyguard (lock screen) as Robolectric's, except that a
 * screen may ask to dismiss it without a callback, as Android allows: then nothing is called back
 * (Robolectric's calls the missing callback).
 */
package device;

import android.app.Activity;
import android.app.KeyguardManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowKeyguardManager;

@Implements(KeyguardManager.class)
public class Keyguard extends ShadowKeyguardManager {

    @Implementation(minSdk = 26)
    @Override
    protected void requestDismissKeyguard(Activity activity, KeyguardManager.KeyguardDismissCallback callback) {
        if (callback != null) {
            super.requestDismissKeyguard(activity, callback);
        }
    }
}
