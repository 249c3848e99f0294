package com.selrivo.user.modules.apartment.ui;

import android.content.Intent;

import com.selrivo.user.common.ui.CustomWebviewActivity;
import com.selrivo.user.modules.dashboard.ui.HomeActivity;
import com.selrivo.user.modules.flats.entity.Flat;
import com.selrivo.user.modules.flats.manager.FlatManager;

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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A9: the native community tab lists the society's tiles, and a tile opens its feature. A10: the notice board tile opens the notices. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceInstrumentation.class, PhoneFiles.class, PlayServices.class})
public class CommunityTilesTest {

    @After
    public void stopServer() {
        Device.server.stop();
    }

    /** A resident on the community tab, native (new_community_tab_enabled off, as /user/{v}/info sends it). */
    private static Device nativeCommunityTab(String mobile) throws Exception {
        Device device = Device.signedIn(mobile, "Asha Rao");
        Flat flat = FlatManager.instance.activeFlat;
        flat.setNewCommunityTabEnabled(false);
        ((HomeActivity) device.current()).onActiveFlatChanged(flat);
        device.settle();
        device.click("\"Community\"");
        return device;
    }

    /** A9: the tiles of both sections are listed from the server; the info centre tile opens the info centre. */
    @Test
    public void aTileOpensItsFeature() throws Exception {
        Device device = nativeCommunityTab("9876500111");
        assertTrue(device.showsSoon("Info centre"));
        assertTrue(Device.server.log.stream().anyMatch(l -> l.matches("POST /society/[^/]+/community/data")));
        assertTrue(device.showsSoon("Residents"));
        device.click("\"Info centre\"");
        for (int i = 0; i < 100 && !(device.current() instanceof SocietyInfoCentreActivity); i++) {
            Thread.sleep(100);
            device.settle();
        }
        assertEquals(SocietyInfoCentreActivity.class, device.current().getClass());
        assertTrue(Device.server.log.stream().anyMatch(l -> l.matches("GET /society/[^/]+/center/contact")));
    }

    /** A9: a tile whose action type the app doesn't know (a newer server's) says the feature is not supported. */
    @Test
    public void aTileOfAnUnknownActionIsNotSupported() throws Exception {
        Device device = Device.signedIn("9876500117", "Asha Rao");
        com.google.gson.JsonObject tile = new com.google.gson.JsonObject();
        tile.addProperty("block_name", "Amenities");
        tile.addProperty("sub_title", "Book the clubhouse");
        tile.addProperty("is_enabled", 1);
        tile.addProperty("priority", 1);
        tile.addProperty("category_type", "Society");
        com.google.gson.JsonObject action = new com.google.gson.JsonObject();
        action.addProperty("action_type", "MINI_APP");
        action.addProperty("call_to_action", "AMENITIES");
        tile.add("action", action);
        stubserver.ApartmentPart.communityTiles(Device.server, "502").add(tile);
        Flat flat = FlatManager.instance.activeFlat;
        flat.setNewCommunityTabEnabled(false);
        ((HomeActivity) device.current()).onActiveFlatChanged(flat);
        device.settle();
        device.click("\"Community\"");
        assertTrue(device.showsSoon("Amenities"));
        device.click("\"Amenities\"");
        device.settle();
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        assertTrue(toast != null && Device.shows(toast.getView(), "Feature is not supported"));
    }

    /** A9: back from the notice board, the tab lists both sections again (each tile of its type) and Residents opens the directory. */
    @Test
    public void backOnTheTabResidentsOpenTheDirectory() throws Exception {
        Device device = nativeCommunityTab("9876500116");
        assertTrue(device.showsSoon("Notice board"));
        device.click("\"Notice board\"");
        device.settle();
        if (device.current() instanceof CustomWebviewActivity) {
            device.current().onBackPressed();
            device.settle();
        }
        assertTrue(device.showsSoon("Neighbours"));
        device.click("\"Residents\"");
        for (int i = 0; i < 100 && !(device.current() instanceof ResDirCatalogActivity); i++) {
            Thread.sleep(100);
            device.settle();
        }
        assertEquals(ResDirCatalogActivity.class, device.current().getClass());
    }

    /** A10: the notice board tile opens the society's notice listing in the app's web view. */
    @Test
    public void theNoticeBoardTileOpensTheNotices() throws Exception {
        Device device = nativeCommunityTab("9876500112");
        assertTrue(device.showsSoon("Notice board"));
        device.click("\"Notice board\"");
        ShadowLooper.idleMainLooper();
        // the web view opens the listing (and closes again on this test network, whose host it does not trust)
        Intent notices = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        assertEquals(CustomWebviewActivity.class.getName(), notices.getComponent().getClassName());
        String url = notices.getStringExtra(CustomWebviewActivity.PARAM_URL);
        assertTrue(url, url.contains("noticeListing?referenceScreen=community&") && url.contains("societyid=502&flatid=50211&"));
    }
}
