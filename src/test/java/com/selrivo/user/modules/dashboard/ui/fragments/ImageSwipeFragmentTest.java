/*
 * Checks that the "how this works" menu item on the validated-partners screen puts an image-swipe
 * fragment on screen with its slide text. The setup is borrowed from the feed popup test, which
 * starts the static stub server that the teardown stops.
 */
package com.selrivo.user.modules.dashboard.ui.fragments;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.selrivo.user.R;
import com.selrivo.user.modules.ecomm.ui.VerifiedPartnerActivity;
import com.selrivo.user.modules.flats.manager.FlatManager;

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

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** D10: the image slides that explain a feature, from the validated partners' "how this works". */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceInstrumentation.class, PhoneFiles.class, PlayServices.class})
public class ImageSwipeFragmentTest {

    @After
    public void stopServer() {
        // Each test starts its own stub server into the shared static field, so each must be
        // stopped here before the next test replaces it.
        Device.server.stop();
    }

    @Test
    public void howThisWorksShowsTheSlides() throws Exception {
        // The feed popup test's setup gives a signed-in device with a running server and an active
        // flat, which the partners screen needs as its flatId extra.
        Device device = ActivityFeedPopupFragmentTest.homeWithVisitor("Ravi Kumar", false);
        device.open(new Intent(RuntimeEnvironment.getApplication(), VerifiedPartnerActivity.class)
                .putExtra("flatId", FlatManager.instance.activeFlat));
        device.settle();
        // The menu item is clicked through Robolectric's activity shadow, and the settle that
        // follows lets the fragment transaction run before the fragment lookup below.
        shadowOf(device.current()).clickMenuItem(R.id.how_this_works);
        device.settle();
        assertTrue(((FragmentActivity) device.current()).getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof ImageSwipeFragment));
        assertTrue(Device.shows(device.current().getWindow().getDecorView(), "Prevent False Entries"));
    }
}
