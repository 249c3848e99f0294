package com.selrivo.user.modules.userprofile.ui.communityprofile;

import android.content.Intent;
import android.widget.Spinner;

import com.google.gson.JsonObject;
import com.selrivo.user.R;
import com.selrivo.user.modules.userprofile.ui.DataViewedLogsActivityTest;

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

/** U9: the resident profile is fetched from the server; a field picked there is saved to it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceInstrumentation.class, PhoneFiles.class, PlayServices.class})
public class ResidentProfileActivityTest {

    @After
    public void stopServer() {
        Device.server.stop();
    }

    @Test
    public void pickedSalutationIsSaved() throws Exception {
        Device device = Device.signedIn("9876500011", "Asha Rao");
        device.open(new Intent(RuntimeEnvironment.getApplication(), ResidentProfileActivity.class));
        device.settle();
        assertTrue(Device.server.log.stream().anyMatch(l -> l.matches("GET /resident/[^/]+/profile")));
        Spinner salutation = device.current().findViewById(R.id.salutationSpinner);
        String picked = String.valueOf(salutation.getAdapter().getItem(1));
        salutation.setSelection(1);
        device.settle();
        assertTrue(Device.server.log.stream().anyMatch(l -> l.matches("POST /resident/[^/]+/profile")));
        JsonObject user = UserProfilePart.findUser(Device.server, "9876500011");
        assertEquals(picked, user.getAsJsonObject("resident_profile").get("salutation").getAsString());
    }
}
