/*
 * Tests adding, deleting, opening and editing family members on the household screen against a
 * stub server. Most tests start the server, seed a flat owned by a new resident (optionally with
 * members), sign in and open the household screen through household(). They then drive the forms
 * by view id or shown text. Each check reads the server's request log, or the "households" state
 * through members(), or the screen's fragments. Each test uses its own mobile number, and
 * stopServer ends the shared Device.server after every test.
 */
package com.selrivo.user.modules.dashboard.ui.fragments;

import android.content.Intent;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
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
import stubserver.FlatsPart;
import stubserver.StubServer;
import stubserver.UserProfilePart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** F6: a family member is added from the household screen, kept by the server, and removed again. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceInstrumentation.class, PhoneFiles.class, PlayServices.class})
public class AddFamilyFragmentTest {

    // Runs after each test, so the server that test put in the static Device.server field does not
    // outlive it.
    @After
    public void stopServer() {
        Device.server.stop();
    }

    // The state map is untyped, hence the unchecked cast. The result is the server's own
    // flatMembers array, so it reflects changes made after sign-in. An unknown flatId yields null
    // from get, and getAsJsonArray on it throws.
    @SuppressWarnings("unchecked")
    static JsonArray members(String flatId) {
        return ((java.util.Map<?, JsonObject>) Device.server.state.get("households")).get(flatId).getAsJsonArray("flatMembers");
    }

    // Order matters: the server must be started before anything is seeded into it, and members
    // must be added before sign-in so the household screen's first load already lists them. With
    // no flatMembers passed, the flat keeps whatever members the server gives it.
    static Device household(String mobile, JsonObject... flatMembers) throws Exception {
        Device.server = StubServer.withAllParts().start(0);
        // an owner of Lake View Residency, Tower 1-101
        JsonObject flat = new JsonObject();
        // The ids nest society 502, building 5021 and flat 50211; members() and the assertions
        // below read the household by "50211".
        flat.addProperty("societyid", "502");
        flat.addProperty("buildingid", "5021");
        flat.addProperty("flatid", "50211");
        flat.addProperty("regtype", "O");
        flat.addProperty("flatstatus", "O");
        // addUser's result is what addFlat attaches the flat to, so the flat belongs to the user
        // with this mobile.
        FlatsPart.addFlat(Device.server, UserProfilePart.addUser(Device.server, "Asha Rao", mobile, "91", null), flat);
        for (JsonObject member : flatMembers) {
            // Members go straight into the server's household for 50211, not through the app.
            stubserver.DashboardPart.household(Device.server, "50211").getAsJsonArray("flatMembers").add(member);
        }
        // Signing in with the same mobile makes the session the flat owner's.
        Device device = Device.signedInAs(mobile);
        device.click("tvManageHousehold");
        device.settle();
        return device;
    }

    // Fills the adult form with a name and a ten-digit number and submits. Each settle lets the
    // screen finish changing before the next view lookup.
    static void addAdult(Device device) {
        device.click("addFamily");
        device.settle();
        device.type("addfamily_adult_name_text", "Ravi Rao");
        device.type("addfamily_contact_number", "9876512300");
        device.click("addfamily_update_button");
        device.settle();
    }

    @Test
    public void addsAdult() throws Exception {
        Device device = household("9876500061");
        addAdult(device);
        // The [^/]+ segment accepts any id in the path, so only the endpoint is checked.
        assertTrue(Device.server.log.stream().anyMatch(l -> l.matches("POST /resident/[^/]+/addupdatefamily")));
        // Exactly one member, because household() was called with none seeded.
        assertEquals(1, members("50211").size());
        assertEquals("Ravi Rao", members("50211").get(0).getAsJsonObject().get("fname").getAsString());
        assertTrue(device.showsSoon("Ravi Rao"));
        // the new member's row is in the household list; no member's screen opens by itself
        assertEquals(null, ((androidx.fragment.app.FragmentActivity) device.current()).getSupportFragmentManager().findFragmentByTag("FamilyDetailFragment"));
    }

    @Test
    public void deletesMember() throws Exception {
        Device device = household("9876500062");
        addAdult(device);
        // The quoted argument picks the new row by its shown text rather than by a view id.
        device.click("\"Ravi Rao\"");
        device.settle();
        device.click("delete_member");
        device.settle();
        // the household screen has a button of that name too: the one of the confirmation
        ((androidx.fragment.app.FragmentActivity) device.current()).getSupportFragmentManager().findFragmentByTag("MemberDeleteFragment")
                .requireView().findViewById(com.selrivo.user.R.id.confirmButton).performClick();
        device.settle();
        assertTrue(Device.server.log.stream().anyMatch(l -> l.matches("POST /resident/[^/]+/addupdatefamily")));
        // Removal goes through the same addupdatefamily call as adding. The server's list being
        // empty afterwards shows it dropped the member rather than adding another.
        assertEquals(0, members("50211").size());
        // the confirmation closes once the server has removed the member
        assertEquals(null, ((androidx.fragment.app.FragmentActivity) device.current()).getSupportFragmentManager().findFragmentByTag("MemberDeleteFragment"));
    }

    /** F6: a member whom the server lists without a user type opens in the Tenant category. */
    @Test
    public void opensAMemberWithoutAUserType() throws Exception {
        // The member has no user_type; fmemberid "3902" is how the loop below finds its row.
        JsonObject member = new JsonObject();
        member.addProperty("fmemberid", "3902");
        member.addProperty("fname", "Ravi Rao");
        member.addProperty("isActive", true);
        Device device = household("9876500065", member);
        // The instanceof check sits in the inner loop's condition, so fragments of other types run
        // no iterations and are never cast.
        androidx.fragment.app.FragmentManager fm = ((androidx.fragment.app.FragmentActivity) device.current()).getSupportFragmentManager();
        for (androidx.fragment.app.Fragment f : fm.getFragments()) {
            for (int i = 0; f instanceof HouseholdFragment && i < ((HouseholdFragment) f).getFamilyMembers().size(); i++) {
                // The row is found by member id, so the callback gets the index the fragment
                // itself holds.
                if ("3902".equals(((HouseholdFragment) f).getFamilyMembers().get(i).getFMemberId())) {
                    ((HouseholdFragment) f).getFamilyMemberCallback().onPositionSelected(i);
                }
            }
        }
        device.settle();
        // The detail screen's category label must read TENANT for a member without a user type.
        assertEquals("TENANT", ((FamilyDetailFragment) fm.findFragmentByTag("FamilyDetailFragment")).binding.category.getText().toString());
    }

    /** F6: where the society checks kids out at the gate (Palm Grove), the form has a Kid tab that adds a kid. */
    @Test
    public void addsKidWhereTheSocietyChecksKidsOut() throws Exception {
        // Flat 50511, read below, belongs to the society 505 that this sign-in sets up.
        Device device = Device.signedInTo("505", "9876500064");
        device.click("tvManageHousehold");
        device.settle();
        device.click("addFamily");
        device.settle();
        // The Kid tab is chosen by its shown text.
        device.click("\"Kid\"");
        device.settle();
        device.type("addfamily_name_of_child", "Anu Rao");
        device.click("addfamily_noti_always");
        device.click("addfamily_kid_add_btn");
        device.settle();
        // get(0) is the new kid, and "K" is the same user_type the next test seeds for a kid.
        assertEquals("K", members("50511").get(0).getAsJsonObject().get("user_type").getAsString());
        assertTrue(device.showsSoon("Anu Rao"));
    }

    /** F6: a kid of the household is edited from its profile: a new name and the gate's verification mode. */
    @Test
    public void editsKidAndVerificationMode() throws Exception {
        // Seeds the same flat as household(), plus one kid whose verification_mode is "N", so the
        // edit below can be seen changing it.
        Device.server = StubServer.withAllParts().start(0);
        JsonObject flat = new JsonObject();
        flat.addProperty("societyid", "502");
        flat.addProperty("buildingid", "5021");
        flat.addProperty("flatid", "50211");
        flat.addProperty("regtype", "O");
        flat.addProperty("flatstatus", "O");
        FlatsPart.addFlat(Device.server, UserProfilePart.addUser(Device.server, "Asha Rao", "9876500063", "91", null), flat);
        JsonObject kid = new JsonObject();
        kid.addProperty("fmemberid", "3901");
        kid.addProperty("fname", "Anu Rao");
        kid.addProperty("user_type", "K");
        kid.addProperty("verification_mode", "N");
        kid.addProperty("fpasscode", "482913");
        kid.addProperty("is_delete_allowed", true);
        kid.addProperty("isActive", true);
        stubserver.DashboardPart.household(Device.server, "50211").getAsJsonArray("flatMembers").add(kid);
        Device device = Device.signedInAs("9876500063");
        device.click("tvManageHousehold");
        device.settle();
        // the family row is tapped through the list's own callback: the list is given no layout manager
        // in layout_household_family.xml (dashboard's), so its rows are not laid out here
        HouseholdFragment household = null;
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) device.current()).getSupportFragmentManager().getFragments()) {
            if (f instanceof HouseholdFragment) {
                household = (HouseholdFragment) f;
            }
        }
        // If no HouseholdFragment was attached, household is still null here and this loop throws.
        for (int i = 0; i < household.getFamilyMembers().size(); i++) {
            if ("3901".equals(household.getFamilyMembers().get(i).getFMemberId())) {
                household.getFamilyMemberCallback().onPositionSelected(i);
            }
        }
        device.settle();
        // Opens the edit form from the kid's profile, which reuses the add-kid form's fields.
        device.click("image_view_edit_dependent");
        device.settle();
        device.type("addfamily_name_of_child", "Anu R Rao");
        // This option is what turns verification_mode from "N" into the "A" asserted below.
        device.click("addfamily_noti_always");
        device.click("addfamily_kid_add_btn");
        device.settle();
        // get(0) is still the kid: the edit must update the one seeded member in place, not add a
        // second.
        JsonObject member = members("50211").get(0).getAsJsonObject();
        assertEquals("Anu R Rao", member.get("fname").getAsString());
        assertEquals("A", member.get("verification_mode").getAsString());
        // the form closes with the kid's update message
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        assertEquals(RuntimeEnvironment.getApplication().getString(com.selrivo.user.R.string.kid_update_message),
                ((android.widget.TextView) toast.getView().findViewById(com.selrivo.user.R.id.message)).getText().toString());
    }
}
