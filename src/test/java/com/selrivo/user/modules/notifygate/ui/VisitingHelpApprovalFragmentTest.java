/*
 * Drives the visiting-help pre-approval fragment under Robolectric with the project's device
 * shadows. Three tests sign in a user, mount a new fragment over the current activity's content
 * view and settle. They then tap through it and check the stub server's request log and stored
 * state, or the fragment's own preApproveData. The last test skips the screen and works the
 * NotifyGateDbController singleton directly, filling a company catalog and marking recent picks.
 */
package com.selrivo.user.modules.notifygate.ui;

import android.os.SystemClock;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.selrivo.user.modules.notifygate.entity.NotifyGateDbController;
import com.selrivo.user.modules.notifygate.entity.VHelpCompany;
import com.selrivo.user.modules.notifygate.entity.VisitingHelpCompanyNameEntity;
import com.selrivo.user.modules.visitors.ui.ContactListActivityTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import device.Device;
import device.DeviceInstrumentation;
import device.PhoneFiles;
import device.PlayServices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** N10: a visiting help of a category the society lists is pre-approved at the gate. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceInstrumentation.class, PhoneFiles.class, PlayServices.class})
public class VisitingHelpApprovalFragmentTest {

    // Device.server is static, so JUnit stops it after every test, passed or failed, and it is
    // never left running into the next test.
    @After
    public void stopServer() {
        Device.server.stop();
    }

    @Test
    public void aVisitingHelpIsPreApproved() throws Exception {
        Device device = Device.signedIn("9876500181", "Asha Rao");
        VisitingHelpApprovalFragment vh = new VisitingHelpApprovalFragment();
        ((FragmentActivity) device.current()).getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, vh, "VisitingHelpApprovalFragment").addToBackStack(null).commit();
        // commit() only schedules the transaction; settling runs it and the fragment's start-up
        // calls before the log is read.
        device.settle();
        // [^/]+ stands for exactly one path segment, so any id between preapprove and info
        // matches.
        assertTrue(Device.server.log.stream().anyMatch(l -> l.matches("POST /preapprove/[^/]+/info")));
        device.click("\"Plumber\"");
        device.settle();
        device.click("help_button");
        device.settle();
        assertTrue(Device.server.log.stream().anyMatch(l -> l.matches("POST /preapprove/[^/]+/send")));
        // Reads the first pre-approval in the server's map and takes it to be the one just sent.
        JsonObject p = (JsonObject) ((Map<?, ?>) Device.server.state.get("preapprovals")).values().iterator().next();
        // getAsString compares the JSON values as text, whether the server stored them as numbers
        // or as strings.
        assertEquals("3", p.get("userTypeId").getAsString());
        assertEquals("2305", p.get("gateMessageType").getAsString());
        assertEquals("50211", p.get("flatid").getAsString());
    }

    @Test
    public void aCompanyIsPickedFromTheList() throws Exception {
        Device device = Device.signedIn("9876500184", "Asha Rao");
        VisitingHelpApprovalFragment vh = new VisitingHelpApprovalFragment();
        ((FragmentActivity) device.current()).getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, vh, "VisitingHelpApprovalFragment").addToBackStack(null).commit();
        device.settle();
        device.click("\"Plumber\"");
        device.click("title_text");
        device.click("\"Select company\"");
        device.type("input_field", "Quick");
        assertTrue(device.showsSoon("Quick Cabs"));
        device.click("name_text");
        device.settle();
        // The chosen company's name is expected in the vaddress field of the fragment's
        // preApproveData.
        assertEquals("Quick Cabs", vh.preApproveData.getVaddress());
    }

    @Test
    public void anEndBeforeTheStartIsRefused() throws Exception {
        Device device = Device.signedIn("9876500182", "Asha Rao");
        VisitingHelpApprovalFragment vh = new VisitingHelpApprovalFragment();
        ((FragmentActivity) device.current()).getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, vh, "VisitingHelpApprovalFragment").addToBackStack(null).commit();
        device.settle();
        // the daily window from 2 pm, its end picked at 10 am
        vh.frequentStartTimeListener.onTimeSet(null, 14, 0);
        // The listeners are called directly with a null picker, which skips the time dialogs; with
        // the start at 14:00, a same-day end of 10:00 would fall four hours before it.
        vh.endTimeListener.onTimeSet(null, 10, 0);
        Long to = vh.preApproveData.getToTime();
        // Passes if the end was refused (left null) or moved past the start; the null check comes
        // first, so a null Long is never unboxed.
        assertTrue(to == null || to > vh.preApproveData.getFromTime());
    }

    @Test
    public void aSixthRecentCompanyStaysInTheList() throws Exception {
        Device.signedIn("9876500183", "Asha Rao");
        NotifyGateDbController db = NotifyGateDbController.getInstance();
        List<VisitingHelpCompanyNameEntity> catalog = new ArrayList<>();
        for (int i = 1; i <= 6; i++) {
            VisitingHelpCompanyNameEntity c = new VisitingHelpCompanyNameEntity();
            c.setCompanyName("Courier " + i);
            c.setType(1);
            catalog.add(c);
        }
        db.saveVisitingHelpData(new ArrayList<>(), catalog, new ArrayList<>());
        for (int i = 1; i <= 6; i++) {
            VHelpCompany pick = new VHelpCompany();
            pick.setCompanyName("Courier " + i);
            pick.setType(1);
            db.saveVisitingHelpRecentItems(pick, null);
            // The short pause gives each pick its own, later save time, so the order of the picks
            // is also their order of recency.
            SystemClock.sleep(10);
        }
        List<String> stored = new ArrayList<>();
        List<String> recent = new ArrayList<>();
        for (VisitingHelpCompanyNameEntity c : db.getVhelpCompanies()) {
            stored.add(c.getCompanyName());
            // A positive dateSaved is taken here to mark a company as a recent pick.
            if (c.getDateSaved() > 0) {
                recent.add(c.getCompanyName());
            }
        }
        assertTrue(stored.containsAll(List.of("Courier 1", "Courier 2", "Courier 3", "Courier 4", "Courier 5", "Courier 6")));
        // All six stay in the catalog, but only the latest five picks keep their mark. Courier 1,
        // picked first, drops from the recent list without being deleted. The equality also needs
        // the companies returned in pick order.
        assertEquals(List.of("Courier 2", "Courier 3", "Courier 4", "Courier 5", "Courier 6"), recent);
    }
}
