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

    private void openAd(Device device, String creativeId) {
        device.open(new Intent(RuntimeEnvironment.getApplication(), AdViewActivity.class)
                .putExtra("creative_id", creativeId).putExtra("source", "home").putExtra("url", "https://ads.example/static"));
        device.settle();
    }

    @Test
    public void creativesLandingPageLoads() throws Exception {
        Device device = Device.signedIn("9876500011", "Asha Rao");
        openAd(device, "c-1001");
        assertTrue(Device.server.log.stream().anyMatch(l -> l.matches("GET /.+/creatives")));
        WebView ad = device.current().findViewById(R.id.wvScrollable);
        for (int i = 0; i < 100 && shadowOf(ad).getLastLoadedUrl() == null; i++) {
            Thread.sleep(200);
            device.settle();
        }
        assertEquals("https://ads.example/lp/c-1001?os=android", shadowOf(ad).getLastLoadedUrl());
    }

    @Test
    public void unknownCreativeShowsTheErrorScreen() throws Exception {
        Device device = Device.signedIn("9876500011", "Asha Rao");
        openAd(device, "c-none");
        for (int i = 0; i < 100 && !Device.shows(device.current().getWindow().getDecorView(), "Please check your network connection."); i++) {
            Thread.sleep(200);
            device.settle();
        }
        assertTrue(Device.shows(device.current().getWindow().getDecorView(), "Please check your network connection."));
    }
}
