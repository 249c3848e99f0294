/*
 * Opens the admin dashboard for society 502 as a user made admin by the society-list test's
 * helper. It checks that the dashboard is fetched, that the society name appears in capitals with
 * the approvals tile, and that the notice board tile starts the app's web view on the admin notice
 * listing.
 */
package com.selrivo.user.modules.admin.ui;

import android.content.Intent;

import com.selrivo.user.common.ui.CustomWebviewActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import org.robolectric.shadows.ShadowLooper;

import device.Device;
import device.DeviceInstrumentation;
import device.PhoneFiles;
import device.PlayServices;

import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** AD1, A10: the dashboard shows the society and the admin's tiles; its notice board tile opens the notice listing. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceInstrumentation.class, PhoneFiles.class, PlayServices.class})
public class AdminDashboardActivityKotlinTest {

    @After
    public void stopServer() {
        Device.server.stop();
    }

    @Test
    public void showsCountsAndTiles() throws Exception {
        Device device = AdminSocietyListActivityKotlinTest.signedInAdmin("9876500203");
        // The two extras give the id and name the dashboard uses; the name goes in mixed case and
        // is expected back in capitals.
        device.open(new Intent(RuntimeEnvironment.getApplication(), AdminDashboardActivityKotlin.class)
                .putExtra("ARGS_SOCIETY_ID", "502").putExtra("ARGS_SOCIETY_NAME", "Lake View Residency"));
        device.settle();
        assertTrue(Device.server.log.stream().anyMatch(l -> l.matches("GET /user/[^/]+/admin/dashboard")));
        assertTrue(device.showsSoon("LAKE VIEW RESIDENCY"));
        assertTrue(device.showsSoon("User approvals"));
        // A10: the notice board tile opens the society's notice listing in the web view
        device.click("\"Notice board\"");
        // Idling runs the click's posted work so the start is recorded; peekNextStartedActivity
        // only reads that intent, so the web view never actually opens here.
        ShadowLooper.idleMainLooper();
        Intent notices = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        assertEquals(CustomWebviewActivity.class.getName(), notices.getComponent().getClassName());
        // Only the listing path and its query are checked, leaving the host out of the match.
        assertTrue(notices.getStringExtra("url").contains("noticeListing?referenceScreen=admin&isAdmin=1&societyid=502"));
    }
}
