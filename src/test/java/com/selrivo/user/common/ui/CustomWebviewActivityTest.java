package com.selrivo.user.common.ui;

import android.webkit.WebView;

import com.selrivo.user.R;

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
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** K3: the in-app web view loads a URL of the community's own hosts, and closes on any other host. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceInstrumentation.class, PhoneFiles.class, PlayServices.class})
public class CustomWebviewActivityTest {

    @After
    public void stopServer() {
        Device.server.stop();
    }

    @Test
    public void loadsOnlyTheCommunitysHosts() throws Exception {
        Device.server = StubServer.withAllParts().start(0);
        Device device = new Device();
        device.pointAtServer();
        device.open(CustomWebviewActivity.createIntent(RuntimeEnvironment.getApplication(), "https://example.org/notices", "notice"));
        device.settle();
        assertNull(device.current());

        String url = "https://notices.community.example/list";
        device.open(CustomWebviewActivity.createIntent(RuntimeEnvironment.getApplication(), url, "notice"));
        device.settle();
        WebView web = device.current().findViewById(R.id.web_view);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
    }
}
