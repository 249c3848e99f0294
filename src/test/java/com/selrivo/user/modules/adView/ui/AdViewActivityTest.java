package com.selrivo.user.modules.adView.ui;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.selrivo.user.R;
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
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** C4: the ad web view asks the server for its creative and loads the creative's Android landing page. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceInstrumentation.class, PhoneFiles.class, PlayServices.class})
public class AdViewActivityTest {

    @After
    public void stopServer() {
        Device.server.stop();
    }

    private Device signedIn() throws Exception {
        Device.server = StubServer.withAllParts().start(0);
        Device.resident("9876500011", "Asha Rao");
        Device device = new Device();
        device.pointAtServer();
        device.open(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
        device.settle();
        // the Play services check answers from the business thread
        for (int i = 0; i < 30 && device.current() instanceof SplashActivity; i++) {
            Thread.sleep(200);
            device.settle();
        }
        device.signIn("9876500011");
        return device;
    }

    private void openAd(Device device, String creativeId) {
        device.open(new Intent(RuntimeEnvironment.getApplication(), AdViewActivity.class)
                .putExtra("creative_id", creativeId).putExtra("source", "home").putExtra("url", "https://ads.example/static"));
        device.settle();
        // the static page finishes loading, as the device's web view would report it
        WebView page = device.current().findViewById(R.id.wvStatic);
        shadowOf(page).getWebViewClient().onPageFinished(page, shadowOf(page).getLastLoadedUrl());
        device.settle();
    }

    @Test
    public void creativesLandingPageLoads() throws Exception {
        Device device = signedIn();
        openAd(device, "c-1001");
        assertTrue(Device.server.log.stream().anyMatch(l -> l.matches("GET /.+/creatives")));
        WebView ad = device.current().findViewById(R.id.wvScrollable);
        for (int i = 0; i < 25 && shadowOf(ad).getLastLoadedUrl() == null; i++) {
            Thread.sleep(200);
            device.settle();
        }
        assertEquals("https://ads.example/lp/c-1001?os=android", shadowOf(ad).getLastLoadedUrl());
    }

    @Test
    public void unknownCreativeShowsTheErrorScreen() throws Exception {
        Device device = signedIn();
        openAd(device, "c-none");
        for (int i = 0; i < 25 && !shows(device.current().getWindow().getDecorView(), "Please check your network connection."); i++) {
            Thread.sleep(200);
            device.settle();
        }
        assertTrue(shows(device.current().getWindow().getDecorView(), "Please check your network connection."));
    }

    private static boolean shows(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return true;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (shows(((ViewGroup) v).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }
}
