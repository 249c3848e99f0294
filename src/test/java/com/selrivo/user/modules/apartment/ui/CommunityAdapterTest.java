package com.selrivo.user.modules.apartment.ui;

import com.selrivo.user.modules.dashboard.ui.HomeActivity;
import com.selrivo.user.modules.flats.entity.Flat;
import com.selrivo.user.modules.flats.manager.FlatManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import device.Device;
import device.DeviceInstrumentation;
import device.PhoneFiles;
import device.PlayServices;

import static org.junit.Assert.assertTrue;

/** A9: the native community tab lists the society's tiles. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceInstrumentation.class, PhoneFiles.class, PlayServices.class})
public class CommunityAdapterTest {

    @After
    public void stopServer() {
        Device.server.stop();
    }

    @Test
    public void listsTheSocietysTiles() throws Exception {
        Device device = Device.signedIn("9876500110", "Asha Rao");
        // new_community_tab_enabled off, as /user/{v}/info sends it, picks the native tab over the Flutter one
        Flat flat = FlatManager.instance.activeFlat;
        flat.setNewCommunityTabEnabled(false);
        ((HomeActivity) device.current()).onActiveFlatChanged(flat);
        device.settle();
        device.click("\"Community\"");
        device.settle();
        assertTrue(device.showsSoon("Info centre"));
        assertTrue(Device.server.log.stream().anyMatch(l -> l.matches("POST /society/[^/]+/community/data")));
        assertTrue(device.shows("Residents"));
    }
}
