/*
 * Part of the device stand-in: the notification service answers whether the app may alert full
 * screen as Android 14 does, from the app's USE_FULL_SCREEN_INTENT permission, declared and granted (Robolectric's
 * service always answers no).
 */
package device;

import android.Manifest;
import android.app.NotificationManager;
import android.content.pm.PackageManager;

import java.util.Arrays;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowNotificationManager;

@Implements(NotificationManager.class)
public class FullScreenAlerts extends ShadowNotificationManager {

    @Implementation(minSdk = 34)
    protected boolean canUseFullScreenIntent() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        try {
            String[] requested = app.getPackageManager()
                    .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
            return requested != null && Arrays.asList(requested).contains(Manifest.permission.USE_FULL_SCREEN_INTENT)
                    && app.checkSelfPermission(Manifest.permission.USE_FULL_SCREEN_INTENT) == PackageManager.PERMISSION_GRANTED;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
