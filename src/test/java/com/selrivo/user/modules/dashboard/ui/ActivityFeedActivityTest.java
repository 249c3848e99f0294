package com.selrivo.user.modules.dashboard.ui;

import androidx.fragment.app.FragmentActivity;

import com.selrivo.user.modules.dashboard.ui.fragments.AllowEntriesFragment;

import org.junit.After;
import org.robolectric.shadows.ShadowDialog;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import device.Device;
import device.DeviceInstrumentation;
import device.PhoneFiles;
import device.PlayServices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** D4, D8: the activity feed of the flat and its add button. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceInstrumentation.class, PhoneFiles.class, PlayServices.class})
public class ActivityFeedActivityTest {

    @After
    public void stopServer() {
        Device.server.stop();
    }

    @Test
    public void feedListsTheFlatsCards() throws Exception {
        Device device = HomeActivityTest.signedIn();
        HomeActivityTest.visitor("Ravi Kumar");
        device.click("tvViewAllActivity");
        device.settle();
        assertEquals(ActivityFeedActivity.class, device.current().getClass());
        assertTrue(HomeActivityTest.asked("POST /activity/alpha/fetchcards"));
        assertTrue(HomeActivityTest.shows(device, "Ravi Kumar"));
        assertTrue(HomeActivityTest.shows(device, "Pre-approved"));
    }

    /** D8: the feed's add button opens the quick actions, which start with a cab. */
    @Test
    public void addButtonOpensQuickActions() throws Exception {
        Device device = HomeActivityTest.signedIn();
        device.click("tvViewAllActivity");
        device.settle();
        device.click("addButton");
        device.settle();
        assertTrue(((FragmentActivity) device.current()).getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof AllowEntriesFragment));
        assertTrue(HomeActivityTest.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Cab"));
    }
}
