/*
 * Part of the device stand-in: what Android does when it starts an app process and Robolectric
 * leaves out (robolectric issue 8461): the content providers the manifest declares are created,
 * highest initOrder first, before the Application's onCreate (Firebase and androidx.startup
 * start from their providers); the process is named, and a default uncaught-exception handler
 * stands, as the platform sets them up before any app code runs.
 */
package device;

import android.app.Application;
import android.app.Instrumentation;
import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import java.util.Arrays;
import java.util.Comparator;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowInstrumentation;

@Implements(Instrumentation.class)
public class DeviceInstrumentation extends ShadowInstrumentation {

    @Implementation
    protected void callApplicationOnCreate(Application app) throws Exception {
        // the app's process is named as its package, as a phone names it (WorkManager runs work only there)
        app.getApplicationInfo().processName = app.getPackageName();
        // Android's own last handler of a thread's uncaught exception, which reporters (Crashlytics) hand on to
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            Thread.setDefaultUncaughtExceptionHandler((t, e) -> {
                System.err.println("FATAL EXCEPTION: " + t.getName());
                e.printStackTrace();
            });
        }
        ProviderInfo[] providers = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        if (providers != null) {
            Arrays.sort(providers, Comparator.comparingInt((ProviderInfo p) -> -p.initOrder));
            for (ProviderInfo info : providers) {
                Robolectric.buildContentProvider(Class.forName(info.name).asSubclass(ContentProvider.class)).create(info);
            }
        }
        app.onCreate();
    }
}
