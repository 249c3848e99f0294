/*
 * Covers the admin society list: a resident made admin of society 502 sees it after a list request
 * and can open its dashboard, while a plain resident sees the not-admin message. It also holds
 * signedInAdmin, the shared setup that the other admin tests call.
 */
package com.selrivo.user.modules.admin.ui;

import android.content.Intent;

import com.selrivo.user.modules.apartment.ui.SocietyInfoCentreActivityTest;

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
import stubserver.ApartmentPart;
import stubserver.UserProfilePart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** AD2: an admin's societies are listed and one opens its dashboard; someone who is no admin is told so. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceInstrumentation.class, PhoneFiles.class, PlayServices.class})
public class AdminSocietyListActivityKotlinTest {

    @After
    public void stopServer() {
        Device.server.stop();
    }

    /** A signed-in resident of society 502 whom the server knows as its admin. */
    public static Device signedInAdmin(String mobile) throws Exception {
        Device device = Device.signedIn(mobile, "Asha Rao");
        // makeAdmin takes the server's user id, so the user is first looked up by mobile; this
        // works only after signedIn has registered them with the server.
        ApartmentPart.makeAdmin(Device.server, UserProfilePart.findUser(Device.server, mobile).get("userid").getAsString(), "502");
        return device;
    }

    @Test
    public void listsTheSocietiesAndOpensOne() throws Exception {
        Device device = signedInAdmin("9876500201");
        device.open(new Intent(RuntimeEnvironment.getApplication(), AdminSocietyListActivityKotlin.class));
        device.settle();
        // The list is fetched with a POST, and the wildcard covers the path's version segment.
        assertTrue(Device.server.log.stream().anyMatch(l -> l.matches("POST /society/[^/]+/list")));
        assertTrue(device.showsSoon("Lake View Residency"));
        device.click("\"Lake View Residency\"");
        device.settle();
        assertEquals(AdminDashboardActivityKotlin.class, device.current().getClass());
    }

    @Test
    public void aResidentWhoIsNoAdminIsTold() throws Exception {
        // Signed in without makeAdmin, so the server links this user to no society as admin.
        Device device = Device.signedIn("9876500202", "Asha Rao");
        device.open(new Intent(RuntimeEnvironment.getApplication(), AdminSocietyListActivityKotlin.class));
        device.settle();
        assertTrue(device.showsSoon("You are not an admin of any society."));
    }
}
