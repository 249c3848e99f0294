package com.selrivo.user.modules.vehicles.ui;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.selrivo.user.modules.visitors.ui.ContactListActivityTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import device.Device;
import device.DeviceInstrumentation;
import device.PhoneFiles;
import device.PlayServices;
import stubserver.UserProfilePart;
import stubserver.VisitorsPart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** VH2: a vehicle's detail is loaded and its insurance reminder turned off. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceInstrumentation.class, PhoneFiles.class, PlayServices.class})
public class VehicleDetailFragmentTest {

    @After
    public void stopServer() {
        Device.server.stop();
    }

    @Test
    public void insuranceReminderOptOut() throws Exception {
        Device device = Device.signedIn("9876500121", "Asha Rao");
        JsonObject flat = UserProfilePart.findUser(Device.server, "9876500121").getAsJsonArray("flats").get(0).getAsJsonObject();
        JsonObject body = new JsonObject();
        body.addProperty("name", "City car");
        body.addProperty("vhnum", "KA01AB1234");
        body.addProperty("vhtype", "C");
        String prai = VisitorsPart.vehicle(Device.server, flat, body).get("prai").getAsString();
        VehicleDetailFragment fragment = new VehicleDetailFragment();
        Bundle args = new Bundle();
        args.putString("Id", prai);
        args.putString("vehicle_type", "C");
        fragment.setArguments(args);
        ((FragmentActivity) device.current()).getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, fragment, "VehicleDetailFragment").commitNow();
        device.settle();
        assertTrue(Device.server.log.stream().anyMatch(l -> l.matches("GET /vehicle/[^/]+/detail")));
        device.click("insurance_switch");
        device.settle();
        assertEquals("1", ((JsonObject) ((java.util.Map<?, ?>) Device.server.state.get("vehicles")).get(prai))
                .get("reminder_opted_out").getAsString());
    }

    @Test
    public void vehicleIsDeletedAfterConfirming() throws Exception {
        Device device = Device.signedIn("9876500122", "Asha Rao");
        JsonObject flat = UserProfilePart.findUser(Device.server, "9876500122").getAsJsonArray("flats").get(0).getAsJsonObject();
        JsonObject body = new JsonObject();
        body.addProperty("name", "City car");
        body.addProperty("vhnum", "KA01AB5678");
        body.addProperty("vhtype", "C");
        String prai = VisitorsPart.vehicle(Device.server, flat, body).get("prai").getAsString();
        VehicleDetailFragment fragment = new VehicleDetailFragment();
        Bundle args = new Bundle();
        args.putString("Id", prai);
        args.putString("vehicle_type", "C");
        fragment.setArguments(args);
        ((FragmentActivity) device.current()).getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, fragment, "VehicleDetailFragment").commitNow();
        device.settle();
        fragment.binding.editOption.performClick();
        device.settle();
        assertEquals(android.view.View.VISIBLE, fragment.binding.confirmDialog.getRoot().getVisibility());
        fragment.binding.confirmDialog.closeImage.performClick();
        device.settle();
        assertTrue(Device.server.log.stream().anyMatch(l -> l.matches("POST /vehicle/[^/]+/addupdate")));
        assertTrue(!((java.util.Map<?, ?>) Device.server.state.get("vehicles")).containsKey(prai));
    }
}
