/*
 * Checks that answering a visitor's approval request leads to the society's approval campaign: a
 * campaign is put on the stub server, the visitor push opens the approval screen, and the campaign
 * is fetched before the answer is given. After Allow the campaign screen shows the campaign's name
 * and the answer, and tapping its image hands the campaign's link to an app outside.
 */
package com.selrivo.user.modules.notifications.ui;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import device.Device;
import device.DeviceInstrumentation;
import device.PhoneFiles;
import device.PlayServices;
import stubserver.NotificationsPart;

import static com.selrivo.user.modules.moveinmoveout.ui.activity.MoveInApplicationActivityTest.logged;
import static com.selrivo.user.modules.moveinmoveout.ui.activity.MoveInApplicationActivityTest.MOBILE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** NT4: after the resident answers the gate, the society's approval campaign is shown; tapped, it opens its page. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceInstrumentation.class, PhoneFiles.class, PlayServices.class})
public class NotificationCampaignActivityTest {

    @After
    public void stopServer() {
        Device.server.stop();
    }

    @Test
    public void campaignFollowsTheAnswer() throws Exception {
        Device device = Device.signedIn(MOBILE, "Asha Rao");
        // The campaign must be registered for flat 502 before the push, since the approval screen
        // fetches it when it opens.
        NotificationsPart.approvalCampaign(Device.server, "502", "Monsoon pest control", "https://www.example.com/pest");
        NotificationResponseActivityTest.visitorAtTheGate(device);
        // The fetch is already logged before Allow is pressed; [^/]* accepts the home path with or
        // without a suffix.
        assertTrue(logged("GET /home[^/]*/approvalcampaign"));
        device.click("\"Allow\"");
        device.settle();
        assertEquals(NotificationCampaignActivity.class, device.current().getClass());
        NotificationCampaignActivity screen = (NotificationCampaignActivity) device.current();
        assertEquals("Monsoon pest control", screen.getAdvertisementItem().getName());
        // tvResponse begins with the answer the resident gave.
        assertTrue(screen.get_binding().tvResponse.getText().toString().startsWith("You allowed Ravi Kumar"));
        // the campaign tapped opens its page
        device.click("img_advertisement");
        device.settle();
        // handedOff gives the intent the app sent outside itself; its data must be the campaign's
        // link.
        assertEquals("https://www.example.com/pest", device.handedOff().getDataString());
    }
}
