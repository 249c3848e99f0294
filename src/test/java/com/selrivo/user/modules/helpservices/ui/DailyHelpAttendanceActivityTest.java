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
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** H13/H14: a help's attendance for the month comes from the gate visits and the marks of the flat; a day is marked absent. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceInstrumentation.class, PhoneFiles.class, PlayServices.class})
public class DailyHelpAttendanceActivityTest {

    @After
    public void stopServer() {
        Device.server.stop();
    }

    @Test
    public void attendanceLoadsForTheMonth() throws Exception {
        Device device = Device.signedIn("9876500031", "Asha Rao");
        String id = help("Meena").get("dhelpid").getAsString();
        stubserver.HelpServicesPart.addVisit(Device.server, id, System.currentTimeMillis() / 1000 - 3600, 0);
        open(device, DailyHelpAttendanceActivity.class, "dhelpId", id, "dhelpName", "Meena", "dhelptypename", "Cook");
        for (int i = 0; i < 10 && ((DailyHelpAttendanceActivity) device.current()).attendanceViewModel.attendance.getValue() == null; i++) {
            device.settle();
        }
        assertTrue(device.showsSoon("Present"));
        assertTrue(Device.server.log.stream().anyMatch(l -> l.matches("POST /provider/[^/]+/attendance/all")));
    }

    @Test
    public void aDayIsMarkedAbsent() throws Exception {
        Device device = Device.signedIn("9876500032", "Asha Rao");
        String id = DailyHelpProfileRevampActivityTest.hired("Meena").get("dhelpid").getAsString();
        stubserver.HelpServicesPart.addVisit(Device.server, id, System.currentTimeMillis() / 1000 - 3600, 0);
        android.content.Intent intent = new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), DailyHelpAttendanceActivity.class)
                .putExtra("dhelpId", id).putExtra("dhelpName", "Meena").putExtra("dhelptypename", "Cook").putExtra("hired", true);
        device.open(intent);
        assertTrue(device.showsSoon("Mark as absent"));
        device.click("btnAttendanceStatus");
        device.settle();
        assertTrue(Device.server.log.stream().anyMatch(l -> l.matches("POST /provider/[^/]+/attendance/update")));
        assertEquals("ABSENT", help("Meena").getAsJsonObject("marks").getAsJsonObject("50211").get(java.time.LocalDate.now().toString()).getAsString());
        assertEquals("You have marked this date as Absent", DailyHelpProfileRevampActivityTest.latestToast(device));
        assertTrue(device.showsSoon("Mark as present"));
    }
}
