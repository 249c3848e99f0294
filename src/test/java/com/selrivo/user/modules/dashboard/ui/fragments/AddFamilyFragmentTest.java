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

    @After
    public void stopServer() {
        Device.server.stop();
    }

    static boolean shows(android.view.View v, String text) {
        if (v instanceof android.widget.TextView && ((android.widget.TextView) v).getText().toString().contains(text)) {
            return true;
        }
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            if (shows(((android.view.ViewGroup) v).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    static JsonArray members(String flatId) {
        return ((java.util.Map<?, JsonObject>) Device.server.state.get("households")).get(flatId).getAsJsonArray("flatMembers");
    }

    static Device household(String mobile) throws Exception {
        Device.server = StubServer.withAllParts().start(0);
        // an owner of Lake View Residency, Tower 1-101
        JsonObject flat = new JsonObject();
        flat.addProperty("societyid", "502");
        flat.addProperty("buildingid", "5021");
        flat.addProperty("flatid", "50211");
        flat.addProperty("regtype", "O");
        flat.addProperty("flatstatus", "O");
        FlatsPart.addFlat(Device.server, UserProfilePart.addUser(Device.server, "Asha Rao", mobile, "91", null), flat);
        Device device = new Device();
        device.pointAtServer();
        device.open(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
        device.settle();
        device.signIn(mobile);
        device.click("tvManageHousehold");
        device.settle();
        return device;
    }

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
        assertTrue(Device.server.log.stream().anyMatch(l -> l.matches("POST /resident/[^/]+/addupdatefamily")));
        assertEquals(1, members("50211").size());
        assertEquals("Ravi Rao", members("50211").get(0).getAsJsonObject().get("fname").getAsString());
        assertTrue(shows(device.current().getWindow().getDecorView(), "Ravi Rao"));
    }

    @Test
    public void deletesMember() throws Exception {
        Device device = household("9876500062");
        addAdult(device);
        device.click("\"Ravi Rao\"");
        device.settle();
        device.click("delete_member");
        device.settle();
        // the household screen has a button of that name too: the one of the confirmation
        ((androidx.fragment.app.FragmentActivity) device.current()).getSupportFragmentManager().findFragmentByTag("MemberDeleteFragment")
                .requireView().findViewById(com.selrivo.user.R.id.confirmButton).performClick();
        device.settle();
        assertTrue(Device.server.log.stream().anyMatch(l -> l.matches("POST /resident/[^/]+/addupdatefamily")));
        assertEquals(0, members("50211").size());
        // the confirmation closes once the server has removed the member
        assertEquals(null, ((androidx.fragment.app.FragmentActivity) device.current()).getSupportFragmentManager().findFragmentByTag("MemberDeleteFragment"));
    }
}
