/*
 * Robolectric tests of the ad carousel that a one-click ad opens over the feed popup, reusing
 * SelrivoAdLoaderTest's signed-in home, file-store images and polling. The first test registers a
 * logo plus two background images, taps the guest card and waits for the carousel's list to fill.
 * It then checks the brand, image count, lead capture, thank-you metric and closing. The second
 * test gives the ad an empty media list and expects a failure metric while the popup stays up.
 */
package com.selrivo.adsdk.multi_ad_carousel;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.selrivo.adsdk.SelrivoAdLoaderTest;
import com.selrivo.user.R;

import java.awt.Color;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import device.Device;
import device.DeviceInstrumentation;
import device.PhoneFiles;
import device.PlayServices;
import stubserver.CommunicationPart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * C5: a one-click ad opens the ad carousel over the feed popup: the advertiser's images side by
 * side, its brand and its button; the button captures the user as a lead and thanks them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceInstrumentation.class, PhoneFiles.class, PlayServices.class})
public class MultiAdCarouselFragmentTest {

    // Captured before setup swaps the JVM-wide trust, so stopServer can restore it for later
    // tests.
    private final SSLSocketFactory phoneTrust = HttpsURLConnection.getDefaultSSLSocketFactory();

    @After
    public void stopServer() {
        HttpsURLConnection.setDefaultSSLSocketFactory(phoneTrust);
        Device.server.stop();
    }

    // Returns null instead of throwing, so polling conditions can call it before the carousel
    // exists.
    private static Fragment carousel(Device device) {
        return ((FragmentActivity) device.current()).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MultiAdCarouselFragment).findFirst().orElse(null);
    }

    @Test
    public void carouselShowsTheAdvertisersImagesAndItsButtonCapturesTheLead() throws Exception {
        Device device = SelrivoAdLoaderTest.homeWithGuestCard("9876500061");
        // The logo is a separate LOGO_IMAGE entry, so only the two BACKGROUND_IMAGE entries are
        // counted in the list below.
        JsonObject ad = CommunicationPart.addAd(Device.server, "POST_ACTION_SCREEN", "VISITOR_GUEST", "ONE_CLICK_BANNER",
                "Sunrise Homes", "LOGO_IMAGE", SelrivoAdLoaderTest.image("logo.png", Color.BLUE),
                "BACKGROUND_IMAGE", SelrivoAdLoaderTest.image("living.png", Color.YELLOW),
                "BACKGROUND_IMAGE", SelrivoAdLoaderTest.image("garden.png", Color.GREEN));
        // The brand and description go into the first media item's type_content, where the
        // carousel reads its form text.
        JsonObject content = ad.getAsJsonObject("ad_settings_creative_detail").getAsJsonArray("media_content").get(0)
                .getAsJsonObject().getAsJsonObject("type_content");
        content.addProperty("form_brand_name", "Sunrise Homes");
        content.addProperty("form_description", "Two-bedroom flats near your society");

        device.click("\"Ravi Kumar\"");
        device.settle();
        // Each part of the condition guards the next: the fragment may be missing, its view is
        // null until created, and the list may have no children yet.
        SelrivoAdLoaderTest.waitFor(device, () -> carousel(device) != null && carousel(device).getView() != null
                && ((RecyclerView) carousel(device).requireView().findViewById(R.id.recyclerView)).getChildCount() > 0);
        Fragment carousel = carousel(device);
        assertNotNull(carousel);
        View view = carousel.requireView();
        assertEquals("Sunrise Homes", ((TextView) view.findViewById(R.id.brand_name)).getText().toString());
        // Two background images give two items, with the logo not among them.
        assertEquals(2, ((RecyclerView) view.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        TextView button = view.findViewById(R.id.first_submit);
        assertEquals("I'm interested", button.getText().toString());

        button.performClick();
        // The leads key appears only once the button's lead request reaches the server.
        SelrivoAdLoaderTest.waitFor(device, () -> Device.server.state.containsKey("leads"));
        List<?> leads = (List<?>) Device.server.state.get("leads");
        assertNotNull(leads);
        JsonObject lead = (JsonObject) leads.get(0);
        // The lead is tied to the ad through its ad_settings_id, sent back as campaign_id.
        assertEquals(ad.get("ad_settings_id").getAsString(), lead.get("campaign_id").getAsString());
        // third_layout is the thank-you panel shown after the lead is captured.
        assertEquals(View.VISIBLE, view.findViewById(R.id.third_layout).getVisibility());
        // the ad platform's metrics host heard the thank-you shown
        SelrivoAdLoaderTest.waitFor(device, () -> String.valueOf(Device.server.state.get("adMetrics")).contains("Thankyou_Viewed"));
        assertTrue(String.valueOf(Device.server.state.get("adMetrics")).contains("{\"name\":\"status\",\"value\":\"Thankyou_Viewed\"}"));

        // "Got it" closes the ad and the popup
        view.findViewById(R.id.third_submit).performClick();
        // Tapping third_submit must close both the carousel and the popup under it.
        SelrivoAdLoaderTest.waitFor(device, () -> !SelrivoAdLoaderTest.popupShown(device));
        assertFalse(SelrivoAdLoaderTest.popupShown(device));
    }
    /** An ad that arrives without media content reports the failure instead of crashing the feed popup. */
    @Test
    public void adWithoutMediaContentReportsAFailure() throws Exception {
        Device device = SelrivoAdLoaderTest.homeWithGuestCard("9876500062");
        // Registered with a background image, then stripped below, so the ad itself is still
        // served.
        JsonObject ad = CommunicationPart.addAd(Device.server, "POST_ACTION_SCREEN", "VISITOR_GUEST", "ONE_CLICK_BANNER",
                "Sunrise Homes", "BACKGROUND_IMAGE", SelrivoAdLoaderTest.image("living.png", Color.YELLOW));
        // The empty array replaces media_content on the served object, so the carousel gets no
        // images at all.
        ad.getAsJsonObject("ad_settings_creative_detail").add("media_content", new com.google.gson.JsonArray());

        device.click("\"Ravi Kumar\"");
        device.settle();
        SelrivoAdLoaderTest.waitFor(device, () -> String.valueOf(Device.server.state.get("adMetrics")).contains("No Background Images"));
        assertTrue(String.valueOf(Device.server.state.get("adMetrics")).contains("No Background Images"));
        // The popup is still open after the failure, so the failure did not take the feed popup
        // down.
        assertTrue(SelrivoAdLoaderTest.popupShown(device));
    }
}
