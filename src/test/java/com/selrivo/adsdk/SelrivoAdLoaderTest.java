/*
 * Robolectric tests that run the app against a stub server and follow an ad from request to
 * screen. The shared setup signs in a resident whose home shows a guest card, and each test then
 * registers an ad on the server and taps the card or the flat title. It then polls until the image
 * is a bitmap and the tracker or metric calls have reached the server's state. homeWithGuestCard,
 * image, waitFor, inPopup and popupShown are public static so that the carousel test reuses them.
 * Each test assigns Device.server itself, and the @After step depends on that assignment.
 */
package com.selrivo.adsdk;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.selrivo.user.R;
import com.selrivo.user.app.AppController;
import com.selrivo.user.modules.dashboard.ui.HomeActivity;
import com.selrivo.user.modules.dashboard.ui.fragments.ActivityFeedPopupFragment;
import com.selrivo.user.modules.flats.ui.fragments.SelectFlatFragment;
import com.selrivo.user.modules.shared.SplashActivity;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * C5: the ad loader fills the feed popup (a visitor card tapped on home) with the ad platform's ad
 * for the placement: an image ad with its trackers and metrics, or a scratch card over it; and
 * the flat switcher with its free-size banner.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceInstrumentation.class, PhoneFiles.class, PlayServices.class})
public class SelrivoAdLoaderTest {

    // Read when the test instance is built, before any setup swaps in the file store's trust, so
    // that stopServer can put this JVM-wide default back and later tests do not inherit the
    // swapped factory.
    private final SSLSocketFactory phoneTrust = HttpsURLConnection.getDefaultSSLSocketFactory();

    @After
    public void stopServer() {
        // The default is restored before the server stops, so the global socket factory is reset
        // even if stop throws.
        HttpsURLConnection.setDefaultSSLSocketFactory(phoneTrust);
        // Device.server is static, so this stops the server the current test started; the next
        // test replaces it with its own.
        Device.server.stop();
    }

    /** A signed-in resident on home with a guest card; the ad images sit in the server's file store. */
    public static Device homeWithGuestCard(String mobile) throws Exception {
        // A null plan code skips the user_plan block below, so this user is the default,
        // non-premium case that premiumUserGetsNoAd compares against.
        return homeWithGuestCard(mobile, null);
    }

    /** The same, for a user whose plan (its code) the server sends with the user info; null for none. */
    public static Device homeWithGuestCard(String mobile, String planCode) throws Exception {
        // Every test needs its own server, and the @After step stops whatever this static field
        // holds.
        Device.server = StubServer.withAllParts().start(0);
        JsonObject user = Device.resident(mobile, "Asha Rao");
        // user_plan is added to the object Device.resident returned, with the code under "code",
        // and that object is where the server reads the user info from.
        if (planCode != null) {
            JsonObject plan = new JsonObject();
            plan.addProperty("name", "Premium");
            plan.addProperty("code", planCode);
            user.add("user_plan", plan);
        }
        JsonObject card = new JsonObject();
        // The title is the text each test clicks, in quotes, to open the feed popup for this card.
        card.addProperty("title", "Ravi Kumar");
        card.addProperty("name", "Ravi Kumar");
        card.addProperty("status", "PRE_APPROVED");
        card.addProperty("statusTitle", "Pre-approved");
        // The card goes onto the server before sign-in, so the first home load already receives
        // it.
        DashboardPart.addCard(Device.server, "50211", "GUEST", card);
        // the phone trusts the file store's certificate, as it trusts a real store's
        HttpsURLConnection.setDefaultSSLSocketFactory(CommunicationPart.fileStore(Device.server).alsoTrusted());
        // Sign-in comes after the trust swap, so ad images fetched from the file store over HTTPS
        // during home loading can connect.
        Device device = Device.signedInAs(mobile);
        // the stub server's user info does not send home_page_enabled_ad_sdk yet: set as it would
        ((HomeActivity) device.current()).getActiveFlat().setHomePageEnableAdSdk("1");
        return device;
    }

    /** A start adds a property while the stored ones still load: the SDK holds the added value, the one it stores. */
    @Test
    public void aPropertyAddedAtStartKeepsItsValueOverTheStoredOne() throws Exception {
        // This test uses no signed-in home, only the SDK over two simulated app starts.
        Device.server = StubServer.withAllParts().start(0);
        Device.atStart();
        Context app = RuntimeEnvironment.getApplication();
        ExecutorService first = Executors.newSingleThreadExecutor();
        // Each start gets its own single-thread executor, which stands for the background worker
        // of one start.
        SelrivoAdSdk.INSTANCE.initialise(app, first);
        SelrivoAdSdk.INSTANCE.addProperty(app, "network", "4G");
        // Submitting an empty task and waiting on it returns only after every task queued earlier
        // on this single thread has run, so the first start's load and store are complete before
        // the second start begins.
        first.submit(() -> { }).get();
        // the next start: initialise, then the network type of this start
        ExecutorService next = Executors.newSingleThreadExecutor();
        SelrivoAdSdk.INSTANCE.initialise(app, next);
        // At the second start the stored value is 4G while the load is still queued; the assertion
        // requires the value added at this start, 5G, to win over it.
        SelrivoAdSdk.INSTANCE.addProperty(app, "network", "5G");
        next.submit(() -> { }).get();
        assertEquals("5G", SelrivoAdSdk.INSTANCE.getNetwork());
    }

    /** An image of one colour in the file store; its URL. */
    public static String image(String name, Color color) throws Exception {
        // A 40 by 30 RGB image with every pixel set to the given colour, so tests can tell the
        // loaded ads apart by colour.
        BufferedImage img = new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 40; x++) {
            for (int y = 0; y < 30; y++) {
                img.setRGB(x, y, color.getRGB());
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // The image is encoded as PNG in memory, and fileStore.put stores those bytes and returns
        // the URL the ads point at.
        ImageIO.write(img, "png", png);
        return CommunicationPart.fileStore(Device.server).put(Device.server, name, png.toByteArray());
    }

    // Polls up to 100 times, sleeping 100 ms and settling the device each round, so it gives up
    // after roughly 10 seconds. It returns without failing on timeout, which is why every caller
    // asserts the condition again afterwards.
    public static void waitFor(Device device, BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            device.settle();
        }
    }

    static boolean tracked(String path) {
        // adTracked stays absent until the first tracker call reaches the server, and a null list
        // counts as not tracked.
        List<?> hits = (List<?>) Device.server.state.get("adTracked");
        // A hit counts only if its path matches and it carries an ord entry, so a tracker call
        // made without the ord parameter that DCMUtils appends does not pass.
        return hits != null && hits.stream().anyMatch(h -> path.equals(((JsonObject) h).get("path").getAsString()) && ((JsonObject) h).has("ord"));
    }

    /** A view of the feed popup. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T inPopup(Device device, int id) {
        // findFirst().get() throws when the popup is not open, so only call this after the card
        // tap has settled. The unchecked cast means a wrong view type surfaces as
        // ClassCastException where the result is assigned.
        return (T) ((FragmentActivity) device.current()).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ActivityFeedPopupFragment).findFirst().get().requireView().findViewById(id);
    }

    // Unlike inPopup, this never throws, so it can be polled while the popup closes.
    public static boolean popupShown(Device device) {
        return ((FragmentActivity) device.current()).getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof ActivityFeedPopupFragment);
    }

    // Builds one entry shaped like the ad's ad_tracking_details items: an event type and the URL
    // that event should call.
    static JsonObject tracker(String event, String url) {
        JsonObject t = new JsonObject();
        t.addProperty("event_type", event);
        t.addProperty("url", url);
        return t;
    }

    @Test
    public void imageAdShowsWithItsTrackersAndATapOpensIt() throws Exception {
        Device device = homeWithGuestCard("9876500051");
        JsonObject ad = CommunicationPart.addAd(Device.server, "POST_ACTION_SCREEN", "VISITOR_GUEST", "BANNER",
                "Order in tonight", "IMAGE", image("food.png", Color.ORANGE));
        // addAd returns the ad object the server serves, so trackers appended here are sent with
        // the ad.
        JsonArray trackers = ad.getAsJsonObject("ad_settings_creative_detail").getAsJsonArray("ad_tracking_details");
        trackers.add(tracker("SCREEN_RENDER", "https://tracking.example/trk/render"));
        trackers.add(tracker("BUTTON_CLICK", "https://tracking.example/trk/click"));

        // Clicking the card's quoted title opens the feed popup and starts the ad request.
        device.click("\"Ravi Kumar\"");
        device.settle();
        // In this popup the ad image loads into the closeImage view.
        ImageView adImage = inPopup(device, R.id.closeImage);
        // Waits for both the bitmap and the render tracker, because the tracker call can land
        // after the image shows.
        waitFor(device, () -> adImage.getDrawable() instanceof BitmapDrawable && tracked("/trk/render"));
        assertTrue(adImage.getDrawable() instanceof BitmapDrawable);
        assertTrue(tracked("/trk/render"));
        List<?> metrics = (List<?>) Device.server.state.get("adMetrics");
        // Matches the exact name/value pair as serialised in the adMetrics list.
        assertTrue(metrics.toString().contains("{\"name\":\"status\",\"value\":\"Ad_Requested\"}"));

        // Tapping the image must both fire the BUTTON_CLICK tracker and close the popup, so the
        // wait covers both.
        adImage.performClick();
        waitFor(device, () -> tracked("/trk/click") && !popupShown(device));
        assertTrue(tracked("/trk/click"));
        assertFalse(popupShown(device));
    }

    /** C5: a premium user asks with the plan and gets no ad in the popup (the default user does, above). */
    @Test
    public void premiumUserGetsNoAd() throws Exception {
        // The plan code is the one the server sends with the user info, and the ad request carries
        // it.
        Device device = homeWithGuestCard("9876500054", "USER_PREMIUM_PLAN");
        CommunicationPart.addAd(Device.server, "POST_ACTION_SCREEN", "VISITOR_GUEST", "BANNER",
                "Order in tonight", "IMAGE", image("food.png", Color.ORANGE));

        device.click("\"Ravi Kumar\"");
        device.settle();
        ImageView adImage = inPopup(device, R.id.closeImage);
        // The creative request is still made for the premium user; only what comes back differs.
        waitFor(device, () -> Device.server.log.contains("POST /cmp/v1/digital/campaign/creative"));
        assertTrue(Device.server.log.contains("POST /cmp/v1/digital/campaign/creative"));
        // as long as the default user's ad takes to show
        waitFor(device, () -> adImage.getDrawable() instanceof BitmapDrawable);
        assertFalse(adImage.getDrawable() instanceof BitmapDrawable);
        // getOrDefault gives an empty map when adServed was never written, so "served nothing"
        // passes whether the key is missing or empty.
        assertTrue(((java.util.Map<?, ?>) Device.server.state.getOrDefault("adServed", java.util.Map.of())).isEmpty());
    }

    @Test
    public void freeSizeBannerFillsTheFlatSwitcher() throws Exception {
        Device device = homeWithGuestCard("9876500053");
        // Placement, sub-placement and format all name the flat switcher's free-size banner.
        CommunicationPart.addAd(Device.server, "FLAT_SWITCH_BANNER", "FLAT_SWITCH_BANNER", "FREE_SIZE_BANNER",
                "Movers and packers", "IMAGE", image("movers.png", Color.CYAN));

        // Tapping the flat title opens the flat switcher, whose SelectFlatFragment holds the
        // banner.
        device.click("flatTitle");
        device.settle();
        androidx.fragment.app.Fragment switcher = ((FragmentActivity) device.current()).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SelectFlatFragment).findFirst().get();
        ImageView banner = switcher.requireView().findViewById(R.id.image_view);
        // the banner's image, not its placeholder (a shape)
        waitFor(device, () -> banner.getVisibility() == View.VISIBLE && banner.getDrawable() instanceof BitmapDrawable);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertTrue(banner.getDrawable() instanceof BitmapDrawable);
        assertTrue(Device.server.log.contains("POST /cmp/v1/digital/campaign/creative"));
        // The metric names the placement, which ties the request to the flat switcher rather than
        // the popup.
        assertTrue(String.valueOf(Device.server.state.get("adMetrics")).contains("{\"name\":\"adPlacementName\",\"value\":\"FLAT_SWITCH_BANNER\"}"));
    }

    @Test
    public void scratchCardCoversTheAdWithItsLabel() throws Exception {
        Device device = homeWithGuestCard("9876500052");
        // A scratch ad carries two images: the grey cover to scratch and the green prize under it.
        JsonObject ad = CommunicationPart.addAd(Device.server, "POST_ACTION_SCREEN", "VISITOR_GUEST", "SCRATCH_IMAGE",
                "Scratch and win", "SCRATCH_IMAGE", image("cover.png", Color.GRAY), "BASE_IMAGE", image("prize.png", Color.GREEN));
        JsonObject scratch = new JsonObject();
        scratch.addProperty("label", "Scratch to reveal your offer");
        scratch.addProperty("area", "60");
        scratch.addProperty("pos", "TOP");
        // The attributes go into the first media item's type_content, next to its images, and area
        // and pos are sent as strings.
        ad.getAsJsonObject("ad_settings_creative_detail").getAsJsonArray("media_content").get(0).getAsJsonObject()
                .getAsJsonObject("type_content").add("scratch_section_attributes", scratch);

        device.click("\"Ravi Kumar\"");
        device.settle();
        // In this popup the cover is a ScratchView and the prize loads into closeImage.
        ScratchView cover = inPopup(device, R.id.scratchView);
        ImageView prize = inPopup(device, R.id.closeImage);
        waitFor(device, () -> cover.getVisibility() == View.VISIBLE && prize.getDrawable() instanceof BitmapDrawable);
        assertEquals(View.VISIBLE, cover.getVisibility());
        assertTrue(prize.getDrawable() instanceof BitmapDrawable);
        // The prize must not take taps while the cover is over it.
        assertFalse(prize.isClickable());
        // The scratch label replaces the popup's title text.
        assertEquals("Scratch to reveal your offer", ((TextView) inPopup(device, R.id.titleText)).getText().toString());
    }
}
