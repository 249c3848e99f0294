package com.selrivo.user.modules.helpservices.ui;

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
import static com.selrivo.user.modules.helpservices.ui.LocalServicesStartActivityTest.open;
import static com.selrivo.user.modules.helpservices.ui.LocalServicesStartActivityTest.signedIn;
import static org.junit.Assert.assertTrue;

/** H13: a help's attendance for the month comes from the gate visits and the marks of the flat. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceInstrumentation.class, PhoneFiles.class, PlayServices.class})
public class DailyHelpAttendanceActivityTest {

    @After
    public void stopServer() {
        Device.server.stop();
    }

    @Test
    public void attendanceLoadsForTheMonth() throws Exception {
        Device device = signedIn("9876500031");
        String id = help("Meena").get("dhelpid").getAsString();
        stubserver.HelpServicesPart.addVisit(Device.server, id, System.currentTimeMillis() / 1000 - 3600, 0);
        open(device, DailyHelpAttendanceActivity.class, "dhelpId", id, "dhelpName", "Meena", "dhelptypename", "Cook");
        for (int i = 0; i < 10 && ((DailyHelpAttendanceActivity) device.current()).attendanceViewModel.attendance.getValue() == null; i++) {
            device.settle();
        }
        assertTrue(LocalServicesStartActivityTest.waitForText(device, "Present"));
        assertTrue(Device.server.log.stream().anyMatch(l -> l.matches("POST /provider/[^/]+/attendance/all")));
    }
}
