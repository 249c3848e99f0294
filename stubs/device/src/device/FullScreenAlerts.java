/*
 * Part of the device stand-in: the notification service answers whether the app may alert full
 * screen as Android 14 does, from the app's USE_FULL_SCREEN_INTENT permission (Robolectric's
 * service always answers no).
 */
package device;

import android.Manifest;
import android.app.NotificationManager;
import android.content.pm.PackageManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowNotificationManager;

@Implements(NotificationManager.class)
public class FullScreenAlerts extends ShadowNotificationManager {

    @Implementation(minSdk = 34)
    protected boolean canUseFullScreenIntent() {
        return RuntimeEnvironment.getApplication().checkSelfPermission(Manifest.permission.USE_FULL_SCREEN_INTENT)
                == PackageManager.PERMISSION_GRANTED;
    }
}
