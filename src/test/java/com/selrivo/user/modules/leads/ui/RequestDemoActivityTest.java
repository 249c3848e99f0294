/*
 * Robolectric tests of the demo request form against the stub server. One test types only a
 * community and checks that no capture request is sent and the form stays. The other fills city
 * and community, submits, and reads the lead the server stored. Each test signs in with its own
 * number and stops the server afterwards.
 */
package com.selrivo.user.modules.leads.ui;

import android.content.Intent;

import com.selrivo.user.modules.apartment.ui.SocietyInfoCentreActivityTest;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.selrivo.user.R;

import java.util.Map;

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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** L1: a demo request (its city field hinted, sent by Submit) is captured as a lead; the form refuses an empty city before anything is sent. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceInstrumentation.class, PhoneFiles.class, PlayServices.class})
public class RequestDemoActivityTest {

    @After
    public void stopServer() {
        Device.server.stop();
    }

    @Test
    public void emptyFieldsAreRefused() throws Exception {
        Device device = Device.signedIn("9876500104", "Asha Rao");
        device.open(new Intent(RuntimeEnvironment.getApplication(), RequestDemoActivity.class));
        device.settle();
        // Only the community is typed, so the city stays empty; that is the case the form must
        // refuse.
        device.type("community", "Green Acres");
        device.click("submitRequest");
        device.settle();
        assertFalse(Device.server.log.stream().anyMatch(l -> l.contains("/capture")));
        // The typed community still shows and demoRequested stays false, so the form was kept
        // rather than replaced.
        assertTrue(device.showsSoon("Green Acres"));
        assertFalse(((RequestDemoActivity) device.current()).demoRequested);
    }

    @Test
    public void aDemoRequestIsCaptured() throws Exception {
        Device device = Device.signedIn("9876500107", "Asha Rao");
        device.open(new Intent(RuntimeEnvironment.getApplication(), RequestDemoActivity.class));
        device.settle();
        // The hint is read from the TextInputLayout, not from the field inside it.
        assertEquals("City", ((TextInputLayout) device.current().findViewById(R.id.cityLayout)).getHint().toString());
        device.type("city", "Pune");
        device.type("community", "Green Acres");
        // Submit is clicked by its label here; the other test uses the submitRequest id.
        device.click("\"Submit\"");
        device.settle();
        assertTrue(Device.server.log.stream().anyMatch(l -> l.matches("POST /lead/[^/]+/capture")));
        // Only one request was sent, so the first value in the leads map is this lead.
        JsonObject lead = (JsonObject) ((Map<?, ?>) Device.server.state.get("leads")).values().iterator().next();
        assertEquals("Green Acres", lead.get("society_name").getAsString());
        assertEquals("Pune", lead.get("city").getAsString());
        assertTrue(((RequestDemoActivity) device.current()).demoRequested);
        // After sending, the typed community is no longer shown and the thank-you text is.
        assertFalse(device.shows("Green Acres"));
        assertTrue(device.shows("get in touch"));
        assertTrue(device.shows("Thanks, your demo request is sent"));
    }
}
