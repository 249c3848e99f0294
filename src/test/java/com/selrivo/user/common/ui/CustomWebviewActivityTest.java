/*
 * Exercises the app's web view screens against a stub server: the community web view, the home web
 * tabs and the two partner web view activities. Helpers open a partner page, wait for a web tab to
 * load, and call the page's JavaScript bridge the way page script would. The tests then drive the
 * shadowed WebViewClient and WebChromeClient by hand, calling shouldOverrideUrlLoading,
 * onReceivedError, onPageStarted, onPageFinished, onShowFileChooser and onPermissionRequest, and
 * check the URLs loaded or handed to other apps, the screen that is current, and the error views.
 * Several tests wait on state the app fetches in the background, such as the host exclusion list,
 * before they assert.
 */
package com.selrivo.user.common.ui;

import android.content.Intent;
import android.net.Uri;
import android.webkit.PermissionRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.JsonParser;
import com.selrivo.user.R;
import com.selrivo.user.common.preferences.ReadPref;
import com.selrivo.user.modules.dashboard.ui.viewmodels.HomeViewModel;
import com.selrivo.user.utilities.ServerAddresses;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Map;

import device.Device;
import device.DeviceInstrumentation;
import device.PhoneFiles;
import device.PlayServices;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * K3: the in-app web view loads a URL of the community's own hosts, and closes on any other host;
 * a home web tab (D1) loads its page for the flat, and its page opens the partner web views.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceInstrumentation.class, PhoneFiles.class, PlayServices.class})
public class CustomWebviewActivityTest {

    // Every test either starts Device.server itself or signs in through Device, so the server is
    // stopped after each one.
    @After
    public void stopServer() {
        Device.server.stop();
    }

    // Needs no signed-in user: the device only points at the stub server before it opens the web
    // view directly.
    @Test
    public void loadsOnlyTheCommunitysHosts() throws Exception {
        Device.server = StubServer.withAllParts().start(0);
        Device device = new Device();
        device.pointAtServer();
        device.open(CustomWebviewActivity.createIntent(RuntimeEnvironment.getApplication(), "https://example.org/notices", "notice"));
        device.settle();
        // A URL on a host outside the community's own closes the activity, so after settling there
        // is no current screen.
        assertNull(device.current());

        // The same screen with a community host stays open and hands the URL unchanged to its
        // WebView.
        String url = "https://notices.community.example/list";
        device.open(CustomWebviewActivity.createIntent(RuntimeEnvironment.getApplication(), url, "notice"));
        device.settle();
        WebView web = device.current().findViewById(R.id.web_view);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
    }

    /** The shown web tab's page, once the tab has loaded it for the active flat. */
    static WebView webTab(Device device) {
        // Up to 30 settle rounds. Each round scans the current activity's fragments for a resumed
        // CommonWebViewFragment whose WebView has loaded something; a tab that exists but has not
        // loaded yet is skipped until a later round.
        for (int i = 0; i < 30; i++) {
            for (Fragment f : ((FragmentActivity) device.current()).getSupportFragmentManager().getFragments()) {
                if (f instanceof CommonWebViewFragment && f.isResumed()
                        && shadowOf(((CommonWebViewFragment) f).binding.webView).getLastLoadedUrl() != null) {
                    // Returns the first such tab found; the binding is read as a field of the
                    // fragment.
                    return ((CommonWebViewFragment) f).binding.webView;
                }
            }
            device.settle();
        }
        // Thirty rounds without a loaded, resumed tab fail the calling test here rather than on a
        // null later.
        throw new AssertionError("no web tab loaded");
    }

    /** The page calls the app's bridge, on the web view's own thread as a page does. */
    static void pageCalls(WebView web, String actionType, String url) throws InterruptedException {
        // The fragment registers itself as the JavaScript interface named "android", so the shadow
        // returns the fragment and the test can call its bridge method directly.
        CommonWebViewFragment bridge = (CommonWebViewFragment) shadowOf(web).getJavascriptInterface("android");
        // The JSON is built by string concatenation without escaping, so actionType and url must
        // not contain quotes or backslashes. For example, with "PARTNER_WEB_VIEW" and a cart URL
        // it gives {"action":{"action_type":"PARTNER_WEB_VIEW","call_to_action":"<url>"}}.
        Thread page = new Thread(() -> bridge.navigationEventsFromWebView(
                "{\"action\":{\"action_type\":\"" + actionType + "\",\"call_to_action\":\"" + url + "\"}}"));
        // Runs on a separate thread because a real page calls the bridge off the main thread;
        // join() makes the call finish before the caller settles the device.
        page.start();
        page.join();
    }

    @Test
    public void webTabLoadsItsPageAndOpensAGenericPartnerPage() throws Exception {
        Device device = Device.signedIn("9876500031", "Asha Rao");
        device.click("homes");
        WebView tab = webTab(device);
        String loaded = shadowOf(tab).getLastLoadedUrl();
        // The tab's URL starts with the classifieds landing address and an access-key query
        // parameter. Each assertion passes the loaded URL as its message, so a failure prints it.
        assertTrue(loaded, loaded.startsWith(ServerAddresses.classifiedsLandingUrl + "?access-key="));
        assertTrue(loaded, loaded.contains("&societyid=502&flatid=50211") && loaded.endsWith("&page_origin=tab"));
        // A loaded tab must not be showing its Retry error view.
        assertFalse(device.shows("Retry"));
        // the home screen tells its tabs which one shows (as each page change does): the shown page refreshes its ad
        Map<String, Object> shown = new HashMap<>();
        // The counter map carries the shown tab's index as the string "2"; setting it on the
        // activity-scoped HomeViewModel is what the home screen does on a page change.
        shown.put("tab", "2");
        new ViewModelProvider((FragmentActivity) device.current()).get(HomeViewModel.class).getCounterLiveData().setValue(shown);
        // The trailing space is part of the script string the tab evaluates, so the match must
        // keep it.
        assertEquals("javascript:window.refreshAd() ", shadowOf(tab).getLastEvaluatedJavascript());

        String url = "https://shop.partner.example/cart";
        pageCalls(tab, "GENERIC_PARTNER_WEB_VIEW", url);
        device.settle();
        // A GENERIC_PARTNER_WEB_VIEW action opens GenericPartnerWebviewActivity with the page's
        // call_to_action URL, whatever its host.
        assertEquals(GenericPartnerWebviewActivity.class, device.current().getClass());
        WebView partner = device.current().findViewById(R.id.webView);
        assertEquals(url, shadowOf(partner).getLastLoadedUrl());

        // the partner page goes on to another page; Back goes back in the page, then leaves it
        shadowOf(partner).pushEntryToHistory(url);
        // Two history entries make canGoBack true, so the first Back steps back inside the page
        // instead of closing the activity.
        shadowOf(partner).pushEntryToHistory(url + "/pay");
        device.current().onBackPressed();
        device.settle();
        // Exactly one goBack call and the same activity: Back was used inside the page.
        assertEquals(1, shadowOf(partner).getGoBackInvocations());
        assertEquals(GenericPartnerWebviewActivity.class, device.current().getClass());
        device.current().onBackPressed();
        device.settle();
        // With the shadow's history left unchanged by goBack, the second Back leaves the partner
        // page; the class is compared by simple name.
        assertEquals("HomeActivity", device.current().getClass().getSimpleName());
    }

    /** The web tab's page asks for a file and the user takes a photo: asked for the camera first, the page's request ends; then the page gets the file the camera wrote. */
    @Test
    public void webTabPageGetsTheCameraPhoto() throws Exception {
        Device device = Device.signedIn("9876500033", "Asha Rao");
        device.click("homes");
        WebView tab = webTab(device);
        // A one-element array gives the lambda a slot it can write, because a lambda cannot assign
        // a local variable.
        Uri[][] got = {null};
        // A null FileChooserParams is passed; the tab's chrome client opens the app's picker for
        // the page's file request.
        shadowOf(tab).getWebChromeClient().onShowFileChooser(tab, uris -> got[0] = uris, null);
        device.settle();
        device.click("\"Camera\"");
        device.settle();
        // Without the camera permission, choosing Camera answers the page's callback with an empty
        // array, so this file request is already over.
        assertEquals(0, got[0].length);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        // A second file request is needed because the first callback was already answered.
        shadowOf(tab).getWebChromeClient().onShowFileChooser(tab, uris -> got[0] = uris, null);
        device.settle();
        device.click("\"Camera\"");
        device.settle();
        // The camera intent the app handed off names, in EXTRA_OUTPUT, the URI where the photo is
        // to be written; that same URI must come back to the page.
        Uri output = device.handedOff().getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        java.io.File photo = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        java.nio.file.Files.write(photo.toPath(), "photo".getBytes(java.nio.charset.StandardCharsets.UTF_8));
        // Writes a small file into the cache directory and returns it as the camera's result
        // through device.pick.
        device.pick(photo.getPath());
        device.settle();
        assertNotNull(output);
        // The page's callback gets exactly the URI the app gave the camera, not the path of the
        // picked file.
        assertEquals(output, got[0][0]);
    }

    @Test
    public void webTabPageOpensAPartnerPageOnlyOnTheCommunitysHost() throws Exception {
        Device device = Device.signedIn("9876500032", "Asha Rao");
        device.click("store");
        WebView tab = webTab(device);

        // A PARTNER_WEB_VIEW action to a host outside the community's own opens nothing, so home
        // stays current.
        pageCalls(tab, "PARTNER_WEB_VIEW", "https://shop.partner.example/cart");
        device.settle();
        assertEquals("HomeActivity", device.current().getClass().getSimpleName());

        String url = "https://offers.community-living-in.example/deal";
        pageCalls(tab, "PARTNER_WEB_VIEW", url);
        device.settle();
        // The same action on a community host opens CustomPartnerWebviewActivity, which loads the
        // URL unchanged.
        assertEquals(CustomPartnerWebviewActivity.class, device.current().getClass());
        assertEquals(url, shadowOf((WebView) device.current().findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    /** A partner (custom or generic) or community page on a host of the exclusion list (fetched as home opens) opens other hosts outside the app; other pages keep them. */
    @Test
    public void partnerPageOnAnExcludedHostOpensOtherHostsOutside() throws Exception {
        Device.server = StubServer.withAllParts().start(0);
        // The stub server's exclusionUrls state lists two hosts, one partner host and one
        // community host, so each screen type below can be tried on an excluded host.
        Device.server.state.put("exclusionUrls", JsonParser.parseString("[\"pay.community-living-in.example\", \"notices.community.example\"]"));
        Device.resident("9876500171", "Asha Rao");
        Device device = Device.signedInAs("9876500171");
        // Waits up to about ten seconds for the list to arrive in preferences, since home fetches
        // it in the background after sign-in.
        for (int i = 0; i < 100 && new ReadPref().getExclusionUrls().isEmpty(); i++) {
            Thread.sleep(100);
            device.settle();
        }

        WebView web = partnerPage(device, "https://pay.community-living-in.example/start");
        WebViewClient client = shadowOf(web).getWebViewClient();
        // The activity sets isHostInExclusion some time after it opens; this loop settles up to
        // 100 times, without sleeping, until the flag is on.
        for (int i = 0; i < 100 && !((CustomPartnerWebviewActivity) device.current()).isHostInExclusion; i++) {
            device.settle();
        }
        // On an excluded host, links on that same host stay in the web view (false), while a link
        // to another host is taken over (true) and sent out as an ACTION_VIEW intent.
        assertFalse(client.shouldOverrideUrlLoading(web, "https://pay.community-living-in.example/next"));
        assertTrue(client.shouldOverrideUrlLoading(web, "https://bank.example/auth"));
        Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, sent.getAction());
        assertEquals("https://bank.example/auth", sent.getDataString());

        web = partnerPage(device, "https://offers.community-living-in.example/deal");
        // A partner page whose host is not on the list keeps other hosts inside the web view and
        // starts no activity.
        assertFalse(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://bank.example/auth"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // the community's own web view too
        device.open(CustomWebviewActivity.createIntent(RuntimeEnvironment.getApplication(), "https://notices.community.example/list", "notice"));
        device.settle();
        // The community web view sets its own flag, hostInExclusionList, once it has checked its
        // host, so the test waits for that field.
        for (int i = 0; i < 100 && !((CustomWebviewActivity) device.current()).hostInExclusionList; i++) {
            device.settle();
        }
        web = device.current().findViewById(R.id.web_view);
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://bank.example/auth"));
        assertEquals("https://bank.example/auth", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());

        // and the generic partner page
        device.open(new Intent(RuntimeEnvironment.getApplication(), GenericPartnerWebviewActivity.class)
                .putExtra("url", "https://pay.community-living-in.example/start").putExtra("source", "test"));
        device.settle();
        // The generic partner activity's flag is hostContainsInExclusion, and this loop sleeps
        // between rounds like the preferences wait above.
        for (int i = 0; i < 100 && !((GenericPartnerWebviewActivity) device.current()).hostContainsInExclusion; i++) {
            Thread.sleep(100);
            device.settle();
        }
        web = device.current().findViewById(R.id.webView);
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://bank.example/auth"));
        assertEquals("https://bank.example/auth", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
    }

    /** A page that fails to load shows the network error; Retry loads it again. */
    @Test
    public void retryLoadsAFailedPageAgain() throws Exception {
        Device.server = StubServer.withAllParts().start(0);
        Device device = new Device();
        device.pointAtServer();
        String url = "https://notices.community.example/list";
        device.open(CustomWebviewActivity.createIntent(RuntimeEnvironment.getApplication(), url, "notice"));
        device.settle();
        WebView web = device.current().findViewById(R.id.web_view);
        // Simulates a DNS failure through the legacy error callback that takes an error code,
        // description and failing URL.
        shadowOf(web).getWebViewClient().onReceivedError(web, WebViewClient.ERROR_HOST_LOOKUP, "net::ERR_NAME_NOT_RESOLVED", url);
        device.settle();
        assertTrue(device.shows("Please check your network connection or try after sometime."));
        // Retry is found by the view id name "retry_button".
        device.click("retry_button");
        device.settle();
        // the page loads this time
        shadowOf(web).getWebViewClient().onPageStarted(web, url, null);
        shadowOf(web).getWebViewClient().onPageFinished(web, url);
        assertFalse(device.shows("Please check your network connection or try after sometime."));
        assertEquals(android.view.View.VISIBLE, web.getVisibility());
    }

    /** A partner page that fails to load keeps its network error shown once the load ends. */
    @Test
    public void partnerPageKeepsItsLoadError() throws Exception {
        Device.server = StubServer.withAllParts().start(0);
        Device device = new Device();
        device.pointAtServer();
        String url = "https://offers.community-living-in.example/deal";
        WebView web = partnerPage(device, url);
        WebViewClient client = shadowOf(web).getWebViewClient();
        // Started, error, finished is the order a failed load reports in; the assertion checks
        // that onPageFinished does not clear the error shown by onReceivedError.
        client.onPageStarted(web, url, null);
        client.onReceivedError(web, WebViewClient.ERROR_HOST_LOOKUP, "net::ERR_NAME_NOT_RESOLVED", url);
        client.onPageFinished(web, url);
        device.settle();
        assertTrue(device.shows("Please check your network connection or try after sometime."));
    }

    /** A partner page asking for the microphone and the camera gets neither while the app holds neither permission. */
    @Test
    public void partnerPageGetsNoMicrophoneOrCameraWithoutPermission() throws Exception {
        Device.server = StubServer.withAllParts().start(0);
        Device device = new Device();
        device.pointAtServer();
        WebView web = partnerPage(device, "https://offers.community-living-in.example/deal");
        // Stays null unless the chrome client calls grant, so a null after the call means neither
        // the microphone nor the camera was granted.
        String[][] granted = {null};
        shadowOf(web).getWebChromeClient().onPermissionRequest(new PermissionRequest() {
            @Override public Uri getOrigin() { return Uri.parse("https://offers.community-living-in.example"); }
            @Override public String[] getResources() { return new String[]{RESOURCE_AUDIO_CAPTURE, RESOURCE_VIDEO_CAPTURE}; }
            @Override public void grant(String[] resources) { granted[0] = resources; }
            // deny() records nothing, so the test checks only that nothing was granted, not that
            // deny was called.
            @Override public void deny() { }
        });
        assertNull(granted[0]);
    }

    /** The non-touchable web view is made with a context and attributes, as a layout makes it, and leaves touches to its parent. */
    @Test
    public void nonTouchableWebViewIsMadeAndLeavesTouchesToItsParent() throws Exception {
        Device.server = StubServer.withAllParts().start(0);
        Device device = new Device();
        device.pointAtServer();
        // The partner page is opened only to get a live activity to use as the view's context.
        partnerPage(device, "https://offers.community-living-in.example/deal");
        // A null AttributeSet stands for a layout with no attributes set; the two-argument
        // constructor is the one layout inflation calls.
        WebView web = new LollipopFixedWebViewNonTouchable(device.current(), null);
        // MotionEvent.obtain takes down time, event time, action, x, y and meta state; a false
        // return from onTouchEvent means the view did not consume the touch, so it reaches the
        // parent.
        assertFalse(web.onTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 0, 0, 0)));
    }

    static WebView partnerPage(Device device, String url) {
        // Both extras are set: url is the page to load, and source is a value the activity
        // receives with it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CustomPartnerWebviewActivity.class)
                .putExtra("url", url).putExtra("source", "test");
        device.open(intent);
        device.settle();
        return device.current().findViewById(R.id.web_view);
    }
}
