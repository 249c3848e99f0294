/*
 * Tests the alert status dialog against data held by the server. alert seeds an alertee for the
 * flat and raises an alert naming that contact. show opens the dialog through newInstance with the
 * alert's id, message and timestamp and then settles it, and shown finds the dialog again by tag
 * each time. The tests cover the fetched status and contact, dialling that contact, the rate
 * buttons shown for a resolved alert with no rating and hidden once a rating with show_rate_action
 * false is attached, and one failure event for an unknown alert id.
 */
package com.selrivo.user.modules.notifygate.ui;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.selrivo.user.modules.notifygate.events.manager.ISecurityAlertNotificationFailureManagerEvent;
import com.selrivo.user.modules.visitors.ui.ContactListActivityTest;
import com.selrivo.user.utilities.eventbus.EventbusImpl;

import org.greenrobot.eventbus.Subscribe;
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
import stubserver.UserProfilePart;
import stubserver.VisitorsPart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** N3: an alert's status is fetched from the server and shows its state and the alerted contacts, who can be called. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceInstrumentation.class, PhoneFiles.class, PlayServices.class})
public class SecurityAlertNotificationStatusFragmentTest {

    @After
    public void stopServer() {
        Device.server.stop();
    }

    // Reads the user's first flat from the server's user record. The alertee is added under flat
    // 50211, and its contactid goes into contactid_list so the raised alert names that contact.
    private static JsonObject alert(String mobile) {
        JsonObject flat = UserProfilePart.findUser(Device.server, mobile).getAsJsonArray("flats").get(0).getAsJsonObject();
        JsonObject contact = VisitorsPart.addAlertee(Device.server, "50211", "Kiran Neighbour", "9876500069");
        JsonObject body = new JsonObject();
        body.addProperty("ntype", "1192");
        body.addProperty("nmsg", "Fire: Block A");
        JsonArray ids = new JsonArray();
        ids.add(contact.get("contactid"));
        body.add("contactid_list", ids);
        return VisitorsPart.raiseAlert(Device.server, flat, body);
    }

    private static FragmentActivity show(Device device, JsonObject alert) {
        String id = alert.get("gatemessageid").getAsString();
        FragmentActivity host = (FragmentActivity) device.current();
        SecurityAlertNotificationStatusFragment.newInstance(id, alert.get("nmsg").getAsString(),
                alert.get("timestamp").getAsString(), "Asha Rao", null, id, null)
                .show(host.getSupportFragmentManager(), "SecurityAlertNotificationStatusFragment");
        device.settle();
        return host;
    }

    // Looks the dialog up on every call instead of keeping a reference, so after a dismiss and a
    // new show it returns the new instance.
    private static SecurityAlertNotificationStatusFragment shown(FragmentActivity host) {
        return (SecurityAlertNotificationStatusFragment) host.getSupportFragmentManager()
                .findFragmentByTag("SecurityAlertNotificationStatusFragment");
    }

    @Test
    public void statusShowsTheAlertedContactWhoCanBeCalled() throws Exception {
        Device device = Device.signedIn("9876500121", "Asha Rao");
        JsonObject alert = alert("9876500121");
        FragmentActivity host = show(device, alert);
        // Opening the dialog must fetch its status from the server; the pattern accepts any user
        // id in the path.
        assertTrue(Device.server.log.stream().anyMatch(l -> l.matches("GET /user/[^/]+/securityalert/status")));
        assertEquals("Raised", shown(host).statusTextView.getText().toString());
        assertEquals("Kiran Neighbour", shown(host).tvUser1NotifiedName.getText().toString());
        assertEquals(View.GONE, shown(host).clBottomButtons.getVisibility());
        // the phone's dialer, which the screen looks for before it dials
        ComponentName dialer = new ComponentName("com.android.dialer", "com.android.dialer.DialtactsActivity");
        // A filter on the tel scheme lets any tel: dial intent resolve to this component, not only
        // one exact number. The default category is needed because implicit intents passed to
        // startActivity resolve only to activities declaring it.
        IntentFilter filter = new IntentFilter(Intent.ACTION_DIAL);
        filter.addDataScheme("tel");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(dialer);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(dialer, filter);
        shown(host).tvUser1Notifiedcall.performClick();
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // 9876500069 is the number the alertee was seeded with in alert.
        assertEquals("tel:9876500069", dial.getDataString());
    }

    @Test
    public void aResolvedAlertOffersRatingUntilItIsRated() throws Exception {
        Device device = Device.signedIn("9876500122", "Asha Rao");
        JsonObject alert = alert("9876500122");
        // The alert returned by raiseAlert is edited in place, and the screen then reads Resolved.
        // This shows the server serves this same object, so edits made here reach the next fetch.
        alert.getAsJsonObject("security_alert").addProperty("status", "Resolved");
        FragmentActivity host = show(device, alert);
        assertEquals("Resolved", shown(host).statusTextView.getText().toString());
        assertEquals(View.VISIBLE, shown(host).clBottomButtons.getVisibility());
        // The first dialog is dismissed and the device settled before showing again, so that the
        // tag lookup does not find the old dialog.
        shown(host).dismiss();
        device.settle();

        JsonObject rating = new JsonObject();
        rating.addProperty("rate", 4.0);
        rating.addProperty("comment", "Guard came at once");
        rating.addProperty("show_rate_action", false);
        alert.getAsJsonObject("security_alert").add("ratings", rating);
        host = show(device, alert);
        // With a rating attached and show_rate_action false, the buttons are hidden and the given
        // rating and its comment are shown instead.
        assertEquals(View.GONE, shown(host).clBottomButtons.getVisibility());
        assertEquals(View.VISIBLE, shown(host).givenRatingLayout.getVisibility());
        assertEquals("Guard came at once", shown(host).ratingText.getText().toString());
    }

    /** Counts the failures the screen's view model hears. */
    public static class Failures {
        int count;

        @Subscribe
        public void on(ISecurityAlertNotificationFailureManagerEvent event) {
            count++;
        }
    }

    /** An alert the server no longer has is reported once, not twice. */
    @Test
    public void anAlertNoLongerThereIsReportedOnce() throws Exception {
        Device device = Device.signedIn("9876504904", "Asha Rao");
        Failures failures = new Failures();
        // The counter is registered before the dialog is shown, so the failure from the dialog's
        // first fetch is counted.
        EventbusImpl.instance.register(failures);
        FragmentActivity host = (FragmentActivity) device.current();
        // No alert was raised with id 4999 in this test, so the server has no such alert.
        SecurityAlertNotificationStatusFragment.newInstance("4999", "Fire: Block A", "1700000000", "Asha Rao", null, "4999", null)
                .show(host.getSupportFragmentManager(), "SecurityAlertNotificationStatusFragment");
        device.settle();
        // Exactly 1 is required: 0 would mean no failure was reported, and 2 would mean it was
        // reported twice.
        assertEquals(1, failures.count);
    }
}
