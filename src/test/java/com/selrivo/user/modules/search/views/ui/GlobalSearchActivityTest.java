package com.selrivo.user.modules.search.views.ui;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

import static org.junit.Assert.assertTrue;

/** S1: three letters search the society's daily helps on the server. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceInstrumentation.class, PhoneFiles.class, PlayServices.class})
public class GlobalSearchActivityTest {

    @After
    public void stopServer() {
        Device.server.stop();
    }

    static boolean shows(View v, String text) {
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

    @Test
    public void findsHelpByName() throws Exception {
        Device.server = StubServer.withAllParts().start(0);
        Device.resident("9876500031", "Asha Rao");
        Device device = new Device();
        device.pointAtServer();
        device.open(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
        device.settle();
        device.signIn("9876500031");
        device.open(new Intent(RuntimeEnvironment.getApplication(), GlobalSearchActivity.class));
        device.settle();
        // the first letters come before the screen knows the active flat; the search runs as the user types on
        device.type("search_input", "Mee");
        device.settle();
        device.type("search_input", "Meena");
        device.settle();
        assertTrue(Device.server.log.stream().anyMatch(l -> l.matches("GET /home[^/]*(/[^/]+)?/universal/search")));
        assertTrue(shows(device.current().getWindow().getDecorView(), "Meena"));
    }
}
