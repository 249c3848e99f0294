/*
 * Opens the feedback screen through a deep link to the admin dashboard and checks its help entry.
 * The test starts on a signed-in home with home ads off and sends HomeActivity an intent carrying
 * the link. It then checks that a FeedbackFragment is attached, follows help into the web view and
 * checks the loaded URL and page text. Finally it goes back and closes the screen, after which no
 * FeedbackFragment remains.
 */
package com.selrivo.user.modules.dashboard.ui.fragments;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.selrivo.user.common.ui.WebviewActivity;
import com.selrivo.user.modules.dashboard.ui.HomeActivity;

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
import static org.robolectric.Shadows.shadowOf;

/** D10: the help and feedback screen, which an admin-console link opens for a resident who is no admin; help shows its page in the web view. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceInstrumentation.class, PhoneFiles.class, PlayServices.class})
public class FeedbackFragmentTest {

    // Ends the server the test left in the shared Device.server field.
    @After
    public void stopServer() {
        Device.server.stop();
    }

    @Test
    public void adminLinkOpensFeedbackForAResidentAndItsHelp() throws Exception {
        // Only the signed-in home is needed here; the visitor card this helper seeds is never
        // tapped.
        Device device = ActivityFeedPopupFragmentTest.homeWithVisitor("Ravi Kumar", false);
        // The link arrives as intent extras: deeplinkpath names the kind of link and ulPath
        // carries the URL itself.
        device.open(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)
                .putExtra("deeplinkpath", "EXTERNAL_URL")
                .putExtra("ulPath", "https://app.example/dl/admindashboard"));
        device.settle();
        assertTrue(((FragmentActivity) device.current()).getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof FeedbackFragment));
        device.click("help_layout");
        device.settle();
        // the help page shows, though its host is none of the app's own domains
        assertEquals(WebviewActivity.class, device.current().getClass());
        // The URL is read from the web view's Robolectric shadow, which records the last URL it
        // was asked to load.
        assertEquals("https://help.example", shadowOf(((WebviewActivity) device.current()).binding.webView).getLastLoadedUrl());
        assertTrue(device.shows("How can we help?"));
        // Back leaves the web view for home with the feedback screen still on it; image_close is
        // what removes it.
        device.current().onBackPressed();
        device.settle();
        device.click("image_close");
        device.settle();
        assertFalse(((FragmentActivity) device.current()).getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof FeedbackFragment));
    }
}
