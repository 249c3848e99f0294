/*
 * Robolectric tests that open deep links through SplashActivity on a signed-in device and check
 * the screen FeatureNavigation leads to: the Flutter activity with extras taken from the link's
 * query, and the limit on how often a forced rating prompt returns. The @After step stops
 * Device.server, which sign-in leaves set.
 */
package com.selrivo.user.common.navigation.util;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.selrivo.user.app.AppController;
import com.selrivo.user.common.ui.flutter.BaseFlutterActivity;
import com.selrivo.user.modules.shared.SplashActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import device.Device;
import device.DeviceInstrumentation;
import device.PhoneFiles;
import device.PlayServices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Links that FeatureNavigation turns into screens: a Flutter item, the forced rating prompt. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceInstrumentation.class, PhoneFiles.class, PlayServices.class})
public class FeatureNavigationTest {

    @After
    public void stopServer() {
        Device.server.stop();
    }

    // The VIEW intent is aimed at SplashActivity explicitly, the entry a link reaches, and
    // settling lets the navigation finish before the caller checks the screen.
    private static void link(Device device, String uri) {
        device.open(new Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class));
        device.settle();
    }

    /** K4: a link to one item opens the Flutter screen with that item's id and type. */
    @Test
    public void linkToAnItemReachesTheFlutterScreen() throws Exception {
        Device device = Device.signedIn("9876500041", "Asha Rao");
        // content_id, content_type and device_id in the query become the contentId, contentType
        // and smartDeviceId extras checked below.
        link(device, "https://app.example/dl/lib?route=community/events&content_id=c7&content_type=event&device_id=d3");
        assertEquals(BaseFlutterActivity.class, device.current().getClass());
        Intent intent = device.current().getIntent();
        assertEquals("c7", intent.getStringExtra("contentId"));
        assertEquals("event", intent.getStringExtra("contentType"));
        assertEquals("d3", intent.getStringExtra("smartDeviceId"));
    }

    private static boolean ratingPromptShown(Device device) {
        // The prompt is found by its fragment tag, so a null lookup means it was not shown.
        return ((FragmentActivity) device.current()).getSupportFragmentManager().findFragmentByTag("AppRatingFragment") != null;
    }

    /** A forced rating prompt put off twice does not come back, even once the put-off time has passed. */
    @Test
    public void forcedRatingPromptStopsAfterTwoDismissals() throws Exception {
        Device device = Device.signedIn("9876500042", "Asha Rao");
        // Each pass must show the prompt, dismiss it, then move the stored put-off time back so
        // that timing cannot be what blocks the next showing.
        for (int dismissal = 0; dismissal < 2; dismissal++) {
            link(device, "https://app.example/dl/APP_RATING");
            assertTrue("prompt after " + dismissal + " dismissals", ratingPromptShown(device));
            device.click("cancelButton");
            device.settle();
            // the put-off time (months ahead) has passed
            AppController.getInstance().appConfig.setLastRateNowClicked(1L);
        }
        // After two dismissals the link must not bring the prompt back.
        link(device, "https://app.example/dl/APP_RATING");
        assertFalse(ratingPromptShown(device));
    }
}
