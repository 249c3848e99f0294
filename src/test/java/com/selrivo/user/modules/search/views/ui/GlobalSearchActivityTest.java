package com.selrivo.user.modules.search.views.ui;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selrivo.user.app.AppController;
import com.selrivo.user.modules.apartment.ui.ResDirCatalogActivity;
import com.selrivo.user.modules.search.entity.RecentSearchKeyWords;
import com.selrivo.user.modules.shared.SplashActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import device.Device;
import device.DeviceInstrumentation;
import device.PhoneFiles;
import device.PlayServices;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** S1: three letters search the society's daily helps on the server. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceInstrumentation.class, PhoneFiles.class, PlayServices.class})
public class GlobalSearchActivityTest {

    @After
    public void stopServer() {
        Device.server.stop();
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
        assertTrue(Device.shows(device.current().getWindow().getDecorView(), "Meena"));
        device.type("search_input", "zzzz");
        device.settle();
        assertTrue(Device.shows(device.current().getWindow().getDecorView(), "No results found"));
    }

    /** S1: a result tapped opens its screen, here the daily help's profile; the search comes back as a recent keyword. */
    @Test
    public void opensTappedResultAndKeepsKeyword() throws Exception {
        Device.server = StubServer.withAllParts().start(0);
        Device.resident("9876500032", "Asha Rao");
        Device device = Device.signedInAs("9876500032");
        device.open(new Intent(RuntimeEnvironment.getApplication(), GlobalSearchActivity.class));
        device.settle();
        device.type("search_input", "Mee");
        device.settle();
        device.type("search_input", "Meena");
        device.settle();
        device.click("\"Meena\"");
        device.settle();
        assertTrue(device.current().getClass().getSimpleName().startsWith("DailyHelpProfile"));
        assertTrue(device.showsSoon("9800000005"));
        device.current().onBackPressed();
        device.settle();
        device.current().onBackPressed();
        device.settle();
        device.open(new Intent(RuntimeEnvironment.getApplication(), GlobalSearchActivity.class));
        device.settle();
        assertTrue(device.showsSoon("Meena"));
    }

    /** F8: for a user whose only flat waits for approval the popular searches show; one tapped says the approval is pending. */
    @Test
    public void pendingFlatsSearchLeadsToApprovalPending() throws Exception {
        Device device = Device.signedInTo("501", "9876500034");
        // home's search button
        device.click("searchIcon");
        device.settle();
        assertTrue(device.showsSoon("Residents Directory"));
        device.click("\"Residents Directory\"");
        device.settle();
        assertTrue(Device.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Approval pending"));
    }

    /** S1: before anything is typed the society's popular searches show; one tapped opens its screen. */
    @Test
    public void showsPopularSearchesAndOpensOne() throws Exception {
        Device device = Device.signedIn("9876500033", "Asha Rao");
        device.open(new Intent(RuntimeEnvironment.getApplication(), GlobalSearchActivity.class));
        device.settle();
        assertTrue(device.showsSoon("Residents Directory"));
        assertTrue(Device.server.log.stream().anyMatch(l -> l.matches("GET /home[^/]*(/[^/]+)?/section")));
        assertTrue(device.shows("Daily Help"));
        device.click("\"Residents Directory\"");
        device.settle();
        assertEquals(ResDirCatalogActivity.class, device.current().getClass());
    }

    /** S1: a popular search's title stands in its row's title view, its description beside it. */
    @Test
    public void popularSearchTitleStandsInTheTitle() throws Exception {
        Device device = Device.signedIn("9876500035", "Asha Rao");
        device.open(new Intent(RuntimeEnvironment.getApplication(), GlobalSearchActivity.class));
        device.settle();
        assertTrue(device.showsSoon("Residents Directory"));
        assertTrue(titleShows(device.current().getWindow().getDecorView(), "Residents Directory"));
    }

    /** S1: of sixteen recent searches the latest fifteen show; the oldest one drops out. */
    @Test
    public void recentKeywordsKeepTheLatestSearches() throws Exception {
        Device device = Device.signedIn("9876500037", "Asha Rao");
        long day = 24L * 60 * 60 * 1000, now = System.currentTimeMillis();
        for (int i = 0; i < 16; i++) {
            // a search keeps its keyword 180 days, so a later search expires later
            String word = i == 0 ? "Oldest" : i == 15 ? "Newest" : "Keyword " + i;
            AppController.getInstance().boxStore.boxFor(RecentSearchKeyWords.class)
                    .put(new RecentSearchKeyWords(0, word, now + (165 + i) * day));
        }
        device.open(new Intent(RuntimeEnvironment.getApplication(), GlobalSearchActivity.class));
        device.settle();
        assertTrue(device.showsSoon("Newest"));
        assertFalse(device.shows("Oldest"));
    }

    private static boolean titleShows(View v, String text) {
        if (v.getId() == com.selrivo.user.R.id.title && v instanceof TextView && ((TextView) v).getText().toString().equals(text)) {
            return true;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (titleShows(((ViewGroup) v).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }
}
