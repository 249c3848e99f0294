/*
 * Puts a pending applicant into the stub server on the admin's own flat, then walks the admin from
 * the request list through the applicant's detail screen to approval. The test keeps a reference
 * to the flat record the server holds, so after the approval it can read the changed status
 * straight from that record.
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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** AD4, AD5: a resident waiting for approval is listed; the admin opens the request and approves it, and the list says none is left. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceInstrumentation.class, PhoneFiles.class, PlayServices.class})
public class AdminManageUsersActivityTest {

    @After
    public void stopServer() {
        Device.server.stop();
    }

    @Test
    public void listsAndApprovesARequest() throws Exception {
        Device device = AdminSocietyListActivityKotlinTest.signedInAdmin("9876500205");
        JsonObject admin = stubserver.UserProfilePart.findUser(Device.server, "9876500205");
        // The applicant is added to the admin's first flat; the first flat entry of the returned
        // user is the server's own record, which the approval later changes.
        JsonObject flat = stubserver.ApartmentPart.applicant(Device.server, "Neha Jain", "9876500206",
                admin.getAsJsonArray("flats").get(0).getAsJsonObject()).getAsJsonArray("flats").get(0).getAsJsonObject();
        device.open(new Intent(RuntimeEnvironment.getApplication(), AdminManageUsersActivity.class).putExtra("societyId", "502"));
        device.settle();
        assertTrue(device.showsSoon("Neha Jain"));
        assertTrue(device.shows("Add resident"));
        // Tapping the row's approve layout opens the detail screen rather than approving at once.
        device.click("cl_approve_layout");
        device.settle();
        assertEquals(ApplicantDetailActivity.class, device.current().getClass());
        assertTrue(Device.server.log.stream().anyMatch(l -> l.matches("GET /resident/[^/]+/applicationdetail")));
        // the flat's owner stands under its title, the empty family list says so
        assertTrue(device.showsSoon("Owners of the flat"));
        assertTrue(device.shows("No family members added"));
        assertEquals("Approve", device.current().findViewById(com.selrivo.user.R.id.imgApprove).getContentDescription());
        device.click("imgApprove");
        device.settle();
        // The toast carries a custom view, so its text is read from that view's message field.
        assertEquals("Request approved", ((android.widget.TextView) org.robolectric.shadows.ShadowToast.getLatestToast()
                .getView().findViewById(com.selrivo.user.R.id.message)).getText().toString());
        // After approval the server's record holds 5000, the same status the add-resident test
        // expects for a resident the admin adds.
        assertEquals("5000", flat.get("ufstatus").getAsString());
        // back on the list, with every request handled
        assertTrue(device.showsSoon("No requests waiting for approval"));
    }
}
