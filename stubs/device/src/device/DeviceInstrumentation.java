/*
 * Part of the device stand-in: what Android does when it starts an app process and Robolectric
 * leaves out (robolectric issue 8461): the content providers the manifest declares are created,
 * highest initOrder first, before the Application's onCreate (Firebase and androidx.startup
 * start from their providers); the process is named, and a default uncaught-exception handler
 * stands, as the platform sets them up before any app code runs. Robolectric keeps the app's
 * static singletons from an app started earlier in the same JVM; a phone starts each process
 * fresh, so the app's bus keeps no subscriber of the earlier app and the device id is resolved anew.
 */
package device;

import android.app.Application;
import android.app.Instrumentation;
import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import com.selrivo.user.common.platform.DeviceUuidHandler;
import com.selrivo.user.utilities.eventbus.EventbusImpl;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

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
        for (String subscribers : new String[]{"subscriptionsByEventType", "typesBySubscriber", "stickyEvents"}) {
            Field field = EventBus.class.getDeclaredField(subscribers);
            field.setAccessible(true);
            ((Map<?, ?>) field.get(EventbusImpl.instance.eventBus)).clear();
        }
        DeviceUuidHandler.instance.deviceId = null;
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
