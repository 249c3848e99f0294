package com.selrivo.user.modules.flats.ui;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import device.Device;
import device.DeviceInstrumentation;
import device.PhoneFiles;
import device.PlayServices;
import com.selrivo.user.modules.notifications.ui.NotificationResponseActivity;
import com.selrivo.user.utilities.CommonUtility;
import com.selrivo.user.modules.notifications.ui.NotificationResponseActivityTest;
import stubserver.DashboardPart;
import stubserver.FlatsPart;
import stubserver.UserProfilePart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** F7: a kid's exits at the gate, as the gate logs them, are listed in the kid's exit log. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceInstrumentation.class, PhoneFiles.class, PlayServices.class})
public class FamilyExitHistoryActivityTest {

    @After
    public void stopServer() {
        Device.server.stop();
    }

    @Test
    public void listsExits() throws Exception {
        // a kid of a household of Palm Grove, which checks kids out at the gate
        Device device = Device.signedInTo("505", "9876500041");
        JsonObject kid = new JsonObject();
        kid.addProperty("fmemberid", "3901");
        kid.addProperty("fname", "Anu Rao");
        kid.addProperty("user_type", "K");
        kid.addProperty("verification_mode", "A");
        kid.addProperty("fpasscode", "482913");
        kid.addProperty("is_delete_allowed", true);
        kid.addProperty("isActive", true);
        DashboardPart.household(Device.server, "50511").getAsJsonArray("flatMembers").add(kid);
        // the gate lets the kid out (guard kid): the exit is logged and the parents are told
        JsonObject user = UserProfilePart.findUser(Device.server, "9876500041");
        FlatsPart.addDependentExit(Device.server, "50511", "3901", 1765000000L);
        device.push(FlatsPart.kidExitPush(Device.server, user, UserProfilePart.flatOf(user, "50511"), kid, 1765000000L));
        device.settle();
        // the kid's exit log, from the household's kid
        for (String step : new String[]{"tvManageHousehold", "\"Anu Rao\"", "constraint_layout_exit_log"}) {
            device.click(step);
            device.settle();
        }
        assertEquals(FamilyExitHistoryActivity.class, device.current().getClass());
        assertTrue(Device.server.log.stream().anyMatch(l -> l.matches("GET /resident/[^/]+/dependent/checkout/history")));
        // the member's header and the exit
        RecyclerView list = device.current().findViewById(com.selrivo.user.R.id.recycler_view);
        assertEquals(2, list.getAdapter().getItemCount());
        // the exit's time under time, its date under date
        android.view.View row = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals(CommonUtility.formatTimeFromSeconds(1765000000L), ((TextView) row.findViewById(com.selrivo.user.R.id.time_textView)).getText().toString());
        assertEquals(CommonUtility.formatDateFromSeconds(1765000000L), ((TextView) row.findViewById(com.selrivo.user.R.id.date_textView)).getText().toString());
    }

    /** F7: a long exit log loads its next page as well, ten exits a page. */
    @Test
    public void loadsTheNextPage() throws Exception {
        Device device = Device.signedInTo("505", "9876500042");
        for (int i = 0; i < 12; i++) {
            FlatsPart.addDependentExit(Device.server, "50511", "3901", 1765000000L + i * 3600L);
        }
        device.open(new android.content.Intent(device.current(), FamilyExitHistoryActivity.class)
                .putExtra("memberId", "3901").putExtra("memberName", "Anu Rao"));
        device.settle();
        RecyclerView list = device.current().findViewById(com.selrivo.user.R.id.recycler_view);
        for (int i = 0; i < 50 && list.getAdapter().getItemCount() < 13; i++) {
            Thread.sleep(100);
            device.settle();
        }
        // the header and all twelve exits
        assertEquals(13, list.getAdapter().getItemCount());
    }

    /** F7: a kid set to "Ask for my approval" goes out only once its parents allow it: Deny logs no exit, Allow logs it. */
    @Test
    public void asksBeforeAKidGoesOut() throws Exception {
        Device device = Device.signedInTo("505", "9876500044");
        JsonObject kid = new JsonObject();
        kid.addProperty("fmemberid", "3902");
        kid.addProperty("fname", "Anu Rao");
        kid.addProperty("user_type", "K");
        kid.addProperty("verification_mode", "I");
        JsonObject user = UserProfilePart.findUser(Device.server, "9876500044");
        for (String answer : new String[]{"Deny", "Allow"}) {
            // the gate asks (guard kid): the push opens full screen with the kid's Deny and Allow
            device.open(shadowOf(NotificationResponseActivityTest.pushApproval(device, FlatsPart.kidExitPush(Device.server, user,
                    UserProfilePart.flatOf(user, "50511"), kid, 1765000000L)).fullScreenIntent).getSavedIntent());
            device.settle();
            assertEquals(NotificationResponseActivity.class, device.current().getClass());
            assertTrue(device.shows("Anu Rao wants to go out through the Main Gate."));
            device.click("\"" + answer + "\"");
            device.settle();
        }
        // the denial let the kid go nowhere; the approval logged one exit
        assertEquals(1, ((java.util.Map<?, ?>) Device.server.state.get("dependentExits")).size());
    }
}
