/*
 * Runs Flutter screens with the test device and inspects the method channel traffic between the
 * activity and the Dart side. Each test signs a resident in, builds the screen's intent from the
 * active flat and a route through BaseFlutterActivity's companion, and opens it. The Dart side is
 * then played by the test: it dispatches calls on the app's channel through the cached engine's
 * DartExecutor, sends events through device.flutter, or reads the last message the activity sent.
 * The assertions check the arguments the screen passes, where the app goes after an error or
 * logout, and the payload sent on a repeated launch.
 */
package com.selrivo.user.common.ui.flutter;

import android.content.Intent;

import com.selrivo.user.modules.dashboard.ui.HomeActivity;
import com.selrivo.user.modules.userprofile.ui.OnboardingActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import device.Device;
import device.DeviceInstrumentation;
import device.PhoneFiles;
import device.PlayServices;
import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.plugin.common.MethodChannel;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;

/**
 * K4: a Flutter screen runs on a cached engine of the app's group; the Dart side reads the screen's
 * arguments over the app's channel, an error it reports returns the user home, and its logout ends the session.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceInstrumentation.class, PhoneFiles.class, PlayServices.class})
public class BaseFlutterActivityTest {

    // Must equal the channel name the activity registers, or the dispatched calls find no handler.
    private static final String CHANNEL = "com.selrivo.user.modules.flutter/channels";

    @After
    public void stopServer() {
        Device.server.stop();
    }

    @Test
    public void dartSideReachesTheScreen() throws Exception {
        // Starts the server and signs in step by step, from the launcher, instead of using
        // Device.signedIn.
        Device.server = StubServer.withAllParts().start(0);
        Device.resident("9876500011", "Asha Rao");
        Device device = new Device();
        device.pointAtServer();
        device.open(device.launcher());
        device.settle();
        device.signIn("9876500011");
        // Most arguments are null; "c7" is the content id that the Dart side must later read back
        // from the session token call.
        Intent intent = BaseFlutterActivity.Companion.buildIntent(RuntimeEnvironment.getApplication(),
                ((HomeActivity) device.current()).getActiveFlat(), "community/events", "c7", null, null, null, null, null, null, null, null, null, null);
        device.open(intent);
        device.settle();

        List<Object> answers = new ArrayList<>();
        // Every outcome appends exactly one entry to answers: the success value, the error code,
        // or "not implemented", so answers.get(0) is the first call's result whatever it was.
        MethodChannel.Result result = new MethodChannel.Result() {
            @Override
            public void success(Object value) {
                answers.add(value);
            }

            @Override
            public void error(String code, String message, Object details) {
                answers.add(code);
            }

            @Override
            public void notImplemented() {
                answers.add("not implemented");
            }
        };
        // The intent's engineId extra is the key of the cached engine the activity runs on, so the
        // test talks to the same engine as the screen.
        io.flutter.embedding.engine.dart.DartExecutor dart = FlutterEngineCache.getInstance()
                .get(intent.getStringExtra("engineId")).getDartExecutor();
        dart.dispatchFromDart(CHANNEL, "getSessionToken", null, result);
        // The answer is a JSON string, and it carries the screen's arguments as well as the token,
        // including content_id.
        assertEquals("c7", new JSONObject((String) answers.get(0)).getString("content_id"));

        // The error message is passed through unchanged and comes back as HomeActivity's
        // flutter_payload extra.
        dart.dispatchFromDart(CHANNEL, "showError", java.util.Map.of("message", "{\"code\":1}"), result);
        device.settle();
        assertEquals(HomeActivity.class, device.current().getClass());
        assertEquals("{\"code\":1}", device.current().getIntent().getStringExtra("flutter_payload"));
    }

    /** K4: a page that sends LOGGED_OUT ends the session: the app opens again at its onboarding. */
    @Test
    public void thePageLogsOut() throws Exception {
        Device device = Device.signedIn("9876500012", "Asha Rao");
        device.open(BaseFlutterActivity.Companion.buildIntent(RuntimeEnvironment.getApplication(),
                ((HomeActivity) device.current()).getActiveFlat(), "profile", null, null, null, null, null, null, null, null, null, null, null));
        device.settle();
        // Sends the LOGGED_OUT event as the page would; the session is over only once the launcher
        // is opened again and lands on onboarding.
        device.flutter("{\"event_name\":\"LOGGED_OUT\"}");
        device.settle();
        device.open(device.launcher());
        device.settle();
        assertEquals(OnboardingActivity.class, device.current().getClass());
    }

    /** K4: the guest invite, launched again onto its running page with the private page asked for, tells the page so. */
    @Test
    public void guestInviteLaunchedAgainAsksForThePrivatePage() throws Exception {
        Device device = Device.signedIn("9876500013", "Asha Rao");
        com.selrivo.user.modules.flats.entity.Flat flat = ((HomeActivity) device.current()).getActiveFlat();
        device.open(BaseFlutterActivity.Companion.buildIntent(RuntimeEnvironment.getApplication(),
                flat, "guest_invite", null, null, null, null, null, 0, null, null, null, null, false));
        device.settle();
        Intent again = BaseFlutterActivity.Companion.buildIntent(RuntimeEnvironment.getApplication(),
                flat, "guest_invite", null, null, null, null, null, 0, null, null, null, null, true);
        // SINGLE_TOP: the system hands the running page the new launch
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(device.current(), "onNewIntent",
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(Intent.class, again));
        device.settle();
        // The engine is read from the activity's private flutterEngine field, so the test inspects
        // the same executor the activity sent through.
        Object sent = ((io.flutter.embedding.engine.FlutterEngine) org.robolectric.util.ReflectionHelpers.getField(device.current(), "flutterEngine"))
                .getDartExecutor().lastReceived(CHANNEL, "handleFlutterNavigation");
        // The message on handleFlutterNavigation is JSON whose shouldShowPrivatePage comes from
        // the second launch's last argument.
        assertEquals(true, new JSONObject(sent.toString()).getBoolean("shouldShowPrivatePage"));
    }
}
