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
        Device device = Device.signedIn("9876500171", "Asha Rao");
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
        Device device = Device.signedIn("9876500172", "Asha Rao");
        device.open(new Intent(RuntimeEnvironment.getApplication(), FrequentEntryLogActivity.class).putExtra("gmId", "4999"));
        device.settle();
        assertEquals(View.VISIBLE, device.current().findViewById(R.id.errorLayout).getVisibility());
    }

    @Test
    public void aCabPreApprovalIsCancelledFromItsLog() throws Exception {
        Device device = Device.signedIn("9876500173", "Asha Rao");
        JsonObject user = UserProfilePart.findUser(Device.server, "9876500173");
        JsonObject cab = VisitorsPart.preApproveFor(Device.server, user.getAsJsonArray("flats").get(0).getAsJsonObject(),
                user.get("userid").getAsString(), "1022", "Quick Cabs");
        device.open(new Intent(RuntimeEnvironment.getApplication(), FrequentEntryLogActivity.class)
                .putExtra("gmId", cab.get("gateMessageId").getAsString()));
        device.settle();
        RecyclerView list = ((FrequentEntryLogActivity) device.current()).listView;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        device.click("\"Delete\"");
        device.settle();
        device.click("\"Yes\"");
        device.settle();
        assertEquals("1", cab.get("isDeleted").getAsString());
    }
}
