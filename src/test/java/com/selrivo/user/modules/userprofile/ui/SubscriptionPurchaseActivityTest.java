package com.selrivo.user.modules.userprofile.ui;

import android.content.Intent;

import android.widget.TextView;

import com.selrivo.user.R;
import com.selrivo.user.app.AppController;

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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * U14: a user on the basic plan is offered the plans; with no purchase started no payment is
 * checked, and nothing is paid, so the user's plan stays.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceInstrumentation.class, PhoneFiles.class, PlayServices.class})
public class SubscriptionPurchaseActivityTest {

    @After
    public void stopServer() {
        Device.server.stop();
    }

    @Test
    public void plansAreOfferedAndAnUnpaidPurchaseChangesNothing() throws Exception {
        Device device = DataViewedLogsActivityTest.signedIn("9876500010");
        device.open(new Intent(RuntimeEnvironment.getApplication(), SubscriptionPurchaseActivity.class).putExtra("param1", "settings"));
        device.settle();
        TextView title = device.current().findViewById(R.id.tvPlanTitle);
        assertTrue(title.getText().toString().contains("Basic Plan"));
        assertFalse(Device.server.log.stream().anyMatch(l -> l.matches("GET /user/[^/]+/subscription/info")));
        device.click("bSeePlans");
        device.settle();
        device.click("bUpgradeNow");
        device.settle();
        assertEquals(SubscriptionPurchaseActivity.class, device.current().getClass());
        assertNull(AppController.getInstance().userProfile.getUserPlan());
    }
}
