/*
 * Checks the health meter reached from a help's profile: a day of temperature checks written into
 * the stub's record for that help is shown, day heading and reading, on the
 * CovidSafetyMeterActivity screen. It reuses help() and profileOf() from
 * DailyHelpProfileRevampActivityTest, which read the stub server that signing in puts in
 * Device.server.
 */
package com.selrivo.user.modules.helpservices.ui;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import device.Device;
import device.DeviceInstrumentation;
import device.PhoneFiles;
import device.PlayServices;

import static com.selrivo.user.modules.helpservices.ui.DailyHelpProfileRevampActivityTest.help;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** H18: the help's profile opens its health meter (Health meter), which lists the help's temperature checks at the gate, day by day. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceInstrumentation.class, PhoneFiles.class, PlayServices.class})
public class CovidSafetyMeterActivityTest {

    @After
    public void stopServer() {
        Device.server.stop();
    }

    @Test
    public void temperatureChecksShowByDay() throws Exception {
        // Must come first: help() below reads Device.server, which this sign-in sets up and
        // stopServer later stops.
        Device device = Device.signedIn("9876500021", "Asha Rao");
        JsonObject check = new JsonObject();
        check.addProperty("temperature", "97.9");
        check.addProperty("mask", "1");
        JsonArray logs = new JsonArray();
        logs.add(check);
        // Each day's key maps to an array of checks; each check holds its temperature and mask
        // values as strings.
        JsonObject days = new JsonObject();
        days.add("2026-12-15", logs);
        // help() returns the stub's own record, so adding the days here, before the profile opens,
        // is what the screen's request later returns.
        help("Meena").add("temperatures", days);
        DailyHelpProfileRevampActivityTest.profileOf(device, "Meena");
        device.click("\"Health meter\"");
        device.settle();
        // Compares the exact class, so a subclass of the screen would fail this check.
        assertEquals(CovidSafetyMeterActivity.class, device.current().getClass());
        assertTrue(device.showsSoon("2026-12-15"));
        assertTrue(device.showsSoon("97.9"));
        // Confirms the readings came from the temperaturerecords request rather than from data
        // already on the profile.
        assertTrue(Device.server.log.stream().anyMatch(l -> l.matches("GET /provider/[^/]+/dailyhelp/temperaturerecords")));
    }
}
