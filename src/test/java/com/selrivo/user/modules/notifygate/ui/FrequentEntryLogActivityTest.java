package com.selrivo.user.modules.notifygate.ui;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.selrivo.user.R;
import com.selrivo.user.modules.visitors.ui.ContactListActivityTest;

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
import static org.junit.Assert.assertTrue;

/** N11: the entries the gate logged for a frequent pre-approval are listed. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceInstrumentation.class, PhoneFiles.class, PlayServices.class})
public class FrequentEntryLogActivityTest {

    @After
    public void stopServer() {
        Device.server.stop();
    }

    @Test
    public void entriesOfAPreApprovalAreListed() throws Exception {
        Device device = ContactListActivityTest.signedIn("9876500171");
        JsonObject user = UserProfilePart.findUser(Device.server, "9876500171");
        JsonObject cab = VisitorsPart.preApproveFor(Device.server, user.getAsJsonArray("flats").get(0).getAsJsonObject(),
                user.get("userid").getAsString(), "1022", "Quick Cabs");
        String gmid = cab.get("gateMessageId").getAsString();
        VisitorsPart.preApprovalEntered(Device.server, gmid);
        VisitorsPart.preApprovalEntered(Device.server, gmid);
        device.open(new Intent(RuntimeEnvironment.getApplication(), FrequentEntryLogActivity.class).putExtra("gmId", gmid));
        device.settle();
        assertTrue(Device.server.log.stream().anyMatch(l -> l.matches("POST /preapprove/[^/]+/frequententrydetails")));
        RecyclerView list = ((FrequentEntryLogActivity) device.current()).listView;
        assertTrue(list.getAdapter().getItemCount() >= 2);
        assertEquals(View.GONE, device.current().findViewById(R.id.errorLayout).getVisibility());
    }

    @Test
    public void anUnknownPreApprovalShowsNoEntries() throws Exception {
        Device device = ContactListActivityTest.signedIn("9876500172");
        device.open(new Intent(RuntimeEnvironment.getApplication(), FrequentEntryLogActivity.class).putExtra("gmId", "4999"));
        device.settle();
        assertEquals(View.VISIBLE, device.current().findViewById(R.id.errorLayout).getVisibility());
    }
}
