package com.selrivo.user.modules.apartment.ui;

import android.content.Intent;

import androidx.appcompat.widget.SwitchCompat;

import com.google.gson.JsonObject;
import com.selrivo.user.R;
import com.selrivo.user.modules.apartment.entity.NoticeBuildingData;
import com.selrivo.user.modules.userprofile.ui.communityprofile.ResidentProfileActivity;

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

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A5, A7: the resident directory lists the society's buildings; a building lists its flats' residents. A6: the intercom switch. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceInstrumentation.class, PhoneFiles.class, PlayServices.class})
public class ResDirCatalogActivityTest {

    @After
    public void stopServer() {
        Device.server.stop();
    }

    @Test
    public void listsTheBuildings() throws Exception {
        Device device = Device.signedIn("9876500103", "Asha Rao");
        device.open(new Intent(RuntimeEnvironment.getApplication(), ResDirCatalogActivity.class));
        device.settle();
        assertTrue(Device.server.log.stream().anyMatch(l -> l.matches("GET /society/[^/]+/societyinfo")));
        assertTrue(device.showsSoon("Residents of Lake View Residency"));
        assertTrue(device.showsSoon("Tower 1"));
        // A7: a building opens its flats with their residents
        device.click("\"Tower 1\"");
        device.settle();
        assertEquals(ResDirDetailActivity.class, device.current().getClass());
        assertTrue(Device.server.log.stream().anyMatch(l -> l.matches("GET /society/[^/]+/residentinfo")));
        assertTrue(device.showsSoon("Asha Rao"));
        // A7: "No results" shows only while a search finds nobody
        assertFalse(device.shows("No results"));
        device.click("action_search");
        device.type("etSearch", "zzzz");
        assertTrue(device.showsSoon("No results"));
        device.type("etSearch", "Asha");
        assertTrue(device.showsSoon("Asha Rao"));
        assertFalse(device.shows("No results"));
    }

    /** A5: the keyboard's search key on the name just typed searches again: what the search found stays shown. */
    @Test
    public void theSearchKeyKeepsTheSearchShown() throws Exception {
        Device device = Device.signedIn("9876500112", "Asha Rao");
        device.open(new Intent(RuntimeEnvironment.getApplication(), ResDirCatalogActivity.class));
        assertTrue(device.showsSoon("Tower 1"));
        device.click("search");
        device.type("etSearch", "zzzz");
        assertTrue(device.showsSoon("No record with keyword"));
        ((ResDirCatalogActivity) device.current()).getSearchBarHandler().binding.searchInput.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        device.settle();
        assertTrue(device.showsSoon("No record with keyword"));
    }

    /** A5: in building selection, a chosen building's flats open the flat picker, which lists that building's flats and adds no flat. */
    @Test
    public void flatPickerListsTheBuildingsFlats() throws Exception {
        Device device = Device.signedIn("9876500021", "Asha Rao");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResDirCatalogActivity.class);
        intent.putExtra("buildingsData", new NoticeBuildingData(new HashMap<>()));
        device.open(intent);
        assertTrue(device.showsSoon("Tower 1"));
        device.click("selectBox");
        device.settle();
        device.click("\"All flats in Tower 1\"");
        device.settle();
        assertEquals(FlatSelectActivity.class, device.current().getClass());
        assertTrue(device.showsSoon("104"));
        assertTrue(Device.server.log.stream().anyMatch(l -> l.matches("GET /society/[^/]+/addflat/building/list")));
        assertFalse(Device.server.log.stream().anyMatch(l -> l.matches("POST /resident/[^/]+/addflat")));
    }

    /** A6: a resident without a profile is asked to create one; the popup's button opens the profile editor. */
    @Test
    public void createProfilePopupOpensTheProfileEditor() throws Exception {
        Device device = Device.signedIn("9876500111", "Asha Rao");
        device.open(new Intent(RuntimeEnvironment.getApplication(), ResDirCatalogActivity.class));
        assertTrue(device.showsSoon("Create your profile"));
        device.click("\"Edit profile\"");
        device.settle();
        assertEquals(ResidentProfileActivity.class, device.current().getClass());
    }

    /** A6: switching the intercom off asks first; cancel keeps it on, opting out tells the server and the switch stays off. */
    @Test
    public void intercomSwitchAsksBeforeOptingOut() throws Exception {
        Device device = Device.signedIn("9876500109", "Asha Rao");
        JsonObject user = stubserver.UserProfilePart.findUser(Device.server, "9876500109");
        device.open(new Intent(RuntimeEnvironment.getApplication(), ResDirCatalogActivity.class));
        device.settle();
        ResDirCatalogActivity screen = (ResDirCatalogActivity) device.current();
        assertTrue(device.showsSoon("Tower 1"));
        SwitchCompat intercom = screen.getBinding().resDirSearchEmptyState.enableDisableSwitch;
        assertTrue(intercom.isChecked());
        // the intercom card is hidden once the directory loads (no code shows it): its switch is toggled as it stands
        intercom.performClick();
        device.settle();
        assertTrue(device.shows("Opt out"));
        device.click("p2pCancelButton");
        device.settle();
        assertTrue(intercom.isChecked());
        assertTrue(screen.getSupportFragmentManager().findFragmentByTag("P2PCallDisableConfirmationFragment") == null);
        assertFalse(Device.server.log.stream().anyMatch(l -> l.matches("POST /society/[^/]+/resident/optcall")));
        intercom.performClick();
        device.settle();
        device.click("p2pOptOutButton");
        device.settle();
        assertEquals(Boolean.FALSE, ((Map<?, ?>) Device.server.state.get("optedIn")).get(user.get("userid").getAsString()));
        assertFalse(intercom.isChecked());
        assertTrue(screen.getSupportFragmentManager().findFragmentByTag("P2PCallDisableConfirmationFragment") == null);
        // A6: "know more" opens the intercom's explanation, which closes again
        screen.getBinding().resDirSearchEmptyState.resDirSearchEmptyTitle.performClick();
        device.settle();
        assertTrue(screen.getSupportFragmentManager().findFragmentByTag("KnowMoreP2PFragment") != null);
        device.click("text");
        device.settle();
        assertTrue(screen.getSupportFragmentManager().findFragmentByTag("KnowMoreP2PFragment") == null);
    }

    /** A6: the profile's intercom switch opts out through the confirmation sheet, stored on the server. */
    @Test
    public void profileIntercomSwitchOptsOut() throws Exception {
        Device device = Device.signedIn("9876500110", "Asha Rao");
        JsonObject user = stubserver.UserProfilePart.findUser(Device.server, "9876500110");
        String userid = user.get("userid").getAsString();
        // the resident is opted in, and the profile's flat says so
        Device.server.state.put("optedIn", new java.util.concurrent.ConcurrentHashMap<>(Map.of(userid, true)));
        JsonObject flat = new JsonObject();
        flat.addProperty("flatid", "50211");
        flat.addProperty("intercom_status", "OPTED_IN");
        com.google.gson.JsonArray flats = new com.google.gson.JsonArray();
        flats.add(flat);
        JsonObject profile = new JsonObject();
        profile.add("flats", flats);
        user.add("resident_profile", profile);
        device.open(new Intent(RuntimeEnvironment.getApplication(), ResidentProfileActivity.class));
        device.settle();
        for (int i = 0; i < 100 && !((SwitchCompat) device.current().findViewById(R.id.connectSwitch)).isShown(); i++) {
            Thread.sleep(100);
            device.settle();
        }
        assertTrue(((SwitchCompat) device.current().findViewById(R.id.connectSwitch)).isChecked());
        device.click("connectSwitch");
        device.settle();
        device.click("p2pOptOutButton");
        Map<?, ?> optedIn = (Map<?, ?>) Device.server.state.get("optedIn");
        for (int i = 0; i < 100 && Boolean.TRUE.equals(optedIn.get(userid)); i++) {
            Thread.sleep(100);
            device.settle();
        }
        assertEquals(Boolean.FALSE, optedIn.get(userid));
    }
}
