package com.selrivo.user.modules.dashboard.ui.fragments;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.selrivo.user.R;
import com.selrivo.user.app.AppController;
import com.selrivo.user.modules.dashboard.ui.HomeActivity;
import com.selrivo.user.modules.shared.SplashActivity;

import java.util.Map;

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
import stubserver.CommunicationPart;
import stubserver.DashboardPart;
import stubserver.StubServer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** D5: a visitor card tapped on home opens the feed popup: that one card, with an ad below it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceInstrumentation.class, PhoneFiles.class, PlayServices.class})
public class ActivityFeedPopupFragmentTest {

    @After
    public void stopServer() {
        Device.server.stop();
    }

    /** A signed-in resident on home with a guest card; adsOnHome is the user info's home_page_enabled_ad_sdk. */
    static Device homeWithVisitor(String name, boolean adsOnHome) throws Exception {
        Device.server = StubServer.withAllParts().start(0);
        Device.resident("9876500001", "Asha Rao");
        JsonObject card = new JsonObject();
        card.addProperty("title", name);
        card.addProperty("name", name);
        card.addProperty("status", "PRE_APPROVED");
        card.addProperty("statusTitle", "Pre-approved");
        DashboardPart.addCard(Device.server, "50211", "GUEST", card);
        Device device = Device.signedInAs("9876500001");
        // the stub server's user info does not send home_page_enabled_ad_sdk yet: set as it would
        ((HomeActivity) device.current()).getActiveFlat().setHomePageEnableAdSdk(adsOnHome ? "1" : "0");
        return device;
    }

    static boolean popupShown(Device device) {
        return ((FragmentActivity) device.current()).getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof ActivityFeedPopupFragment);
    }

    static boolean asked(String request) {
        synchronized (Device.server.log) {
            return Device.server.log.stream().anyMatch(l -> l.matches(request));
        }
    }

    /** The popup shows the tapped card, asks for the flat's post-action reminder and, with none, loads the placement's ad. */
    @Test
    public void visitorCardOpensThePopupWithItsCardAndAnAd() throws Exception {
        Device device = homeWithVisitor("Ravi Kumar", true);
        String adId = CommunicationPart.addAd(Device.server, "POST_ACTION_SCREEN", "VISITOR_GUEST",
                "Order in tonight", "https://ads.example/img/food.png").get("ad_settings_id").getAsString();
        device.click("\"Ravi Kumar\"");
        device.settle();
        assertTrue(popupShown(device));
        View card = device.current().findViewById(R.id.itemsList);
        assertTrue(Device.shows(card, "Ravi Kumar"));
        assertTrue(Device.shows(card, "Pre-approved"));
        assertTrue(asked("GET /user/[^/]+/app/reminder"));
        assertTrue(((Map<?, ?>) Device.server.state.get("adServed")).containsKey(adId));
    }

    /** Where the flat shows no ads on home, the card opens its details instead of the popup. */
    @Test
    public void withoutAdsOnHomeTheCardOpensItsDetails() throws Exception {
        Device device = homeWithVisitor("Ravi Kumar", false);
        device.click("\"Ravi Kumar\"");
        device.settle();
        assertFalse(popupShown(device));
        assertTrue(asked("POST /activity/[^/]+/carddetails"));
    }
}
