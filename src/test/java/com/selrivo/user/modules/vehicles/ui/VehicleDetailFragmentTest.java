/*
 * Tests the vehicle detail fragment against the server. Each test seeds a car for a signed-in
 * user, opens the fragment directly over the current activity, and acts on it by visible text or
 * view id. The checks then read the server's vehicles map and log, the fragment's view model or
 * binding, and toasts. openCar stores the car through VisitorsPart and passes the returned "prai"
 * as the fragment's "Id" argument, so tests use that same argument as the key into the vehicles
 * map. The last test instead reaches cars through the household list and counts a name's
 * appearances with shown.
 */
package com.selrivo.user.modules.vehicles.ui;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.selrivo.user.modules.visitors.ui.ContactListActivityTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import device.Device;
import device.DeviceInstrumentation;
import device.PhoneFiles;
import device.PlayServices;
import stubserver.UserProfilePart;
import stubserver.VisitorsPart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** VH2: a vehicle's detail is loaded, its insurance reminder turned off, its entry notifications on, renamed and deleted. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceInstrumentation.class, PhoneFiles.class, PlayServices.class})
public class VehicleDetailFragmentTest {

    @After
    public void stopServer() {
        Device.server.stop();
    }

    /** The resident's car, stored on the server, in its detail screen as the vehicle list opens it. */
    private static VehicleDetailFragment openCar(Device device, String mobile, String number) {
        // The name defaults to "City car"; the four-argument form lets a test pass another name or
        // null.
        return openCar(device, mobile, number, "City car");
    }

    private static VehicleDetailFragment openCar(Device device, String mobile, String number, String name) {
        // The car is attached to the user's first flat on the server.
        JsonObject flat = UserProfilePart.findUser(Device.server, mobile).getAsJsonArray("flats").get(0).getAsJsonObject();
        JsonObject body = new JsonObject();
        body.addProperty("name", name);
        body.addProperty("vhnum", number);
        body.addProperty("vhtype", "C");
        // The fragment gets "Id" and "vehicle_type" arguments and is committed with commitNow,
        // which replaces the activity's content and attaches it at once, before the settle.
        VehicleDetailFragment fragment = new VehicleDetailFragment();
        Bundle args = new Bundle();
        // The server assigns the id. Its "prai" value is what the fragment loads and what tests
        // later look up in the vehicles map.
        args.putString("Id", VisitorsPart.vehicle(Device.server, flat, body).get("prai").getAsString());
        // The helper keeps this argument and the stored "vhtype" the same, both "C".
        args.putString("vehicle_type", "C");
        fragment.setArguments(args);
        ((FragmentActivity) device.current()).getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, fragment, "VehicleDetailFragment").commitNow();
        device.settle();
        return fragment;
    }

    @Test
    public void insuranceReminderOptOut() throws Exception {
        Device device = Device.signedIn("9876500121", "Asha Rao");
        VehicleDetailFragment fragment = openCar(device, "9876500121", "KA01AB1234");
        String prai = fragment.getArguments().getString("Id");
        assertTrue(Device.server.log.stream().anyMatch(l -> l.matches("GET /vehicle/[^/]+/detail")));
        device.click("\"Insurance renewal reminders\"");
        device.settle();
        // One tap on the reminder row must set reminder_opted_out to "1" on the car's server
        // entry.
        assertEquals("1", ((JsonObject) ((java.util.Map<?, ?>) Device.server.state.get("vehicles")).get(prai))
                .get("reminder_opted_out").getAsString());
    }

    /** A reminder the server refuses comes back with its message. */
    @Test
    public void insuranceReminderRefusalIsReported() throws Exception {
        Device device = Device.signedIn("9876500127", "Asha Rao");
        VehicleDetailFragment fragment = openCar(device, "9876500127", "KA01AB2468");
        ((java.util.Map<?, ?>) Device.server.state.get("vehicles")).remove(fragment.getArguments().getString("Id"));
        device.click("\"Insurance renewal reminders\"");
        // Polls the view model's error for at most 50 rounds of 100 ms, about 5 s.
        for (int i = 0; i < 50 && fragment.viewModel.insuranceReminderError.getValue() == null; i++) {
            Thread.sleep(100);
            device.settle();
        }
        assertEquals("Vehicle not found.", fragment.viewModel.insuranceReminderError.getValue());
    }

    /** A car stored without a name opens its detail. */
    @Test
    public void carWithoutANameOpens() throws Exception {
        Device device = Device.signedIn("9876500128", "Asha Rao");
        // A null name makes Gson store a JSON null under "name"; the detail must still open and
        // hold the number.
        VehicleDetailFragment fragment = openCar(device, "9876500128", "KA01AB1357", null);
        assertEquals("KA01AB1357", fragment.vehicle.getVhnum());
    }

    @Test
    public void vehicleIsDeletedAfterConfirming() throws Exception {
        Device device = Device.signedIn("9876500122", "Asha Rao");
        VehicleDetailFragment fragment = openCar(device, "9876500122", "KA01AB5678");
        // the edit menu's Delete item, then the confirmation's labels and its close image
        device.click("\"Delete\"");
        device.settle();
        // Both the title and the Go back label must show for the confirmation to count as open.
        assertTrue(device.shows("Delete vehicle?") && device.shows("Go back"));
        // Cancel closes the sheet and keeps the car
        device.click("\"Cancel\"");
        device.settle();
        assertFalse(device.shows("Delete vehicle?"));
        // Cancel sends no delete: the car is still stored under its id.
        assertTrue(((java.util.Map<?, ?>) Device.server.state.get("vehicles")).containsKey(fragment.getArguments().getString("Id")));
        device.click("\"Delete\"");
        device.settle();
        // The close image must have a drawable, because the next step clicks it by id to confirm.
        assertTrue(fragment.binding.confirmDialog.closeImage.getDrawable() != null);
        device.click("close_image");
        device.settle();
        // The deletion goes out as an addupdate request, and the car then leaves the map.
        assertTrue(Device.server.log.stream().anyMatch(l -> l.matches("POST /vehicle/[^/]+/addupdate")));
        assertTrue(!((java.util.Map<?, ?>) Device.server.state.get("vehicles")).containsKey(fragment.getArguments().getString("Id")));
    }

    @Test
    public void entryNotificationsAreTurnedOn() throws Exception {
        Device device = Device.signedIn("9876500123", "Asha Rao");
        VehicleDetailFragment fragment = openCar(device, "9876500123", "KA01AB9012");
        // The server's car object is held so the loop can watch it change in place.
        JsonObject car = (JsonObject) ((java.util.Map<?, ?>) Device.server.state.get("vehicles")).get(fragment.getArguments().getString("Id"));
        device.click("\"Notify me when it enters or leaves\"");
        // Up to 100 rounds of 100 ms until the server entry gains "notify"; after that, the switch
        // must also show as on.
        for (int i = 0; i < 100 && !car.has("notify"); i++) {
            Thread.sleep(100);
            device.settle();
        }
        device.settle();
        assertEquals("1", car.get("notify").getAsString());
        assertTrue(fragment.binding.notifySwitch.isChecked());
    }

    @Test
    public void vehicleIsRenamedFromItsEditForm() throws Exception {
        Device device = Device.signedIn("9876500124", "Asha Rao");
        VehicleDetailFragment fragment = openCar(device, "9876500124", "KA01AB3456");
        JsonObject car = (JsonObject) ((java.util.Map<?, ?>) Device.server.state.get("vehicles")).get(fragment.getArguments().getString("Id"));
        // the edit form shows only once editing is chosen, and then alone: no detail name, number or menu
        assertFalse(fragment.binding.addVehicle.nameInput.isShown());
        // Edit is found by its text, then the form's fields must show.
        device.click("\"Edit\"");
        device.settle();
        assertTrue(fragment.binding.addVehicle.nameInput.isShown());
        // None of these detail texts may show while the form is open. "City Car" is the shown form
        // of the stored name "City car".
        assertFalse(device.shows("City Car") || device.shows("Vehicle: KA01AB3456") || device.shows("Delete") || device.shows("Vehicle RFID")
                || device.shows("Notify me when it enters or leaves"));
        assertTrue(device.shows("Is it an electric vehicle?"));
        device.click("\"Yes\"");
        device.type("name_input", "Family car");
        device.click("\"Save\"");
        device.settle();
        assertEquals("Family car", car.get("name").getAsString());
        assertEquals("1", car.get("is_ev").getAsString());
        // The toast is matched through its view using Device.shows.
        assertTrue(Device.shows(ShadowToast.getLatestToast().getView(), "Vehicle updated"));
    }

    /** The detail's Entry/exit log opens the car's history, and the detail closes behind it (its screen already stopped). */
    @Test
    public void entryExitLogOpensFromTheDetail() throws Exception {
        Device device = Device.signedIn("9876500126", "Asha Rao");
        VehicleDetailFragment fragment = openCar(device, "9876500126", "KA01AB7890");
        device.click("\"Entry/exit log\"");
        device.settle();
        // A further 300 ms of real time before settling again gives the new activity and the
        // fragment's removal time to finish.
        Thread.sleep(300);
        device.settle();
        assertEquals(VehicleHistoryActivity.class, device.current().getClass());
        // isAdded is false: the fragment has left its activity once the history opens.
        assertFalse(fragment.isAdded());
    }

    /** A car deleted from the household's list leaves the other car and the Add tile, which shows no name. */
    @Test
    public void deletedCarLeavesTheListWithoutItsName() throws Exception {
        Device device = Device.signedIn("9876500125", "Arjun Mehta");
        JsonObject flat = UserProfilePart.findUser(Device.server, "9876500125").getAsJsonArray("flats").get(0).getAsJsonObject();
        // Two cars, each stored on the user's first flat with type "C".
        for (String[] car : new String[][] {{"Silver sedan", "KA01AB1111"}, {"Red hatchback", "KA01AB2222"}}) {
            JsonObject body = new JsonObject();
            body.addProperty("name", car[0]);
            body.addProperty("vhnum", car[1]);
            body.addProperty("vhtype", "C");
            VisitorsPart.vehicle(Device.server, flat, body);
        }
        device.click("tvManageHousehold");
        // Names show title-cased: the stored "Silver sedan" is listed as "Silver Sedan".
        assertTrue(device.showsSoon("Silver Sedan"));
        device.click("\"Silver Sedan\"");
        device.settle();
        device.click("\"Delete\"");
        device.settle();
        device.click("close_image");
        // Up to 50 rounds of 100 ms until the deleted name is no longer shown.
        for (int i = 0; i < 50 && device.shows("Silver Sedan"); i++) {
            Thread.sleep(100);
            device.settle();
        }
        assertFalse(device.shows("Silver Sedan"));
        // the other car once: the Add tile, drawn in a row that showed a car, names neither
        assertEquals(1, shown(device.current().getWindow().getDecorView(), "Red Hatchback"));
    }

    /** How many visible views in v read the text. */
    private static int shown(android.view.View v, String text) {
        // A view that is not VISIBLE counts zero and its children are not searched, so text under
        // a hidden parent is never counted.
        if (v.getVisibility() != android.view.View.VISIBLE) {
            return 0;
        }
        // A TextView counts once when its whole text has the same characters as the given text.
        // For example, a visible row whose TextView reads "Red Hatchback" gives 1, while a copy
        // inside a GONE tile adds 0.
        int n = v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText()) ? 1 : 0;
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            n += shown(((android.view.ViewGroup) v).getChildAt(i), text);
        }
        return n;
    }
}
