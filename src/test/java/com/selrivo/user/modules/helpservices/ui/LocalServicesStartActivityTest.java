/*
 * Robolectric tests for the local services start screen and the list of one help type, plus two
 * static helpers that other test classes use. open builds an intent for a screen from string
 * extras, opens it and settles; goneSoon lets the app run until a text disappears. The tests check
 * the help types and requests shown, search by name, and that a type's helps narrow to those
 * inside now and to those free in every chosen hour.
 */
package com.selrivo.user.modules.helpservices.ui;

import android.content.Intent;

import com.selrivo.user.modules.shared.SplashActivity;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import device.Device;
import device.DeviceInstrumentation;
import device.PhoneFiles;
import device.PlayServices;
import stubserver.HelpServicesPart;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** H1/H2: the local services home lists the society's help types and finds a help by name. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceInstrumentation.class, PhoneFiles.class, PlayServices.class})
public class LocalServicesStartActivityTest {

    @After
    public void stopServer() {
        Device.server.stop();
    }

    static void open(Device device, Class<?> screen, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        // Extras are read as key, value pairs, and i + 1 < length drops an unpaired last key, so
        // open(d, S, "id", "1", "x") puts only id=1.
        for (int i = 0; i + 1 < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        device.open(intent);
        // Settling here means callers see the screen after its first queued work has run.
        device.settle();
    }

    @Test
    public void helpTypesShowWithTheirCountsAndATypeOpensItsHelps() throws Exception {
        Device device = Device.signedIn("9876500001", "Asha Rao");
        open(device, LocalServicesStartActivity.class);
        assertTrue(device.showsSoon("Cook"));
        assertTrue(Device.server.log.stream().anyMatch(l -> l.matches("GET /provider/[^/]+/dailyhelp/provider-types")));
        // the zero-data views stay hidden beside results
        assertFalse(device.shows("No daily help found"));
        device.click("\"Cook\"");
        device.settle();
        assertEquals(LocalServicesActivity.class, device.current().getClass());
        assertTrue(device.showsSoon("Meena"));
        assertFalse(device.shows("No provider nearby yet"));
    }

    @Test
    public void aHelpIsFoundByName() throws Exception {
        Device device = Device.signedIn("9876500002", "Asha Rao");
        open(device, LocalServicesStartActivity.class);
        device.click("action_search");
        device.settle();
        device.type("etSearch", "rad");
        assertTrue(device.showsSoon("Radha"));
        assertTrue(Device.server.log.stream().anyMatch(l -> l.matches("GET /provider/[^/]+/dailyhelp/list")));
    }

    /** Lets the app work until the screen no longer shows the text. */
    static boolean goneSoon(Device device, String text) {
        // This allows up to 100 settles, with no sleep, and stops as soon as the text is gone; the
        // result is checked again, so a text still shown after the bound gives false.
        for (int i = 0; i < 100 && device.shows(text); i++) {
            device.settle();
        }
        return !device.shows(text);
    }

    /** H4: a free-time type's helps narrow to those inside now, and to those free in every chosen hour. */
    @Test
    public void helpsNarrowToThoseInsideAndToTheChosenFreeHours() throws Exception {
        Device device = Device.signedIn("9876500003", "Asha Rao");
        HelpServicesPart.addType(Device.server, "943", "Nanny");
        HelpServicesPart.addHelp(Device.server, "502", "943", "Gauri", "9800000011").addProperty("freeslots", "6,7,8");
        com.google.gson.JsonObject parvati = HelpServicesPart.addHelp(Device.server, "502", "943", "Parvati", "9800000012");
        parvati.addProperty("freeslots", "6,16");
        // Parvati gets a visit that began 600 seconds ago, so she is the one expected to stay once
        // inside_box is ticked.
        HelpServicesPart.addVisit(Device.server, parvati.get("dhelpid").getAsString(), System.currentTimeMillis() / 1000 - 600, 0);
        open(device, LocalServicesStartActivity.class);
        assertTrue(device.showsSoon("Nanny"));
        device.click("\"Nanny\"");
        device.settle();
        LocalServicesActivity screen = (LocalServicesActivity) device.current();
        assertTrue(device.showsSoon("Gauri"));
        assertTrue(device.showsSoon("Parvati"));
        device.click("inside_box");
        assertTrue(goneSoon(device, "Gauri"));
        assertTrue(device.showsSoon("Parvati"));
        assertTrue(!device.shows("Gauri"));
        // Unticking inside_box brings Gauri back, which shows the filter is undone and not just
        // applied once.
        device.click("inside_box");
        assertTrue(device.showsSoon("Gauri"));
        device.click("time_selected");
        device.settle();
        device.click("\"6 - 7 am\"");
        device.click("\"8 - 9 am\"");
        // Gauri's freeslots 6,7,8 hold both 6 and 8, while Parvati's 6,16 lack 8, so with 6 - 7 am
        // and 8 - 9 am chosen only Gauri stays.
        device.click("\"Show free helps\"");
        assertTrue(goneSoon(device, "Parvati"));
        assertTrue(device.showsSoon("Gauri"));
        assertTrue(!device.shows("Parvati"));
        // The chosen hours are shown joined by a comma with no space.
        assertTrue(device.shows("6-7 am,8-9 am"));
    }
}
