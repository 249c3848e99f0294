package com.selrivo.user.modules.moveinmoveout.ui.activity;

import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.selrivo.user.common.ui.CustomWebviewActivity;
import com.selrivo.user.modules.moveinmoveout.entity.request.FlatDetails;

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
import stubserver.NotificationsPart;
import stubserver.StubServer;

import static com.selrivo.user.modules.moveinmoveout.ui.activity.MoveInApplicationActivityTest.application;
import static com.selrivo.user.modules.moveinmoveout.ui.activity.MoveInApplicationActivityTest.logged;
import static com.selrivo.user.modules.moveinmoveout.ui.activity.MoveInApplicationActivityTest.MOBILE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** M2: a submitted move-in shows its status and sends one reminder; an approved one shows its gate pass. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceInstrumentation.class, PhoneFiles.class, PlayServices.class})
public class MoveInStatusActivityTest {

    @After
    public void stopServer() {
        Device.server.stop();
    }

    static void openStatus(Device device, JsonObject m) {
        FlatDetails flat = new FlatDetails("50211", "Tower 1-101", "502", "Lake View Residency", null, "Tower 1", null, null);
        device.open(MoveInStatusActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), flat,
                m.get("id").getAsString(), false));
        device.settle();
    }

    static String text(Device device, String idName) {
        android.app.Activity a = device.current();
        int id = a.getResources().getIdentifier(idName, "id", a.getPackageName());
        return String.valueOf(((android.widget.TextView) a.findViewById(id)).getText());
    }

    @Test
    public void submittedApplicationSendsAReminderOnce() throws Exception {
        Device device = Device.signedIn(MOBILE, "Asha Rao");
        JsonObject m = application(3);
        m.addProperty("status", "SUBMITTED");
        m.addProperty("submitted_time", System.currentTimeMillis() / 1000 - 3600);
        openStatus(device, m);
        assertTrue(logged("GET /movein/[^/]+/app/status"));
        assertEquals("Move-in request sent", text(device, "text_view_status"));
        device.click("button_send_reminder");
        device.settle();
        assertTrue(logged("GET /movein/[^/]+/app/reminder"));
        assertTrue(m.has("reminder_time"));
        // the society's rules open from the action labelled for them
        device.click("\"Rules\"");
        device.settle();
        assertTrue(((androidx.fragment.app.FragmentActivity) device.current()).getSupportFragmentManager()
                .findFragmentByTag("AgreeToTermsFragment") != null);
    }

    @Test
    public void approvedApplicationShowsItsGatePass() throws Exception {
        Device device = Device.signedIn(MOBILE, "Asha Rao");
        JsonObject m = application(3);
        m.addProperty("submitted_time", System.currentTimeMillis() / 1000 - 3600);
        NotificationsPart.review(Device.server, m.get("id").getAsString(), "APPROVED", null);
        openStatus(device, m);
        assertTrue(text(device, "text_view_gatepass").contains(m.get("passcode").getAsString()));
        // the labelled action shares the pass
        device.click("\"Share gate pass\"");
        device.settle();
        assertTrue(((androidx.fragment.app.FragmentActivity) device.current()).getSupportFragmentManager()
                .findFragmentByTag("MIMOShareGatePassFragment") != null);
    }

    /** A submitted move-in's flat waits in the flat switcher, which opens its status. */
    @Test
    public void flatSwitcherOpensTheStatusOfAWaitingMoveIn() throws Exception {
        Device.server = StubServer.withAllParts().start(0);
        JsonObject user = Device.resident(MOBILE, "Asha Rao");
        JsonObject m = NotificationsPart.applyMoveIn(Device.server, user.get("userid").getAsString(), "50312", "503", "OWNER");
        m.addProperty("status", "SUBMITTED");
        Device device = Device.signedInAs(MOBILE);
        device.click("flatTitle");
        device.settle();
        device.click("\"North-102, Hill Crest Homes\"");
        device.settle();
        assertEquals(MoveInStatusActivity.class, device.current().getClass());
    }

    /** The chat a rejected application offers is about that application: its request and resident go with it. */
    @Test
    public void rejectedApplicationOpensTheChatAboutIt() throws Exception {
        Device device = Device.signedIn(MOBILE, "Asha Rao");
        JsonObject m = application(3);
        NotificationsPart.review(Device.server, m.get("id").getAsString(), "REJECTED", "OTHERS");
        openStatus(device, m);
        String url = chatOpened(device);
        assertTrue(url, url.contains("requestid=" + m.get("id").getAsString()));
        assertTrue(url, url.contains("residentid=" + m.get("user_id").getAsString()));
        // several reasons: the chat about the gate pass request
        m.getAsJsonObject("reject_reason").getAsJsonArray("reason").add("MOVEINDATE");
        openStatus(device, m);
        url = chatOpened(device);
        assertTrue(url, url.contains("requestid=" + m.get("id").getAsString()));
    }

    /** A rejected day left as it was in the calendar is not sent again. */
    @Test
    public void rejectedDayLeftAsItWasIsNotSent() throws Exception {
        Device device = Device.signedIn(MOBILE, "Asha Rao");
        JsonObject m = application(3);
        NotificationsPart.review(Device.server, m.get("id").getAsString(), "REJECTED", "MOVEINDATE");
        openStatus(device, m);
        device.click("button_reject");
        device.settle();
        device.back();
        device.settle();
        assertFalse(logged("POST /movein/[^/]+/app/initialsubmit"));
        assertEquals("REJECTED", m.get("status").getAsString());
    }

    /** A comment the admin adds to a rejection later shows when the screen comes back. */
    @Test
    public void commentAddedLaterShows() throws Exception {
        Device device = Device.signedIn(MOBILE, "Asha Rao");
        JsonObject m = application(3);
        NotificationsPart.review(Device.server, m.get("id").getAsString(), "REJECTED", "OTHERS").getAsJsonObject("reject_reason").addProperty("comment", "");
        openStatus(device, m);
        m.getAsJsonObject("reject_reason").addProperty("comment", "Wrong tower");
        // the chat opens and closes (its host is not on the page's list), and the status is fetched again
        device.click("button_reject");
        device.settle();
        assertTrue(device.shows("Wrong tower"));
    }

    /** The chat page the reject button opens (the page itself closes here: the test network's chat host is not on its list). */
    static String chatOpened(Device device) {
        device.click("button_reject");
        shadowOf(Looper.getMainLooper()).idle();
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CustomWebviewActivity.class.getName(), chat.getComponent().getClassName());
        device.settle();
        return chat.getStringExtra("url");
    }
}
