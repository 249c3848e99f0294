package com.selrivo.user.modules.shared;

import android.content.Intent;
import android.net.Uri;

import com.selrivo.user.modules.apartment.ui.ResDirCatalogActivity;
import com.selrivo.user.modules.userprofile.ui.DataViewedLogsActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import device.Device;
import device.DeviceInstrumentation;
import device.PhoneFiles;
import device.PlayServices;

import static org.junit.Assert.assertEquals;

/** U6: the start screen routes a /dl/ link to its screen (kept apart from SplashActivityTest's start-up tests). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceInstrumentation.class, PhoneFiles.class, PlayServices.class})
public class SplashDeepLinkTest {

    @Test
    public void deepLinkOpensItsScreen() throws Exception {
        Device device = DataViewedLogsActivityTest.signedIn("9876500013");
        try {
            device.open(new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/dl/residentdirectory"))
                    .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class));
            device.settle();
            assertEquals(ResDirCatalogActivity.class, device.current().getClass());
        } finally {
            Device.server.stop();
        }
    }

}
