/*
 * Checks that the parcel dialog, opened through FeatureNavigation and not from a list, loads its
 * parcel from the stub server and marks it collected after two taps. The record addParcel returns
 * is the server's own, so its status can be read after the app's request.
 */
package com.selrivo.user.modules.myparcels.ui;


import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.selrivo.user.common.navigation.model.ParcelDialogModel;
import com.selrivo.user.common.navigation.util.FeatureNavigation;
import com.selrivo.user.modules.notifygate.entity.PreApproveData;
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
import stubserver.VisitorsPart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** P1: a parcel at the gate is shown and marked collected. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceInstrumentation.class, PhoneFiles.class, PlayServices.class})
public class ParcelsFragmentTest {

    @After
    public void stopServer() {
        Device.server.stop();
    }

    @Test
    public void markCollected() throws Exception {
        Device device = Device.signedIn("9876500041", "Asha Rao");
        // The parcel is added for flat 50211; its parcelid is all the dialog needs to fetch the
        // rest.
        JsonObject parcel = VisitorsPart.addParcel(Device.server, "50211", "Parcel Express", 2);
        PreApproveData data = new PreApproveData();
        data.setParcelId(parcel.get("parcelid").getAsString());
        // The current activity is the host for the dialog; the last argument is a tag string.
        FeatureNavigation.navigate(new ParcelDialogModel((FragmentActivity) device.current(), data, "ParcelsFragmentTest"));
        device.settle();
        // The log is matched with a regular expression here; the MoveInApplicationActivityTest
        // logged helper is not used.
        assertTrue(Device.server.log.stream().anyMatch(l -> l.matches("GET /parcel/[^/]+/detail")));
        device.click("\"Mark as collected\"");
        device.settle();
        // The collected request goes out only after this second confirmation.
        device.click("\"Yes, Collected\"");
        device.settle();
        assertTrue(Device.server.log.stream().anyMatch(l -> l.matches("POST /parcel/[^/]+/collected")));
        // The server sets status "H" on a parcel it has been told is collected.
        assertEquals("H", parcel.get("status").getAsString());
    }
}
