/*
 * Tests raising a security alert from its dialog. A comment is stored on the server with the
 * user's flat, an empty comment stores nothing, and after a raise the status screen follows the
 * guard's answer to Resolved while its rate button opens rating for that alert. raise signs in,
 * shows the dialog, types the comment and clicks send, then returns the device for further steps.
 * The last test builds the guard's answer with VisitorsPart.resolveAlert and pushes it as a
 * notification through NotificationResponseActivityTest.push.
 */
package com.selrivo.user.modules.notifygate.ui;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.selrivo.user.modules.notifications.ui.NotificationResponseActivityTest;
import com.selrivo.user.modules.visitors.ui.ContactListActivityTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import device.Device;
import device.DeviceInstrumentation;
import device.PhoneFiles;
import device.PlayServices;
import stubserver.UserProfilePart;
import stubserver.VisitorsPart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** N2: a security alert with a comment reaches the guard (and its status screen follows it); an empty one is not raised. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceInstrumentation.class, PhoneFiles.class, PlayServices.class})
public class SecurityAlertFragmentTest {

    @After
    public void stopServer() {
        Device.server.stop();
    }

    private Device raise(String mobile, String comment) throws Exception {
        Device device = Device.signedIn(mobile, "Asha Rao");
        SecurityAlertFragment fragment = new SecurityAlertFragment();
        Bundle args = new Bundle();
        args.putString("screenName", "1192");
        fragment.setArguments(args);
        fragment.show(((FragmentActivity) device.current()).getSupportFragmentManager(), "SecurityAlertFragment");
        device.settle();
        device.type("security_alert_box", comment);
        device.click("send_raise_alert_button");
        device.settle();
        return device;
    }

    @Test
    public void alertReachesTheGuard() throws Exception {
        raise("9876500101", "Smoke in the lobby");
        JsonObject alert = (JsonObject) ((Map<?, ?>) Device.server.state.get("alerts")).values().iterator().next();
        assertEquals("Smoke in the lobby", alert.get("nmsg").getAsString());
        // 50211 is the flat id the test expects the stored alert to carry.
        assertEquals("50211", alert.get("flatid").getAsString());
    }

    @Test
    public void emptyAlertIsNotRaised() throws Exception {
        // An empty string is typed rather than skipped, so the send click still runs, with an
        // empty box.
        raise("9876500102", "");
        assertNull(Device.server.state.get("alerts"));
    }

    /** N2-N4: the raised alert's status screen follows the guard's answer, and its rate button rates that alert. */
    @Test
    public void raisedAlertFollowsTheGuardAndIsRated() throws Exception {
        Device device = raise("9876500103", "Smoke in the lobby");
        JsonObject alert = (JsonObject) ((Map<?, ?>) Device.server.state.get("alerts")).values().iterator().next();
        FragmentActivity host = (FragmentActivity) device.current();
        // The raise is expected to have opened the status screen under this tag. If it did not,
        // status is null and the later text read throws.
        SecurityAlertNotificationStatusFragment status = (SecurityAlertNotificationStatusFragment) host.getSupportFragmentManager()
                .findFragmentByTag("SecurityAlertNotificationStatusFragment");
        // resolveAlert needs the raising user's server id, which is looked up by mobile number.
        String userId = UserProfilePart.findUser(Device.server, "9876500103").get("userid").getAsString();
        List<String> pairs = new ArrayList<>();
        // Each map entry becomes two strings, the key followed by the value, so a map with two
        // entries gives a four-string array in entry order.
        VisitorsPart.resolveAlert(Device.server, alert, userId, "Main Gate").forEach((k, v) -> Collections.addAll(pairs, k, v));
        NotificationResponseActivityTest.push(device, pairs.toArray(new String[0]));
        // No settle follows the push, so the test relies on push delivering the status update
        // before it returns.
        assertEquals("Resolved", status.statusTextView.getText().toString());
        device.click("btn_rate");
        device.settle();
        SecurityAlertRatingFragment rating = (SecurityAlertRatingFragment) host.getSupportFragmentManager()
                .findFragmentByTag("SecurityAlertRatingFragment");
        // The rating screen must receive the alert's gatemessageid as its entityid argument, which
        // ties the rating to this alert.
        assertEquals(alert.get("gatemessageid").getAsString(), rating.getArguments().getString("entityid"));
    }
}
