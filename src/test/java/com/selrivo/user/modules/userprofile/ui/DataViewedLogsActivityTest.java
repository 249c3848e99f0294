/*
 * Opens the data-viewed logs screen for one flat against the stub server and checks when it
 * fetches. The opening fetch lists a seeded entry, and a day picked for the start fetches again.
 * An end date before the start is refused with a toast and no fetch. A failed fetch followed by
 * retry fetches again and hides the error layout. Each test counts POSTs to the activity log route
 * in the server's request log before and after one action, so only the difference matters. Each
 * test signs in before calling openLogs, the shared way in.
 */
package com.selrivo.user.modules.userprofile.ui;

import android.content.Intent;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.selrivo.user.R;
import com.selrivo.user.common.navigation.model.CalendarDialogData;
import com.selrivo.user.common.navigation.viewmodel.NavigationCallbackViewModel;
import com.selrivo.user.modules.dashboard.ui.fragments.CalendarBottomDialogFragment;
import com.selrivo.user.modules.flats.entity.Flat;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import device.Device;
import device.DeviceInstrumentation;
import device.PhoneFiles;
import device.PlayServices;
import stubserver.StubServer;
import stubserver.UserProfilePart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** U12: who viewed the flat's data, for a date range; a start after the end is refused. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceInstrumentation.class, PhoneFiles.class, PlayServices.class})
public class DataViewedLogsActivityTest {

    // Stops the shared server after each test so none outlives the test that used it.
    @After
    public void stopServer() {
        Device.server.stop();
    }

    // Builds a Flat carrying only a flat id and a society id and passes it as the "flat" extra. It
    // returns the current activity once the device has settled, and the cast holds only while the
    // logs screen is still on top.
    private static DataViewedLogsActivity openLogs(Device device) {
        Flat flat = new Flat();
        flat.setFlatId("50211");
        flat.setSocietyid("502");
        device.open(new Intent(RuntimeEnvironment.getApplication(), DataViewedLogsActivity.class).putExtra("flat", flat));
        device.settle();
        return (DataViewedLogsActivity) device.current();
    }

    @Test
    public void logsOfTheFlatAreListed() throws Exception {
        Device device = Device.signedIn("9876500003", "Asha Rao");
        // Seeds one log entry for flat 50211, the same id openLogs puts in the intent, so the list
        // should hold exactly one row.
        UserProfilePart.logActivity(Device.server, "50211", "Contact viewed", "Your mobile number was viewed",
                "Ravi", "security guard");
        DataViewedLogsActivity logs = openLogs(device);
        assertTrue(Device.server.log.stream().anyMatch(l -> l.matches("POST /activity/[^/]+/log")));
        RecyclerView list = logs.findViewById(R.id.lv_logs);
        assertEquals(1, list.getAdapter().getItemCount());
        // Reads the first laid-out row, which exists only once the RecyclerView has bound its
        // item.
        assertEquals("Contact viewed", ((TextView) list.getChildAt(0).findViewById(R.id.tv_dpl_title)).getText().toString());
    }

    /** A day tapped in the start picker becomes the start, and the logs are fetched for it. */
    @Test
    public void aDayPickedForTheStartFetchesAgain() throws Exception {
        Device device = Device.signedIn("9876500005", "Asha Rao");
        openLogs(device);
        // Takes a baseline after opening; the assertion below expects exactly one more fetch than
        // this.
        long calls = Device.server.log.stream().filter(l -> l.matches("POST /activity/[^/]+/log")).count();
        device.click("cl_time_selection");
        device.settle();
        // The quoted argument picks the day shown as 1 in the picker by its text rather than by a
        // view id.
        device.click("\"1\"");
        device.settle();
        assertEquals(calls + 1, Device.server.log.stream().filter(l -> l.matches("POST /activity/[^/]+/log")).count());
    }

    @Test
    public void endBeforeStartIsRefused() throws Exception {
        Device device = Device.signedIn("9876500004", "Asha Rao");
        DataViewedLogsActivity logs = openLogs(device);
        long calls = Device.server.log.stream().filter(l -> l.matches("POST /activity/[^/]+/log")).count();
        device.click("ll_end_time_selection");
        device.settle();
        // The picker is found by its fragment tag, and its source argument tells which end of the
        // range it sets.
        CalendarBottomDialogFragment picker = (CalendarBottomDialogFragment) logs.getSupportFragmentManager().findFragmentByTag("CalendarBottomDialogFragment");
        assertEquals("privacyEnd", picker.getArguments().getString(CalendarBottomDialogFragment.ARG_PARAM_SOURCE));
        // the picker hands back the 1st of two months ago, before the start (30 days ago)
        Calendar day = Calendar.getInstance();
        day.add(Calendar.MONTH, -2);
        day.set(Calendar.DAY_OF_MONTH, 1);
        // Rather than tapping a day, the test posts the picked date with the privacyEnd source
        // into the navigation callback LiveData, through which the picker's result reaches the
        // activity.
        new ViewModelProvider(logs).get(NavigationCallbackViewModel.class).getCalendarDialogLiveData()
                .setValue(new CalendarDialogData(day.getTimeInMillis(), "privacyEnd"));
        device.settle();
        assertEquals("Please select a valid date range", ShadowToast.getTextOfLatestToast());
        // The refused range causes no fetch, so the count still equals the baseline.
        assertEquals(calls, Device.server.log.stream().filter(l -> l.matches("POST /activity/[^/]+/log")).count());
    }

    /** A failed fetch shows the error screen; its retry fetches again and the list comes back. */
    @Test
    public void retryAfterAFailedFetchFetchesAgain() throws Exception {
        Device device = Device.signedIn("9876500041", "Asha Rao");
        DataViewedLogsActivity logs = openLogs(device);
        long calls = Device.server.log.stream().filter(l -> l.matches("POST /activity/[^/]+/log")).count();
        // Setting a failed NetworkResponseData on the view model's networkResponse imitates a
        // fetch that failed, which brings up the error layout and its retry button.
        new ViewModelProvider(logs).get(com.selrivo.user.modules.userprofile.ui.viewmodel.DataPrivacyLogViewModel.class).networkResponse
                .setValue(new com.selrivo.user.modules.shared.viewmodels.NetworkResponseData("Please check your network connection.", false));
        device.settle();
        device.click("retry_button");
        device.settle();
        assertEquals(calls + 1, Device.server.log.stream().filter(l -> l.matches("POST /activity/[^/]+/log")).count());
        // Once the retried fetch succeeds, the error layout is GONE again.
        assertEquals(android.view.View.GONE, logs.findViewById(R.id.errorLayout).getVisibility());
    }
}
