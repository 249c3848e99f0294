/*
 * Drives the move-out status screen under Robolectric against a stub server, with one test per
 * state a move-out can reach: submitted, rejected for its date, rejected for a payment taken in
 * the app or on a page, rejected for other or several reasons, approved with a gate pass, reached
 * from the flat's settings, and deleted from the read-only application. Most tests build the state
 * the same way. They sign in, create a move-in with the shared application() helper, approve it
 * and start a move-out on the same id, then add further reviews or write fields straight into the
 * returned JSON. That JSON is the server's live record, which the later asserts also read to see
 * what the screen sent. The screen is then opened from an intent holding the flat and the
 * application id, and the test checks its bound views, the logged requests and the next activity.
 * The shared server is stopped after every test.
 */
package com.selrivo.user.modules.moveinmoveout.ui.activity;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selrivo.user.common.extensions.DateExtensionsKt;
import com.selrivo.user.common.ui.CustomWebviewActivity;
import com.selrivo.user.modules.flats.entity.Flat;
import com.selrivo.user.modules.flats.manager.FlatManager;
import com.selrivo.user.modules.moveinmoveout.entity.request.FlatDetails;
import com.selrivo.user.modules.moveinmoveout.entity.response.PaymentResponse;
import com.selrivo.user.modules.userprofile.ui.SettingDetailActivity;
import com.selrivo.user.utilities.KotlinUtils;

import java.util.Calendar;
import java.util.Date;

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
import static org.junit.Assert.assertTrue;

/** M4: a submitted move-out shows its status, sends a reminder to the society, and its actions open the rules and the application to edit. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceInstrumentation.class, PhoneFiles.class, PlayServices.class})
public class MoveOutStatusActivityTest {

    @After
    public void stopServer() {
        // Device.server is a static field shared by every test in the class, so it is stopped here
        // rather than left running into the next test.
        Device.server.stop();
    }

    @Test
    public void submittedMoveOutShowsItsStatusAndSendsAReminder() throws Exception {
        // MOBILE is the number shared with MoveInApplicationActivityTest, whose application() and
        // logged() helpers work on the resident signed in here.
        Device device = Device.signedIn(MOBILE, "Asha Rao");
        JsonObject m = application(5);
        // The same id serves the move-in and its move-out: the move-in is approved first,
        // startMoveOut opens a move-out on it, and any later review with this id acts on the
        // move-out.
        NotificationsPart.review(Device.server, m.get("id").getAsString(), "APPROVED", null);
        NotificationsPart.startMoveOut(Device.server, m.get("id").getAsString());
        // Instead of a review, status and submitted_time are written directly into the server's
        // record; submitted_time is in seconds, one hour before now (currentTimeMillis / 1000 −
        // 3600), so the screen has a past submission to print after "Submitted on ".
        m.addProperty("status", "SUBMITTED");
        m.addProperty("submitted_time", System.currentTimeMillis() / 1000 - 3600);
        // Every test passes the same flat details; the screen reads them from the intent next to
        // the application id.
        FlatDetails flat = new FlatDetails("50211", "Tower 1-101", "502", "Lake View Residency", null, "Tower 1", null, null);
        device.open(MoveOutStatusActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), flat, m.get("id").getAsString()));
        // settle lets the screen's status request answer before anything is read from its views.
        device.settle();
        // logged matches a regular expression against the server's request log; [^/]+ stands for
        // the application id.
        assertTrue(logged("GET /movein/[^/]+/app/status"));
        MoveOutStatusActivity screen = (MoveOutStatusActivity) device.current();
        assertEquals("Move-out request sent", screen.getBinding().textViewStatus.getText().toString());
        assertTrue(screen.getBinding().textViewSubmittedOn.getText().toString().startsWith("Submitted on "));
        // one reminder shows: the move-out's
        assertEquals(android.view.View.GONE, screen.getBinding().buttonSendReminder.getVisibility());
        // A quoted argument picks a view by its text; bare names used elsewhere, such as
        // button_reject, are view ids.
        device.click("\"Send reminder\"");
        device.settle();
        assertTrue(logged("GET /movein/[^/]+/app/reminder"));
        // reminder_time appears on the same JSON object the test holds, which shows the reminder
        // request reached this application's record.
        assertTrue(m.has("reminder_time"));
        // the actions do what they read: Rules opens the rules, Edit application the application to edit
        device.click("\"Rules\"");
        device.settle();
        // The rules dialog is looked up by its fragment tag; the lookup gives null if no fragment
        // with that tag was added.
        androidx.fragment.app.DialogFragment rules = (androidx.fragment.app.DialogFragment) screen.getSupportFragmentManager()
                .findFragmentByTag("AgreeToTermsFragment");
        assertTrue(rules != null);
        // the dialog lists the society's rules
        assertTrue(Device.shows(rules.requireView(), "Moving is allowed from 8 AM to 8 PM."));
        // The dialog is dismissed and settled first, so the next click finds "Edit application" on
        // the screen and not behind the dialog.
        rules.dismiss();
        device.settle();
        device.click("\"Edit application\"");
        device.settle();
        assertEquals(MoveOutApplicationActivity.class, device.current().getClass());
        // The default passed to getBooleanExtra is true, so false here means the intent really
        // carried param3 as false; the View application test expects it true, so param3 is what
        // tells editing from read-only viewing.
        assertEquals(false, device.current().getIntent().getBooleanExtra("param3", true));
    }

    /** A rejected move-out given a new day in the calendar the screen opens is sent again with that day and submitted. */
    @Test
    public void rejectedMoveOutIsSentAgainWithItsNewDay() throws Exception {
        Device device = Device.signedIn(MOBILE, "Asha Rao");
        // today, so the calendar opens on this month
        JsonObject m = application(0);
        NotificationsPart.review(Device.server, m.get("id").getAsString(), "APPROVED", null);
        NotificationsPart.startMoveOut(Device.server, m.get("id").getAsString());
        // The last argument is the rejection reason; with MOVEOUTDATE the screen shows the current
        // date under the title "Move-out Date".
        NotificationsPart.review(Device.server, m.get("id").getAsString(), "REJECTED", "MOVEOUTDATE");
        FlatDetails flat = new FlatDetails("50211", "Tower 1-101", "502", "Lake View Residency", null, "Tower 1", null, null);
        device.open(MoveOutStatusActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), flat, m.get("id").getAsString()));
        device.settle();
        MoveOutStatusActivity screen = (MoveOutStatusActivity) device.current();
        // move_in_date is kept in seconds and multiplied by 1000 for Date; formatDate is the app's
        // own formatter, so the expected text follows whatever format the screen uses.
        assertEquals(DateExtensionsKt.formatDate(new Date(m.get("move_in_date").getAsLong() * 1000)),
                screen.getBinding().textViewReject.getText().toString());
        assertEquals("Move-out Date", screen.getBinding().textViewReasonTitle.getText().toString());
        // button_reject opens the calendar from which the new day is picked.
        device.click("button_reject");
        device.settle();
        // tomorrow (the days before today are disabled, today is the day it has; on a month's last day tomorrow lies on the next page)
        Calendar picked = Calendar.getInstance();
        // Calendar is lenient, so day + 1 past a month's end rolls over: on the 31st of January,
        // day 32 of January becomes the 1st of February. Time and milliseconds are zeroed because
        // the screen is expected to send local midnight of the picked day.
        picked.set(picked.get(Calendar.YEAR), picked.get(Calendar.MONTH), picked.get(Calendar.DAY_OF_MONTH) + 1, 0, 0, 0);
        picked.set(Calendar.MILLISECOND, 0);
        // The click text is the day number alone, for example "1" for the first of the month.
        device.click("\"" + picked.get(Calendar.DAY_OF_MONTH) + "\"");
        // Polls at most 100 times, settling and then sleeping 100 ms each round (about 10 s at
        // most), until the record reads SUBMITTED, which gives work done off the main thread time
        // to reach the server.
        for (int i = 0; i < 100 && !"SUBMITTED".equals(m.get("status").getAsString()); i++) {
            device.settle();
            Thread.sleep(100);
        }
        // Both sides are in seconds: local midnight of tomorrow must be the move-out's new date.
        assertEquals(picked.getTimeInMillis() / 1000, m.get("move_in_date").getAsLong());
        assertEquals("SUBMITTED", m.get("status").getAsString());
    }

    /** A move-out rejected for its payment shows the society's amount, and its button opens the move-out's payment. */
    @Test
    public void rejectedForPaymentOpensThePayment() throws Exception {
        Device device = Device.signedIn(MOBILE, "Asha Rao");
        JsonObject m = application(5);
        NotificationsPart.review(Device.server, m.get("id").getAsString(), "APPROVED", null);
        NotificationsPart.startMoveOut(Device.server, m.get("id").getAsString());
        // review returns the record, and its reject_reason gets a payments object holding
        // society_amount as the string "2500" and is_ERP false.
        NotificationsPart.review(Device.server, m.get("id").getAsString(), "REJECTED", "PAYMENT")
                .getAsJsonObject("reject_reason").add("payments", JsonParser.parseString("{\"society_amount\":\"2500\",\"is_ERP\":false}"));
        FlatDetails flat = new FlatDetails("50211", "Tower 1-101", "502", "Lake View Residency", null, "Tower 1", null, null);
        device.open(MoveOutStatusActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), flat, m.get("id").getAsString()));
        device.settle();
        MoveOutStatusActivity screen = (MoveOutStatusActivity) device.current();
        // The rejection line is the default currency, a space, then the amount, giving for example
        // the currency followed by " 2500".
        assertEquals(KotlinUtils.Companion.getDefaultCurrency() + " 2500", screen.getBinding().textViewReject.getText().toString());
        device.click("button_reject");
        device.settle();
        // After the click the current activity is the payment screen, so its launching intent is
        // read to check the extras.
        Intent pay = device.current().getIntent();
        assertEquals(PaymentActivity.class.getName(), pay.getComponent().getClassName());
        // param9 carries the request type MOVEOUT, param5 the application id and param1 a
        // PaymentResponse whose amount is the society's "2500".
        assertEquals("MOVEOUT", pay.getStringExtra("param9"));
        assertEquals(m.get("id").getAsString(), pay.getStringExtra("param5"));
        assertEquals("2500", ((PaymentResponse) pay.getParcelableExtra("param1")).getAmount());
    }

    /** A move-out rejected for a payment that the society takes on its payment page opens that page for the move-out. */
    @Test
    public void rejectedForAPagePaymentOpensThePageForTheMoveOut() throws Exception {
        Device device = Device.signedIn(MOBILE, "Asha Rao");
        JsonObject m = application(5);
        NotificationsPart.review(Device.server, m.get("id").getAsString(), "APPROVED", null);
        NotificationsPart.startMoveOut(Device.server, m.get("id").getAsString());
        // With is_ERP true and a payment_request holding a url, the button is expected to open a
        // web page and not PaymentActivity.
        NotificationsPart.review(Device.server, m.get("id").getAsString(), "REJECTED", "PAYMENT").getAsJsonObject("reject_reason").add("payments",
                JsonParser.parseString("{\"society_amount\":\"2500\",\"is_ERP\":true,\"payment_request\":{\"url\":\"https://app.community-in.example/pay\"}}"));
        FlatDetails flat = new FlatDetails("50211", "Tower 1-101", "502", "Lake View Residency", null, "Tower 1", null, null);
        device.open(MoveOutStatusActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), flat, m.get("id").getAsString()));
        device.settle();
        device.click("button_reject");
        device.settle();
        Intent pay = device.current().getIntent();
        assertEquals(CustomWebviewActivity.class.getName(), pay.getComponent().getClassName());
        // PostData is the body the web screen posts; the check only needs a type=moveout field
        // with an ampersand on each side, and the body itself is printed if the assert fails.
        assertTrue(pay.getStringExtra("PostData"), pay.getStringExtra("PostData").contains("&type=moveout&"));
    }

    /** A move-out rejected for another reason, or for several, opens the chat with the admin about it. */
    @Test
    public void rejectedForOtherOrSeveralReasonsOpensTheChat() throws Exception {
        Device device = Device.signedIn(MOBILE, "Asha Rao");
        JsonObject m = application(5);
        NotificationsPart.review(Device.server, m.get("id").getAsString(), "APPROVED", null);
        NotificationsPart.startMoveOut(Device.server, m.get("id").getAsString());
        NotificationsPart.review(Device.server, m.get("id").getAsString(), "REJECTED", "OTHERS");
        FlatDetails flat = new FlatDetails("50211", "Tower 1-101", "502", "Lake View Residency", null, "Tower 1", null, null);
        device.open(MoveOutStatusActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), flat, m.get("id").getAsString()));
        device.settle();
        // the admin's reason shows, and no gate pass (the move-in's approval gave one)
        MoveOutStatusActivity screen = (MoveOutStatusActivity) device.current();
        assertEquals("Reason", screen.getBinding().textViewReasonTitle.getText().toString());
        // With a single reason, textViewReason shows the reason's code as it is, OTHERS.
        assertEquals("OTHERS", screen.getBinding().textViewReason.getText().toString());
        assertEquals(android.view.View.GONE, screen.getBinding().constraintLayoutGatepass.getVisibility());
        // chatOpened is shared with MoveInStatusActivityTest; the URL it returns must name this
        // application through requestid.
        String url = MoveInStatusActivityTest.chatOpened(device);
        assertTrue(url, url.contains("requestid=" + m.get("id").getAsString()));
        // PAYMENT is added to the live record's reason array before the screen is opened again, so
        // the same move-out now has two reasons.
        m.getAsJsonObject("reject_reason").getAsJsonArray("reason").add("PAYMENT");
        device.open(MoveOutStatusActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), flat, m.get("id").getAsString()));
        device.settle();
        // several reasons are named
        screen = (MoveOutStatusActivity) device.current();
        // With several reasons the title names them in display case joined by ", ", and the
        // admin's text moves under a "Reason: " prefix.
        assertEquals("Others, Payment", screen.getBinding().textViewReasonTitle.getText().toString());
        assertEquals("Reason: OTHERS", screen.getBinding().textViewReason.getText().toString());
        url = MoveInStatusActivityTest.chatOpened(device);
        assertTrue(url, url.contains("requestid=" + m.get("id").getAsString()));
    }

    /** An approved move-out, rejected before, shows its gate pass (number, flat, day), its day at the top as the pass reads it, and no rejection. */
    @Test
    public void approvedMoveOutShowsItsGatePass() throws Exception {
        Device device = Device.signedIn(MOBILE, "Asha Rao");
        JsonObject m = application(5);
        NotificationsPart.review(Device.server, m.get("id").getAsString(), "APPROVED", null);
        NotificationsPart.startMoveOut(Device.server, m.get("id").getAsString());
        // The rejection comes before the final approval, so the screen must show the later
        // approval and hide the earlier rejection.
        NotificationsPart.review(Device.server, m.get("id").getAsString(), "REJECTED", "OTHERS");
        NotificationsPart.review(Device.server, m.get("id").getAsString(), "APPROVED", null);
        FlatDetails flat = new FlatDetails("50211", "Tower 1-101", "502", "Lake View Residency", null, "Tower 1", null, null);
        device.open(MoveOutStatusActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), flat, m.get("id").getAsString()));
        device.settle();
        MoveOutStatusActivity screen = (MoveOutStatusActivity) device.current();
        // The pass number is the passcode the server put on the record at approval.
        assertEquals(m.get("passcode").getAsString(), screen.getBinding().textViewGatepass.getText().toString());
        // The flat line joins the sixth and second FlatDetails arguments with " - ": "Tower 1" and
        // "Tower 1-101" give "Tower 1 - Tower 1-101".
        assertEquals("Tower 1 - Tower 1-101", screen.getBinding().textViewGatepassFlat.getText().toString());
        assertEquals(DateExtensionsKt.formatDate(new Date(m.get("move_in_date").getAsLong() * 1000)),
                screen.getBinding().textViewGatepassDate.getText().toString());
        // the day at the top reads as the pass's
        assertEquals(screen.getBinding().textViewGatepassDate.getText().toString(), screen.getBinding().textViewMoveInDate.getText().toString());
        assertTrue(device.shows("Share gate pass"));
        assertEquals(android.view.View.GONE, screen.getBinding().constraintLayoutRejected.getVisibility());
    }

    /** A move-out rejected for another reason shows in the flat's settings; its row opens the status, whose button opens the chat. */
    @Test
    public void rejectedMoveOutOpensFromTheFlatsSettings() throws Exception {
        // Unlike the other tests, this one starts its own server with all parts and creates the
        // resident and the move-in itself, since the screen is reached from the flat's settings
        // and not opened with an intent.
        Device.server = StubServer.withAllParts().start(0);
        JsonObject user = Device.resident("9876500018", "Asha Rao");
        // The move-in applied as OWNER gets no approval before its move-out starts, unlike in the
        // other tests.
        JsonObject m = NotificationsPart.applyMoveIn(Device.server, user.get("userid").getAsString(), "50211", "502", "OWNER");
        NotificationsPart.startMoveOut(Device.server, m.get("id").getAsString());
        NotificationsPart.review(Device.server, m.get("id").getAsString(), "REJECTED", "OTHERS");
        // Sign-in comes after the server holds the user, so FlatManager's active flat is the one
        // created here.
        Device device = Device.signedInAs("9876500018");
        Flat flat = FlatManager.instance.activeFlat;
        // The same flat is passed both as the flat shown and as the active flat.
        device.open(new Intent(RuntimeEnvironment.getApplication(), SettingDetailActivity.class)
                .putExtra("KEY_FLAT", flat).putExtra("KEY_ACTIVE_FLAT", flat));
        device.settle();
        device.click("\"Move out\"");
        device.settle();
        // instanceof only checks that the status screen is showing; it does not check which
        // move-out it shows.
        assertTrue(device.current() instanceof MoveOutStatusActivity);
        String url = MoveInStatusActivityTest.chatOpened(device);
        assertTrue(url, url.contains("requestid=" + m.get("id").getAsString()));
    }
    /** M3: the submitted move-out's application, viewed read only, offers Delete request: its dialog takes a reason and deletes the request. */
    @Test
    public void viewedApplicationDeletesTheRequest() throws Exception {
        Device device = Device.signedIn(MOBILE, "Asha Rao");
        JsonObject m = application(5);
        NotificationsPart.review(Device.server, m.get("id").getAsString(), "APPROVED", null);
        NotificationsPart.startMoveOut(Device.server, m.get("id").getAsString());
        // SUBMITTED is written directly into the record so that the screen offers "View
        // application".
        m.addProperty("status", "SUBMITTED");
        FlatDetails flat = new FlatDetails("50211", "Tower 1-101", "502", "Lake View Residency", null, "Tower 1", null, null);
        device.open(MoveOutStatusActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), flat, m.get("id").getAsString()));
        device.settle();
        device.click("\"View application\"");
        device.settle();
        assertEquals(MoveOutApplicationActivity.class, device.current().getClass());
        // Here param3 is true against a default of false: the application opens read only.
        assertEquals(true, device.current().getIntent().getBooleanExtra("param3", false));
        device.click("\"Delete request\"");
        device.settle();
        // The delete dialog is found by its fragment tag on the application screen.
        assertTrue(((androidx.fragment.app.FragmentActivity) device.current()).getSupportFragmentManager()
                .findFragmentByTag("DeleteRequestFragment") != null);
        // type enters text into the view with id reason_input.
        device.type("reason_input", "Plans changed");
        device.settle();
        device.click("submit_button");
        device.settle();
        assertTrue(logged("POST /movein/[^/]+/app/delete"));
        // The reason typed in the dialog arrives on the server's record as delete_reason.
        assertEquals("Plans changed", m.get("delete_reason").getAsString());
    }
}
