/*
 * Exercises the home screen a resident lands on after sign-in on a simulated device backed by the
 * stub server. Tests seed the server, open home directly or through intents with deeplinkpath,
 * moved_to or showPopup extras, tap views, and check the current activity, its fragments, the
 * latest dialog, web view URLs, and the server's request log and state. Its static members (the
 * resident's number, the visitor-card seeder, the request-log matcher) are shared with
 * ActivityFeedActivityTest in the same package. Two tests swap in a fresh server before making the
 * resident so the ad flag can be set. Teardown stops the server in Device.server after every test.
 */
package com.selrivo.user.modules.dashboard.ui;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.selrivo.user.app.AppController;
import com.selrivo.user.common.ui.flutter.BaseFlutterActivity;
import com.selrivo.user.modules.flats.ui.fragments.ShareOnWhatsAppFragment;
import com.selrivo.user.modules.search.views.ui.GlobalSearchActivity;
import com.selrivo.user.modules.shared.SplashActivity;
import com.selrivo.user.modules.userprofile.ui.SettingsActivity;
import com.selrivo.user.utilities.ServerAddresses;
import com.selrivo.user.modules.visitors.ui.GuestShareFragment;

import androidx.fragment.app.FragmentActivity;

import com.selrivo.user.modules.dashboard.ui.fragments.ApartmentFragment;
import com.selrivo.user.modules.dashboard.ui.fragments.PreApprovalPopUpFragment;
import com.selrivo.user.lib.SelriVoConstant;
import com.selrivo.user.modules.dashboard.ui.fragments.VisitorPreapproveFragment;

import java.util.HashMap;
import java.util.Map;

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
import stubserver.ApartmentPart;
import stubserver.CommunicationPart;
import stubserver.DashboardPart;
import stubserver.StubServer;
import stubserver.UserProfilePart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** D1-D3, D9: the home screen after sign-in: its header, its buttons, the home feed and a deep link. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceInstrumentation.class, PhoneFiles.class, PlayServices.class})
public class HomeActivityTest {

    // Key under which the stub server and the sign-in helpers find this resident, in both test
    // classes.
    static final String MOBILE = "9876500001";

    @After
    public void stopServer() {
        // Reads the field at teardown, so a server a test installed itself is the one stopped.
        Device.server.stop();
    }

    /** A visitor card of the resident's flat, as the gate adds it. */
    static JsonObject visitor(String name) {
        JsonObject card = new JsonObject();
        card.addProperty("title", name);
        card.addProperty("name", name);
        // The status code and the title the feed shows for it are seeded as a pair.
        card.addProperty("status", "PRE_APPROVED");
        card.addProperty("statusTitle", "Pre-approved");
        // "50211" is the flat every seeded card goes to; most callers ignore the returned card.
        return DashboardPart.addCard(Device.server, "50211", "GUEST", card);
    }

    static boolean asked(String request) {
        // The lock on the log is held for the whole scan. String.matches needs the whole line to
        // match, so "GET /home_alpha/visitors" matches only a line that is exactly that.
        synchronized (Device.server.log) {
            return Device.server.log.stream().anyMatch(l -> l.matches(request));
        }
    }

    @Test
    public void homeShowsTheFlatAndTodaysVisitors() throws Exception {
        Device device = Device.signedIn(MOBILE, "Asha Rao");
        visitor("Ravi Kumar");
        device.click("home");
        device.settle();
        assertEquals(HomeActivity.class, device.current().getClass());
        // The header shows the seeded flat's number.
        assertEquals("101", ((TextView) device.current().findViewById(com.selrivo.user.R.id.flatTitle)).getText().toString());
        // The alternation passes if any one of the three home endpoints was requested.
        assertTrue(asked("GET /home_alpha/(campaign|spotlight/widget|section)"));
        assertTrue(asked("GET /home_alpha/visitors"));
        assertTrue(device.shows("Ravi Kumar"));
    }

    @Test
    public void headerButtonsOpenFlatsSearchAndSettings() throws Exception {
        Device device = Device.signedIn(MOBILE, "Asha Rao");
        device.click("flatTitle");
        device.settle();
        // The flat title opens a list that names the society; back returns to home.
        assertTrue(device.shows("Lake View Residency"));
        device.current().onBackPressed();
        device.settle();
        device.click("searchIcon");
        device.settle();
        assertEquals(GlobalSearchActivity.class, device.current().getClass());
        // Finished rather than backed out of, so the next tap lands on home.
        device.current().finish();
        device.settle();
        device.click("settingsIcon");
        device.settle();
        assertEquals(SettingsActivity.class, device.current().getClass());
    }

    /** K3: each bottom tab opens its own page: Stores the local stores, Homes the homes page, Buy and Sell the listing. */
    @Test
    public void eachBottomTabOpensItsOwnPage() throws Exception {
        Device device = Device.signedIn(MOBILE, "Asha Rao");
        device.click("\"Stores\"");
        device.settle();
        // page() is called twice: once as the failure message, once as the value. The URL must be
        // the base followed by "?", that is, the base with a query string.
        assertTrue(page(device.current().getWindow().getDecorView()), page(device.current().getWindow().getDecorView()).startsWith(ServerAddresses.localStoreBaseUrl + "?"));
        device.click("\"Homes\"");
        device.settle();
        assertTrue(page(device.current().getWindow().getDecorView()), page(device.current().getWindow().getDecorView()).startsWith(ServerAddresses.classifiedsLandingUrl + "?"));
        device.click("\"Buy and Sell\"");
        device.settle();
        assertTrue(page(device.current().getWindow().getDecorView()), page(device.current().getWindow().getDecorView()).startsWith(ServerAddresses.classifiedsListingUrl + "?"));
    }

    /** The page of the web view that shows ("" if none). */
    static String page(View v) {
        // A view that is not visible is skipped with its whole subtree, so a hidden tab's web view
        // is never reported.
        if (v.getVisibility() != View.VISIBLE) {
            return "";
        }
        // A web view that has loaded nothing falls through to the child loop.
        if (v instanceof WebView && shadowOf((WebView) v).getLastLoadedUrl() != null) {
            return shadowOf((WebView) v).getLastLoadedUrl();
        }
        // Depth-first in child order; the first non-empty URL wins.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            String page = page(((ViewGroup) v).getChildAt(i));
            if (!page.isEmpty()) {
                return page;
            }
        }
        return "";
    }

    /** D1, D9: a pre-approval deep link opens the pre-approval choices over the home screen; Guest opens the guest invite. */
    @Test
    public void preApprovalLinkOpensItsChoices() throws Exception {
        Device device = Device.signedIn(MOBILE, "Asha Rao");
        // The deep-link extra reaches home as the deeplinkpath of the intent.
        device.open(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("deeplinkpath", "PRE_APPROVAL"));
        device.settle();
        assertTrue(((FragmentActivity) device.current()).getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof VisitorPreapproveFragment));
        // The choices are shown in a dialog, searched through its decor view.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(Device.shows(dialog, "Guest"));
        assertTrue(Device.shows(dialog, "Delivery"));
        device.click("\"Guest\"");
        device.settle();
        assertEquals(BaseFlutterActivity.class, device.current().getClass());
    }

    /** V1: a guest invited from home's guest pre-approval comes back to home, which opens the share sheet. */
    @Test
    public void guestInvitedFromHomeOpensTheShareSheet() throws Exception {
        Device device = Device.signedIn(MOBILE, "Asha Rao");
        // This path leads straight to the guest pre-approval.
        device.open(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("deeplinkpath", "GUEST_PREAPPROVAL"));
        device.settle();
        device.click("\"INVITE GUEST\"");
        device.settle();
        device.click("pre_approve_option_layout");
        device.settle();
        device.type("guestnameET", "Meera");
        device.type("guestPhoneET", "9876500089");
        device.click("invite_button");
        device.settle();
        // After the invite the resident is back on home, where the share fragment and its code
        // message must show.
        assertEquals(HomeActivity.class, device.current().getClass());
        assertTrue(((HomeActivity) device.current()).getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof GuestShareFragment));
        assertTrue(device.shows("Entry Code created for Meera"));
    }

    /** D1: the start after a home is added (showPopup) ends on the home screen with the share popup, which X closes. */
    @Test
    public void startAfterAddingAHomeShowsTheSharePopup() throws Exception {
        Device device = Device.signedIn(MOBILE, "Asha Rao");
        // CLEAR_TOP with NEW_TASK restarts from the splash. The loop waits up to 100 rounds of 100
        // ms for home to show the share popup.
        device.open(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class).putExtra("showPopup", true)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK));
        for (int i = 0; i < 100 && !sharePopupShows(device); i++) {
            Thread.sleep(100);
            device.settle();
        }
        assertTrue(sharePopupShows(device));
        device.click("close");
        device.settle();
        assertFalse(sharePopupShows(device));
    }

    static boolean sharePopupShows(Device device) {
        // False whenever the current screen isn't home, such as while the splash still shows.
        return device.current() instanceof HomeActivity && ((HomeActivity) device.current()).getSupportFragmentManager()
                .getFragments().stream().anyMatch(f -> f instanceof ShareOnWhatsAppFragment);
    }

    /** D2: an admin's header shows the admin button, which opens the society's admin screens. */
    @Test
    public void adminButtonOpensTheAdminScreens() throws Exception {
        Device device = Device.signedIn(MOBILE, "Asha Rao");
        // the user info's isAdmin, which the stub server sends as 0 today: set as it would come
        AppController.getInstance().userProfile.setIsAdmin(1);
        ((HomeActivity) device.current()).updateAdminIcon();
        device.click("adminIcon");
        device.settle();
        String screen = device.current().getClass().getSimpleName();
        // Either admin screen passes; the class name is compared as a string and printed on
        // failure.
        assertTrue(screen, screen.equals("AdminDashboardActivityKotlin") || screen.equals("AdminSocietyListActivityKotlin"));
    }

    /**
     * D9: a choice of the pre-approval link, visiting help, opens that pre-approval with the help types; once
     * sent, the pre-approval ad shows (the user's society shows ads), and its cross closes it.
     */
    @Test
    public void preApprovalChoiceOpensItsPreApprovalThenItsAd() throws Exception {
        Device.server = StubServer.withAllParts().start(0);
        Device.resident(MOBILE, "Asha Rao").addProperty("home_page_enabled_ad_sdk", "1");
        // The ad's id is kept to find it later in the server's record of served ads.
        String adId = CommunicationPart.addAd(Device.server, "PREAPPROVAL", "PREAPPROVAL_VISITING_HELP",
                "Plumbing deals", "https://ads.example/img/plumb.png").get("ad_settings_id").getAsString();
        Device device = Device.signedInAs(MOBILE);
        device.open(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("deeplinkpath", "PRE_APPROVAL"));
        device.settle();
        device.click("\"Visiting help\"");
        device.settle();
        assertTrue(((FragmentActivity) device.current()).getSupportFragmentManager().getFragments().stream()
                .noneMatch(f -> f instanceof VisitorPreapproveFragment));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(Device.shows(dialog, "Maid"));
        assertTrue(Device.shows(dialog, "Electrician"));
        device.click("\"Plumber\"");
        device.settle();
        device.click("help_button");
        assertTrue(device.showsSoon("Pre-approve your visiting help"));
        // Settles without sleeping until the server records the ad as served; getOrDefault covers
        // the map not existing yet.
        for (int i = 0; i < 100 && !((Map<?, ?>) Device.server.state.getOrDefault("adServed", new HashMap<>())).containsKey(adId); i++) {
            device.settle();
        }
        assertTrue(((Map<?, ?>) Device.server.state.get("adServed")).containsKey(adId));
        device.click("closePopup");
        device.settle();
        assertTrue(((FragmentActivity) device.current()).getSupportFragmentManager().getFragments().stream()
                .noneMatch(f -> f instanceof PreApprovalPopUpFragment));
    }

    /** D1: a campaign's deep link whose action is a DEEPLINK to a brand page opens that creative's landing page. */
    @Test
    public void campaignDeepLinkOpensItsBrandPage() throws Exception {
        Device device = Device.signedIn(MOBILE, "Asha Rao");
        // One creative with separate landing URLs for two platforms; the Android one is expected.
        CommunicationPart.addCreative(Device.server, "c-3901", "https://ads.example/lp/c-3901?os=android", "https://ads.example/lp/c-3901?os=ios");
        device.open(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("deeplinkpath", "BRAND_PAGE")
                .putExtra("campaign_action", "{\"action_id\":\"BRAND_PAGE\",\"call_to_action\":\"c-3901\",\"type\":\"DEEPLINK\"}"));
        // Waits until the ad view is current and its web view has loaded a URL, at most 100 rounds
        // of 100 ms.
        for (int i = 0; i < 100 && !(device.current() instanceof com.selrivo.user.modules.adView.ui.AdViewActivity
                && shadowOf((WebView) device.current().findViewById(com.selrivo.user.R.id.wvScrollable)).getLastLoadedUrl() != null); i++) {
            Thread.sleep(100);
            device.settle();
        }
        assertEquals(com.selrivo.user.modules.adView.ui.AdViewActivity.class, device.current().getClass());
        assertEquals("https://ads.example/lp/c-3901?os=android",
                shadowOf((WebView) device.current().findViewById(com.selrivo.user.R.id.wvScrollable)).getLastLoadedUrl());
    }

    /** A move to the helpdesk highlights the society's helpdesk tile on the Community tab, though another tile comes first. */
    @Test
    public void moveToHelpdeskHighlightsItsTile() throws Exception {
        Device device = Device.signedIn(MOBILE, "Asha Rao");
        JsonObject flat = UserProfilePart.findUser(Device.server, MOBILE).getAsJsonArray("flats").get(0).getAsJsonObject();
        java.util.List<JsonObject> tiles = ApartmentPart.communityTiles(Device.server, flat.get("societyid").getAsString());
        // A deep copy of a real tile keeps its other fields, and the helpdesk tile is appended
        // last.
        JsonObject helpdesk = tiles.get(0).deepCopy();
        helpdesk.addProperty("block_name", "Helpdesk");
        helpdesk.addProperty("sub_title", "Raise a complaint");
        helpdesk.addProperty("type", "helpdesk_UL");
        tiles.add(helpdesk);
        // The moved_to extra asks home to point at the helpdesk.
        device.open(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("moved_to", "selrivo_move_to_helpdesk"));
        device.settle();
        device.click("\"Community\"");
        device.settle();
        assertTrue(device.showsSoon("Helpdesk"));
        ApartmentFragment community = (ApartmentFragment) ((FragmentActivity) device.current()).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ApartmentFragment).findFirst().get();
        // Searches every category's items for the helpdesk_UL item and requires its hiLightCard to
        // be set.
        assertTrue(community.getCommunityCategories().stream().flatMap(c -> c.getCommunityItems().stream())
                .anyMatch(c -> c.getCommunityType() == SelriVoConstant.CommunityType.helpdesk_UL && c.hiLightCard));
    }
}
