/*
 * Part of the device stand-in: the phone's Play Store, as the in-app update check sees it. It has
 * no newer build of the app to offer, as for a build that does not come from the store (Play's own
 * FakeAppUpdateManager). Robolectric's device has no Play Store.
 */
package device;

import android.content.Context;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.google.android.play.core.appupdate.AppUpdateManagerFactory")
public class PlayStore {

    @Implementation
    public static AppUpdateManager create(Context context) {
        return new FakeAppUpdateManager(context);
    }
}
