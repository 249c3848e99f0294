/*
 * Drives the ad screen on a simulated signed-in phone that talks to a stub server, and checks four
 * outcomes. A creative id leads to a creatives request and then to its Android landing page. A
 * metric sent through the page's JavaScript bridge reaches the server. An ad tapped on a dismiss
 * confirmation opens this screen. An unknown creative ends on the network error message. The
 * after-step puts back the process-wide SSL factory before stopping the shared server, so no
 * test's trust settings or server state carry into the next.
 */
package com.selrivo.user.modules.adView.ui;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import java.awt.Color;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import com.google.gson.JsonObject;
import com.selrivo.adsdk.SelrivoAdLoaderTest;
import com.selrivo.user.R;
import com.selrivo.user.modules.moveinmoveout.ui.activity.MoveInApplicationActivityTest;
import com.selrivo.user.modules.notifications.ui.NotificationResponseActivityTest;
import com.selrivo.user.modules.shared.SplashActivity;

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
import stubserver.NotificationsPart;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** C4: the ad web view asks the server for its creative and loads the creative's Android landing page; an ad's tap opens it as its brand page. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceInstrumentation.class, PhoneFiles.class, PlayServices.class})
public class AdViewActivityTest {

    // Captured when the test instance is built, before any test replaces the default factory, so
    // the after-step can put back the phone's own trust; only the dismiss-confirmation test swaps
    // it.
    private final SSLSocketFactory phoneTrust = HttpsURLConnection.getDefaultSSLSocketFactory();

    @After
    public void stopServer() {
        // The default SSL factory is static for the whole JVM, so leaving the file store's trust
        // installed would change what later tests can reach.
        HttpsURLConnection.setDefaultSSLSocketFactory(phoneTrust);
        Device.server.stop();
    }

    // Starts the ad activity directly with the three extras it reads: the creative id, a source of
    // home and a static url; the settle lets the creative request run before the caller looks at
    // anything.
    private void openAd(Device device, String creativeId) {
        device.open(new Intent(RuntimeEnvironment.getApplication(), AdViewActivity.class)
                .putExtra("creative_id", creativeId).putExtra("source", "home").putExtra("url", "https://ads.example/static"));
        device.settle();
    }

    @Test
    public void creativesLandingPageLoads() throws Exception {
        Device device = Device.signedIn("9876500011", "Asha Rao");
        openAd(device, "c-1001");
        // The wildcard covers the version segment of the path, so the check holds whatever version
        // the app sends.
        assertTrue(Device.server.log.stream().anyMatch(l -> l.matches("GET /.+/creatives")));
        WebView ad = device.current().findViewById(R.id.wvScrollable);
        // The landing page arrives only after a background request, so this polls up to 100 times
        // with 200 ms waits (about 20 seconds) and stops as soon as the web view has loaded any
        // url.
        for (int i = 0; i < 100 && shadowOf(ad).getLastLoadedUrl() == null; i++) {
            Thread.sleep(200);
            device.settle();
        }
        // The expected url is the server's landing page for c-1001 with the Android os query,
        // showing that the activity took the Android page from the creative.
        assertEquals("https://ads.example/lp/c-1001?os=android", shadowOf(ad).getLastLoadedUrl());
    }

    /** The ad page reports a metric through the app's bridge, on the web view's own thread as a page does: it reaches the metrics host. */
    @Test
    public void adPageMetricReachesTheMetricsHost() throws Exception {
        Device device = Device.signedIn("9876500011", "Asha Rao");
        openAd(device, "c-1001");
        WebView ad = device.current().findViewById(R.id.wvScrollable);
        // The activity registers itself on the web view under the name android, so the shadow
        // returns the same object a page script would call.
        AdViewActivity bridge = (AdViewActivity) shadowOf(ad).getJavascriptInterface("android");
        // Run on a separate thread and joined, as a page calls the bridge off the main thread; the
        // payload carries the ADVIEW namespace, one creativeId dimension and one LP_VIEWED count.
        Thread page = new Thread(() -> bridge.metricsEventsFromWebView("{\"metricsPayload\":{\"namespace\":\"ADVIEW\","
                + "\"commondimensions\":[{\"name\":\"creativeId\",\"value\":\"c-1001\"}],"
                + "\"metricdata\":[{\"name\":\"LP_VIEWED\",\"type\":\"count\",\"unit\":\"count\",\"value\":\"1\",\"dimensions\":[]}]}}"));
        page.start();
        page.join();
        // Sending is asynchronous, so this waits until the server's stored metrics mention the
        // event before it checks that the namespace came with it.
        SelrivoAdLoaderTest.waitFor(device, () -> String.valueOf(Device.server.state.get("metrics")).contains("LP_VIEWED"));
        assertTrue(String.valueOf(Device.server.state.get("metrics")).contains("\"namespace\":\"ADVIEW\""));
    }

    /** C4: the ad on a dismissed gate approval's confirmation opens its brand page: the ad web view loads its creative's landing page. */
    @Test
    public void theDismissConfirmationAdOpensItsBrandPage() throws Exception {
        Device device = Device.signedIn(MoveInApplicationActivityTest.MOBILE, "Asha Rao");
        // the phone trusts the file store's certificate, as it trusts a real store's
        HttpsURLConnection.setDefaultSSLSocketFactory(CommunicationPart.fileStore(Device.server).alsoTrusted());
        // Registers an image banner for the approval alert's dismiss-confirmation slot; its
        // call_to_action, read next, is the creative id that the landing url must carry.
        JsonObject ad = CommunicationPart.addAd(Device.server, "APPROVAL_ALERT", "DISMISS_CONFIRMATION", "FREE_SIZE_BANNER",
                "Order in", "IMAGE", SelrivoAdLoaderTest.image("order.png", Color.ORANGE));
        String creativeId = ad.getAsJsonObject("ad_settings_creative_detail").getAsJsonArray("media_content").get(0).getAsJsonObject()
                .getAsJsonObject("actions").get("call_to_action").getAsString();
        JsonObject v = NotificationResponseActivityTest.askApproval();
        // Opens the full-screen intent of the delivered approval push, as tapping the alert does,
        // to reach the approval screen.
        device.open(shadowOf(NotificationResponseActivityTest.pushApproval(device, NotificationsPart.approvalPush(v)).fullScreenIntent).getSavedIntent());
        device.settle();
        // back on the approval asks whether to dismiss it, with the ad
        device.current().onBackPressed();
        device.settle();
        ImageView adImage = device.current().findViewById(R.id.close_image);
        // The ad image is fetched over https from the file store, so the tap waits until the image
        // view holds a bitmap.
        SelrivoAdLoaderTest.waitFor(device, () -> adImage.getDrawable() instanceof BitmapDrawable);
        device.click("close_image");
        // Both conditions are needed because the switch of activity and the web view's first load
        // happen at different moments.
        SelrivoAdLoaderTest.waitFor(device, () -> device.current() instanceof AdViewActivity
                && shadowOf((WebView) device.current().findViewById(R.id.wvScrollable)).getLastLoadedUrl() != null);
        assertEquals(AdViewActivity.class, device.current().getClass());
        assertEquals("https://ads.example/lp/" + creativeId + "?os=android",
                shadowOf((WebView) device.current().findViewById(R.id.wvScrollable)).getLastLoadedUrl());
    }

    @Test
    public void unknownCreativeShowsTheErrorScreen() throws Exception {
        Device device = Device.signedIn("9876500011", "Asha Rao");
        openAd(device, "c-none");
        // The creative c-none is unknown to the server, so its request fails; this polls for up to
        // about 20 seconds until the error text appears.
        for (int i = 0; i < 100 && !Device.shows(device.current().getWindow().getDecorView(), "Please check your network connection."); i++) {
            Thread.sleep(200);
            device.settle();
        }
        assertTrue(Device.shows(device.current().getWindow().getDecorView(), "Please check your network connection."));
    }
}
