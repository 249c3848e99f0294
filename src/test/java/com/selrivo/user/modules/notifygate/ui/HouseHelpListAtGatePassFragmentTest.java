/*
 * Places HouseHelpListAtGatePassFragment over the signed-in activity and gives a gate pass to a
 * daily help seeded through HelpServicesPart and linked to flat 50211. open commits the fragment
 * and waits until the list either fills or is hidden. passForFirstHelp then lays the list out,
 * taps its first row and returns the GatepassFragment that the tap shows. The pass tests check the
 * message stored in gateMessages for its text, type and the help's passcode. With a photo picked
 * from the gallery, they also check the upload kept in the uploads store, with the file's name and
 * size. The last test checks the empty state for a household with no help.
 */
package com.selrivo.user.modules.notifygate.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.selrivo.user.modules.visitors.ui.ContactListActivityTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

import device.Device;
import device.DeviceInstrumentation;
import device.PhoneFiles;
import device.PlayServices;
import stubserver.HelpServicesPart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** N12: a gate pass is given to a daily help of the household, and the gate gets it (N1: with a photo too). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceInstrumentation.class, PhoneFiles.class, PlayServices.class})
public class HouseHelpListAtGatePassFragmentTest {

    @After
    public void stopServer() {
        Device.server.stop();
    }

    private static HouseHelpListAtGatePassFragment open(Device device) {
        FragmentActivity host = (FragmentActivity) device.current();
        HouseHelpListAtGatePassFragment list = new HouseHelpListAtGatePassFragment();
        host.getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, list, "HouseHelpListAtGatePass").addToBackStack(null).commit();
        // commit runs the transaction later, so settle is needed before the binding can be read.
        device.settle();
        // the household's helps arrive from the server in their own time: listed, or the list hidden
        for (int i = 0; i < 100 && list.binding.rvHouseHelpListing.getVisibility() == View.VISIBLE
                && (list.binding.rvHouseHelpListing.getAdapter() == null || list.binding.rvHouseHelpListing.getAdapter().getItemCount() == 0); i++) {
            // An interrupt ends the wait early and returns the list as it stands, rather than
            // failing.
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                break;
            }
            device.settle();
        }
        return list;
    }

    /** Taps the first help of the listing; gives the gate pass that opens for it. */
    private static GatepassFragment passForFirstHelp(Device device, HouseHelpListAtGatePassFragment list) {
        RecyclerView rows = list.binding.rvHouseHelpListing;
        // Until the RecyclerView is measured and laid out, here at 1080 by 400, it has no children
        // and getChildAt(0) returns null.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 400);
        // Row 0 is the first help listed; each test seeds a single help, so it is the one just
        // added.
        rows.getChildAt(0).performClick();
        device.settle();
        // findFragmentByTag returns null if the tap showed no GatepassFragment under that tag, and
        // the cast lets null through to the caller.
        return (GatepassFragment) ((FragmentActivity) device.current())
                .getSupportFragmentManager().findFragmentByTag("GatepassFragment");
    }

    @Test
    public void aGatePassReachesTheGate() throws Exception {
        Device device = Device.signedIn("9876500131", "Asha Rao");
        JsonObject help = HelpServicesPart.addHelp(Device.server, "502", "1", "Lakshmi", "9876500139");
        // The flat id is added to the returned help's flatIds before the fragment opens, so the
        // list loaded afterwards already includes her.
        help.getAsJsonArray("flatIds").add("50211");
        HouseHelpListAtGatePassFragment list = open(device);
        // The listing comes from the flat's visitors request, matched with [^/]+ for the flat id.
        assertTrue(Device.server.log.stream().anyMatch(l -> l.matches("GET /flat/[^/]+/visitors")));
        GatepassFragment pass = passForFirstHelp(device, list);
        // The pass names the help it is for, taken from the seeded name.
        assertEquals("to Lakshmi, Allow him/her to exit.", pass.text.getText().toString());
        pass.editText.setText("Old newspapers");
        pass.send.performClick();
        device.settle();
        Map<?, ?> messages = (Map<?, ?>) Device.server.state.get("gateMessages");
        JsonObject m = (JsonObject) messages.values().iterator().next();
        assertEquals("1191", m.get("ntype").getAsString());
        assertEquals("Old newspapers", m.get("nmsg").getAsString());
        // The message must carry the same passcode as the help it was given to.
        assertEquals(help.get("passcode").getAsString(), m.get("passcode").getAsString());
    }

    @Test
    public void aGatePassWithAPhotoReachesTheGate() throws Exception {
        Device device = Device.signedIn("9876500133", "Asha Rao");
        HelpServicesPart.addHelp(Device.server, "502", "1", "Lakshmi", "9876500138").getAsJsonArray("flatIds").add("50211");
        GatepassFragment pass = passForFirstHelp(device, open(device));
        pass.itemsForVendor.performClick();
        device.settle();
        device.click("bGallery");
        device.settle();
        // A 40 by 30 PNG is written to the cache directory and returned below as the gallery's
        // pick.
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "bag.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent asked = new Intent(Intent.ACTION_OPEN_DOCUMENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
        // receiveResult delivers this result for an earlier request matching the intent built
        // above, so its action, type and category must be those the gallery button started; the
        // data carries the file's Uri.
        shadowOf(device.current()).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // photoFile is set only once the picked image has been handled; this polls up to about ten
        // seconds for it.
        for (int i = 0; i < 100 && pass.photoFile == null; i++) {
            Thread.sleep(100);
            device.settle();
        }
        pass.editText.setText("A bag of old clothes");
        // the file is deleted once sent
        long size = pass.photoFile.length();
        pass.send.performClick();
        // the photo goes up with the message (multipart) and the server keeps it in its file store
        for (int i = 0; i < 100 && ((Map<?, ?>) Device.server.state.get("gateMessages")).isEmpty(); i++) {
            Thread.sleep(100);
            device.settle();
        }
        // The photo goes to its own upload path rather than the plain message request.
        assertTrue(Device.server.log.stream().anyMatch(l -> l.matches("POST /notif/upload/notify")));
        JsonObject m = (JsonObject) ((Map<?, ?>) Device.server.state.get("gateMessages")).values().iterator().next();
        assertEquals("A bag of old clothes", m.get("nmsg").getAsString());
        String photo = m.get("mphoto").getAsString();
        // The key is whatever follows the last slash of mphoto, so a value ending in /abc.png
        // looks up abc.png in the uploads map.
        JsonObject doc = (JsonObject) ((Map<?, ?>) Device.server.state.get("uploads")).get(photo.substring(photo.lastIndexOf('/') + 1));
        // The name comes from photoFile, which still holds the name after sending; the stored size
        // must equal the length read before send.
        assertEquals(pass.photoFile.getName(), doc.get("file_name").getAsString());
        assertEquals(size, doc.get("size").getAsLong());
    }

    @Test
    public void aHouseholdWithoutHelpShowsTheEmptyState() throws Exception {
        Device device = Device.signedIn("9876500132", "Asha Rao");
        HouseHelpListAtGatePassFragment list = open(device);
        // With no help in the household the list is hidden, which also ends the wait in open
        // straight away.
        assertEquals(View.GONE, list.binding.rvHouseHelpListing.getVisibility());
        assertEquals(View.VISIBLE, list.binding.tvEmptyMessage.getVisibility());
    }
}
