/*
 * Tests the full-screen screen on which a host answers a guest's request for a visit code. answer
 * signs the host in, registers a guest, stores a seek request between their first flats in the
 * stub, and builds the push payload the stub would send for it. The payload becomes an
 * ApprovalNotification, which is passed to the activity as a byte array. answer then taps the
 * named button and returns the stub's request object, whose status the tests read after the tap.
 */
package com.selrivo.user.modules.visitors.ui;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.selrivo.user.modules.notifications.entity.ApprovalNotification;
import com.selrivo.user.utilities.ParcelableUtil;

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

/** V5: the host answers a guest's request for a visit code from the full-screen notification. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceInstrumentation.class, PhoneFiles.class, PlayServices.class})
public class SeekInviteFullScreenNotificationActivityTest {

    @After
    public void stopServer() {
        Device.server.stop();
    }

    private JsonObject answer(String button) throws Exception {
        Device device = Device.signedIn("9876500031", "Asha Rao");
        JsonObject host = UserProfilePart.findUser(Device.server, "9876500031");
        JsonObject guest = Device.resident("9876500032", "Meera Guest");
        // The request is stamped with the current time in seconds and stored under the
        // "seekinvite/v1" route.
        JsonObject seek = VisitorsPart.seekRequest(Device.server, "seekinvite/v1", guest, guest.getAsJsonArray("flats").get(0).getAsJsonObject(),
                host, host.getAsJsonArray("flats").get(0).getAsJsonObject(), String.valueOf(System.currentTimeMillis() / 1000));
        ApprovalNotification push = ApprovalNotification.getApprovalNotificationFromMap(VisitorsPart.seekPush(seek));
        // The notification travels as bytes from ParcelableUtil under the "approvalNotification"
        // key.
        device.open(new Intent(RuntimeEnvironment.getApplication(), SeekInviteFullScreenNotificationActivity.class)
                .putExtra("approvalNotification", ParcelableUtil.toByteArray(push)));
        device.settle();
        device.click(button);
        device.settle();
        return seek;
    }

    @Test
    public void acceptingInvitesTheGuest() throws Exception {
        JsonObject seek = answer("\"Accept\"");
        // The object returned by answer is the stub's own record, so it already carries the status
        // written by the tap.
        assertEquals("APPROVED", seek.get("status").getAsString());
    }

    @Test
    public void denyingDeclinesTheRequest() throws Exception {
        JsonObject seek = answer("\"Deny\"");
        assertEquals("DENIED", seek.get("status").getAsString());
    }
}
