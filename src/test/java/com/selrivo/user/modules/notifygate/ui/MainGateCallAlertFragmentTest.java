/*
 * Checks that the main gate call dialog starts a dial intent carrying the gate number from its
 * arguments. callGate signs a user in, registers a dialer for that exact tel: intent so the intent
 * can resolve, shows the dialog on the current activity, clicks its call button and returns the
 * next activity the application started. dialsTheGate then compares the intent's action and data,
 * and stopServer stops the shared server after each test.
 */
package com.selrivo.user.modules.notifygate.ui;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.selrivo.user.modules.visitors.ui.ContactListActivityTest;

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

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** N6: Call main gate opens the dialer with the gate's number. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceInstrumentation.class, PhoneFiles.class, PlayServices.class})
public class MainGateCallAlertFragmentTest {

    @After
    public void stopServer() {
        Device.server.stop();
    }

    private Intent callGate(String mobile, String gateNumber) throws Exception {
        Device device = Device.signedIn(mobile, "Asha Rao");
        // the phone's dialer
        ResolveInfo dialer = new ResolveInfo();
        dialer.activityInfo = new ActivityInfo();
        dialer.activityInfo.packageName = "com.android.dialer";
        dialer.activityInfo.name = "DialtactsActivity";
        // Registers the dialer for an intent equal to the one the dialog is expected to fire, tel:
        // followed by the gate number. A dial intent for a different number would not match this
        // entry.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + gateNumber)), dialer);
        MainGateCallAlertFragment fragment = new MainGateCallAlertFragment();
        Bundle args = new Bundle();
        // The gate number is handed to the dialog only under this argument key, so the test
        // controls which number should be dialled.
        args.putString("KEY_MAINGATE_SECURITY_NUM", gateNumber);
        fragment.setArguments(args);
        fragment.show(((FragmentActivity) device.current()).getSupportFragmentManager(), "MainGateCallAlertFragment");
        device.settle();
        device.click("\"Call main gate\"");
        // getNextStartedActivity takes the oldest intent from Robolectric's queue of started
        // activities, so the dial intent must be the first one the click started. If nothing was
        // started it returns null, and the assertions below then throw.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void dialsTheGate() throws Exception {
        // For the gate number 08012345678 the expected data string is tel:08012345678, the same
        // URI registered for the dialer in callGate.
        Intent dial = callGate("9876500091", "08012345678");
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:08012345678", dial.getDataString());
    }
}
