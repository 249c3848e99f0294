package com.selrivo.user.modules.helpservices.ui;

import com.selrivo.user.modules.helpservices.entity.Attendance;
import com.selrivo.user.modules.helpservices.entity.AttendanceItem;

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

/** H13/H14: a help's attendance for the month comes from the gate visits and the marks of the flat, with today's entries; a day is marked absent. */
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
        // an hour ago, but today (in the first hour of the day, at its start)
        long today = java.time.LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond();
        stubserver.HelpServicesPart.addVisit(Device.server, id, Math.max(System.currentTimeMillis() / 1000 - 3600, today), 0);
        open(device, DailyHelpAttendanceActivity.class, "dhelpId", id, "dhelpName", "Meena", "dhelptypename", "Cook");
        for (int i = 0; i < 100 && ((DailyHelpAttendanceActivity) device.current()).attendanceViewModel.attendance.getValue() == null; i++) {
            device.settle();
        }
        assertTrue(device.showsSoon("Present"));
        assertTrue(Device.server.log.stream().anyMatch(l -> l.matches("POST /provider/[^/]+/attendance/all")));
        // today's entry at the gate is listed under the day
        assertTrue(device.showsSoon(": Entered"));
    }

    /** H13: a tap on the 1st of the month shows that day's visits at the gate and payments. */
    @Test
    public void aDayTapShowsThatDaysVisitsAndPayments() throws Exception {
        Device device = Device.signedIn("9876500033", "Asha Rao");
        String id = DailyHelpProfileRevampActivityTest.hired("Meena").get("dhelpid").getAsString();
        java.time.ZonedDateTime first = java.time.LocalDate.now().withDayOfMonth(1).atTime(9, 0).atZone(java.time.ZoneId.systemDefault());
        long in = first.toEpochSecond();
        stubserver.HelpServicesPart.addVisit(Device.server, id, in, in + 3600);
        PaymentDetailsActivityTest.recorded(id, in + 4000, "CASH", "CONFIRMED", "300");
        device.open(new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), DailyHelpAttendanceActivity.class)
                .putExtra("dhelpId", id).putExtra("dhelpName", "Meena").putExtra("dhelptypename", "Cook").putExtra("hired", true));
        DailyHelpAttendanceActivity screen = (DailyHelpAttendanceActivity) device.current();
        for (int i = 0; i < 100 && screen.attendanceViewModel.attendance.getValue() == null; i++) {
            device.settle();
        }
        device.settle();
        // the user's tap on the 1st, in the first row of the month's page (weeks start on Sunday)
        android.view.View pager = screen.calendarView.monthViewPager;
        float x = (first.getDayOfWeek().getValue() % 7 + 0.5f) * pager.getWidth() / 7, y = pager.getHeight() / 12f;
        long t = android.os.SystemClock.uptimeMillis();
        pager.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        pager.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        // the visits and payments of the 1st come from the server
        for (int i = 0; i < 100 && (screen.attendanceAdapter.items.size() < 2 || screen.paymentItems.isEmpty()); i++) {
            device.settle();
        }
        assertTrue(Device.server.log.stream().anyMatch(l -> l.matches("GET /provider/[^/]+/attendance/dayvisits")));
        assertEquals(in, ((com.selrivo.user.modules.helpservices.entity.VisitLog) screen.attendanceAdapter.items.get(0)).getTimestamp());
        assertEquals(in + 3600, ((com.selrivo.user.modules.helpservices.entity.VisitLog) screen.attendanceAdapter.items.get(1)).getTimestamp());
        assertEquals("300", screen.paymentItems.get(0).getAmount());
        // both lists are laid out below the calendar
        device.settle();
        assertTrue(screen.recyclerViewLog.getHeight() > 0 && screen.rvTransaction.getHeight() > 0);
    }

    /** H14: a hired help's day with no record (today, no visit, no mark), opened from the profile's Attendance log, offers no mark. */
    @Test
    public void aDayWithNoRecordOffersNoMark() throws Exception {
        Device device = Device.signedIn("9876500034", "Asha Rao");
        DailyHelpProfileRevampActivityTest.hired("Meena");
        DailyHelpProfileRevampActivityTest.profileOf(device, "Meena");
        device.click("\"Attendance log\"");
        device.settle();
        DailyHelpAttendanceActivity screen = (DailyHelpAttendanceActivity) device.current();
        for (int i = 0; i < 100 && screen.attendanceViewModel.attendance.getValue() == null; i++) {
            device.settle();
        }
        assertTrue(screen.hired);
        assertTrue(device.showsSoon("Today"));
        assertTrue(!device.shows("Mark as absent") && !device.shows("to your house"));
    }

    @Test
    public void aDayIsMarkedAbsent() throws Exception {
        Device device = Device.signedIn("9876500032", "Asha Rao");
        String id = DailyHelpProfileRevampActivityTest.hired("Meena").get("dhelpid").getAsString();
        // an hour ago, but today (a visit of yesterday leaves today with no record, which offers no mark)
        long today = java.time.LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond();
        stubserver.HelpServicesPart.addVisit(Device.server, id, Math.max(System.currentTimeMillis() / 1000 - 3600, today), 0);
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

    /** H13: a month's attendance with a day in it goes through a Parcel (an intent or saved state) and comes back whole. */
    @Test
    public void attendanceGoesThroughAParcel() {
        AttendanceItem day = new AttendanceItem();
        day.setDate("2026-12-01");
        day.setDay(1764547200L);
        Attendance attendance = new Attendance();
        attendance.setpAttendance(java.util.Collections.singletonList(day));
        android.os.Parcel parcel = android.os.Parcel.obtain();
        attendance.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        AttendanceItem back = Attendance.CREATOR.createFromParcel(parcel).getpAttendance().get(0);
        assertEquals("2026-12-01", back.getDate());
        assertEquals(Long.valueOf(1764547200L), back.getDay());
    }
}
