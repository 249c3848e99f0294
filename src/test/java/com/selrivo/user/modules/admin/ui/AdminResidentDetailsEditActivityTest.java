/*
 * Exercises the admin's resident form in two modes. Opened from Add resident, it is an empty form
 * that saves a new resident. Opened from an applicant's detail screen, it shows the request to
 * verify and offers Approve in place of Save. Both tests reach it through the user approvals list
 * for society 502 and finish by reading the stub server's records.
 */
package com.selrivo.user.modules.admin.ui;

import android.content.Intent;

import com.google.gson.JsonObject;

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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * AD6: the admin adds a resident (from User approvals' Add resident) to a flat chosen by building; the server
 * holds them as approved. The form's fields are hinted and its type choices are one choice. Verifying a request,
 * the admin approves it by the screen's Approve.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceInstrumentation.class, PhoneFiles.class, PlayServices.class})
public class AdminResidentDetailsEditActivityTest {

    @After
    public void stopServer() {
        Device.server.stop();
    }

    @Test
    public void addsAResident() throws Exception {
        Device device = AdminSocietyListActivityKotlinTest.signedInAdmin("9876500207");
        device.open(new Intent(RuntimeEnvironment.getApplication(), AdminManageUsersActivity.class).putExtra("societyId", "502"));
        device.settle();
        device.click("\"Add resident\"");
        device.settle();
        AdminResidentDetailsEditActivity screen = (AdminResidentDetailsEditActivity) device.current();
        // The building list fills only after a server reply, so this settles up to 100 times until
        // its adapter holds at least two entries.
        for (int i = 0; i < 100 && screen.binding.blockSpinner.getAdapter().getCount() < 2; i++) {
            device.settle();
        }
        // the user opens the building list and picks the tower
        device.click("blockSpinner");
        device.settle();
        device.click("\"Tower 1\"");
        // The second list fills after the tower is picked; waiting for at least five entries makes
        // position 2 valid for setSelection.
        for (int i = 0; i < 100 && screen.binding.countrySpinner.getAdapter().getCount() < 5; i++) {
            device.settle();
        }
        screen.binding.countrySpinner.setSelection(2);
        device.settle();
        assertEquals("Name", String.valueOf(screen.binding.ownerInput.getHint()));
        assertEquals("Phone number", String.valueOf(screen.binding.phoneInput.getHint()));
        assertEquals("Email", String.valueOf(screen.binding.emailInput.getHint()));
        // In add mode the verify controls are absent; the verify test below checks the opposite.
        assertTrue(!device.shows("Approve") && !device.shows("View details"));
        device.type("ownerInput", "Kiran Shah");
        device.type("phoneInput", "9876500301");
        device.type("emailInput", "kiran@example.com");
        assertTrue(device.shows("Multi-Tenant") && device.shows("Tenant"));
        device.click("\"Tenant\"");
        device.click("\"Owner\"");
        // Nothing in this test touches the gender choice, so this records its starting state:
        // female checked, other unchecked.
        assertTrue(screen.binding.femaleRadio.isChecked() && !screen.binding.otherRadio.isChecked());
        device.click("\"Save\"");
        device.settle();
        // Save posts the add request; the new user is then looked up by phone number, and their
        // first flat holds 5000, the status an approved request also gets.
        assertTrue(Device.server.log.stream().anyMatch(l -> l.matches("POST /resident/[^/]+/add")));
        JsonObject added = UserProfilePart.findUser(Device.server, "9876500301");
        assertEquals("Kiran Shah", added.get("name").getAsString());
        assertEquals("5000", added.getAsJsonArray("flats").get(0).getAsJsonObject().get("ufstatus").getAsString());
    }

    @Test
    public void approvesARequestItVerifies() throws Exception {
        Device device = AdminSocietyListActivityKotlinTest.signedInAdmin("9876500208");
        JsonObject admin = UserProfilePart.findUser(Device.server, "9876500208");
        JsonObject flat = stubserver.ApartmentPart.applicant(Device.server, "Neha Jain", "9876500209",
                admin.getAsJsonArray("flats").get(0).getAsJsonObject()).getAsJsonArray("flats").get(0).getAsJsonObject();
        device.open(new Intent(RuntimeEnvironment.getApplication(), AdminManageUsersActivity.class).putExtra("societyId", "502"));
        device.settle();
        assertTrue(device.showsSoon("Neha Jain"));
        device.click("cl_approve_layout");
        device.settle();
        // On the applicant detail screen, imgNavigate opens this form in its verify mode for the
        // request.
        device.click("imgNavigate");
        device.settle();
        assertEquals(AdminResidentDetailsEditActivity.class, device.current().getClass());
        assertTrue(device.shows("View details") && !device.shows("Save"));
        device.click("\"Owner\"");
        device.click("\"Approve\"");
        device.settle();
        // The approval changes the server's own flat record, which the test kept by reference.
        assertEquals("5000", flat.get("ufstatus").getAsString());
    }
}
