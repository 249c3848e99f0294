/*
 * Turns off one setting inside the Visitors group, checks that the save reached the stub server,
 * then leaves and reopens the screen to see that switch still off while another in the group stays
 * on. Three static helpers find a switch by the text shown beside it. withText walks the window's
 * view tree depth-first for a shown TextView with exactly that text. toggleOf climbs from that
 * TextView until an ancestor holds a CompoundButton. switchIn returns the first CompoundButton
 * found depth-first below a view.
 */
package com.selrivo.user.modules.notifications.ui.notificationsettings;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import java.util.Map;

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

import static com.selrivo.user.modules.moveinmoveout.ui.activity.MoveInApplicationActivityTest.logged;
import static com.selrivo.user.modules.moveinmoveout.ui.activity.MoveInApplicationActivityTest.MOBILE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** NT7: a setting inside a group is switched off, the server stores it and the settings show it on the next visit. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceInstrumentation.class, PhoneFiles.class, PlayServices.class})
public class NotificationSettingsGroupTest {

    @After
    public void stopServer() {
        Device.server.stop();
    }

    @Test
    public void groupToggleIsSavedAndShownOnReload() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.USE_FULL_SCREEN_INTENT);
        Device device = Device.signedIn(MOBILE, "Asha Rao");
        device.open(new Intent(RuntimeEnvironment.getApplication(), NotificationSettingActivity.class));
        device.settle();
        device.click("\"Visitors\"");
        device.settle();
        toggleOf(device, "guest entry").performClick();
        device.settle();
        assertTrue(logged("POST /notif/[^/]+/notification/settings"));
        Map<?, ?> saved = (Map<?, ?>) ((Map<?, ?>) Device.server.state.get("notifSettings")).values().iterator().next();
        // The stored map uses the key guest_entry for the row shown as guest entry, and keeps
        // false as a boolean.
        assertEquals(Boolean.FALSE, saved.get("guest_entry"));
        // the next visit reads the settings again and shows the switch off, the others on
        device.current().finish();
        device.settle();
        // A new activity is opened rather than resuming the old one, so the switch states below
        // come from the settings as loaded again.
        device.open(new Intent(RuntimeEnvironment.getApplication(), NotificationSettingActivity.class));
        device.settle();
        device.click("\"Visitors\"");
        device.settle();
        assertFalse(toggleOf(device, "guest entry").isChecked());
        assertTrue(toggleOf(device, "delivery entry").isChecked());
    }

    /** The switch in the row that shows a setting's name. */
    static CompoundButton toggleOf(Device device, String name) {
        // The search starts at the window's decor view, so it covers the whole screen, not just
        // one fragment.
        View row = withText(device.current().getWindow().getDecorView(), name);
        // A TextView is not a ViewGroup, so at least one step up is always taken; the first
        // ancestor holding any CompoundButton ends the climb, which picks the nearest enclosing
        // row's switch.
        while (!(row instanceof ViewGroup) || switchIn(row) == null) {
            row = (View) row.getParent();
        }
        return switchIn(row);
    }

    static View withText(View v, String text) {
        // contentEquals compares characters, so styled text still matches; isShown also requires
        // every ancestor to be visible, so copies of the name inside hidden views are skipped.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) {
            return v;
        }
        if (v instanceof ViewGroup) {
            // Children are searched in index order and the first match wins, so with two shown
            // rows of the same name the earlier one in the tree is used.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = withText(((ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    // Depth-first, children in index order; null means the subtree has no CompoundButton, which is
    // what makes toggleOf keep climbing.
    static CompoundButton switchIn(View v) {
        if (v instanceof CompoundButton) {
            return (CompoundButton) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                CompoundButton f = switchIn(((ViewGroup) v).getChildAt(i));
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }
}
