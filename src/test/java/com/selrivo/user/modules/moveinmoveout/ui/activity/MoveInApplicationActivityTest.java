/*
 * Robolectric tests of the move-in application screen and its add-pet sheet, run against the stub
 * server. application creates an application on the server for the MOBILE resident on flat 50211
 * and sets its move-in date. withPhotoId fills in its documents, openApplication opens the screen
 * on it, and logged searches the server's request log. The status and move-out tests reuse these
 * static helpers. application looks the user up on Device.server, so it works only after a sign-in
 * with MOBILE. The tests assert on the returned JSON object, whose status the server changes when
 * the app submits.
 */
package com.selrivo.user.modules.moveinmoveout.ui.activity;

import android.content.Intent;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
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
import stubserver.CommunicationPart;
import stubserver.NotificationsPart;
import stubserver.StubServer;
import stubserver.UserProfilePart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** M1: the move-in application loads from the server, its photo ID is added in the documents section, and it is submitted once it is complete and dated. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceInstrumentation.class, PhoneFiles.class, PlayServices.class})
public class MoveInApplicationActivityTest {

    // The helpers look the user up by this number, so tests using application must sign in with
    // it.
    public static final String MOBILE = "9876500001";

    @After
    public void stopServer() {
        Device.server.stop();
    }

    /** A move-in application of the signed-in resident for flat 50211, dated days from now. */
    public static JsonObject application(int days) {
        JsonObject user = UserProfilePart.findUser(Device.server, MOBILE);
        JsonObject m = NotificationsPart.applyMoveIn(Device.server, user.get("userid").getAsString(), "50211", "502", "OWNER");
        // Whole seconds from now plus days × 86400, with a long literal so the product is a long.
        // application(3) lands three days ahead and application(-2) two days back.
        m.addProperty("move_in_date", System.currentTimeMillis() / 1000 + days * 86400L);
        return m;
    }

    /** The photo ID that the society's form asks for, as uploaded earlier. */
    public static void withPhotoId(JsonObject m) {
        // Replaces any documents object with one holding a single Passport in the PHOTOIDS
        // section, with one image on the loopback host.
        JsonObject docs = new JsonObject();
        JsonArray ids = new JsonArray();
        ids.add(JsonParser.parseString("{\"id\":\"d1\",\"section_type\":\"PHOTOIDS\",\"document_type\":\"Passport\","
                + "\"photo_with_type\":[{\"url\":\"http://127.0.0.1/id.jpg\",\"mimeType\":\"IMG\",\"id\":\"p1\"}]}"));
        docs.add("photo_id", ids);
        // Needs move_in_details already present on the application object.
        m.getAsJsonObject("move_in_details").add("documents", docs);
    }

    static void openApplication(Device device, JsonObject m) {
        // Opens the screen for flat 50211 on this application's id, with both flags false.
        device.open(MoveInApplicationActivity.Companion.createIntent(RuntimeEnvironment.getApplication(),
                "50211", false, m.get("id").getAsString(), false));
        device.settle();
    }

    public static boolean logged(String regex) {
        // Holds the log's lock while streaming, so writers that lock it cannot change it
        // mid-stream.
        synchronized (Device.server.log) {
            return Device.server.log.stream().anyMatch(l -> l.matches(regex));
        }
    }

    @Test
    public void completeApplicationIsSubmitted() throws Exception {
        Device device = Device.signedIn(MOBILE, "Asha Rao");
        // the phone trusts the server's file store, where the photo ID goes
        javax.net.ssl.HttpsURLConnection.setDefaultSSLSocketFactory(CommunicationPart.fileStore(Device.server).alsoTrusted());
        JsonObject m = application(3);
        openApplication(device, m);
        assertTrue(logged("GET /movein/[^/]+/app/userdetails"));
        // the documents section: the photo ID, picked from the gallery and sent
        for (String step : new String[]{"text_view_update", "constraint_layout_upload", "bGallery"}) {
            device.click(step);
            device.settle();
        }
        // The picked file's bytes are plain text; only its .png name makes it an image.
        java.io.File photo = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "id.png");
        java.nio.file.Files.write(photo.toPath(), "photo ID".getBytes(java.nio.charset.StandardCharsets.UTF_8));
        device.pick(photo.getPath());
        device.settle();
        device.click("update_button");
        device.settle();
        // The single uploaded file is counted as 1 attachment.
        assertTrue(device.shows("1 attachment"));
        // the picked PNG is recorded as a picture, its type the gallery's
        assertTrue(m.toString().contains("\"mimeType\":\"IMG\""));
        device.click("button_four");
        device.settle();
        assertTrue(logged("POST /movein/[^/]+/app/finalsubmit"));
        // The final submit turns the same application object's status to SUBMITTED.
        assertEquals("SUBMITTED", m.get("status").getAsString());
    }

    @Test
    public void incompleteOrPastApplicationIsNotSubmitted() throws Exception {
        Device device = Device.signedIn(MOBILE, "Asha Rao");
        // The first application has no photo ID; the second has one but a move-in date two days
        // past. Submit is tried on each.
        JsonObject missingId = application(3);
        openApplication(device, missingId);
        device.click("button_four");
        device.settle();
        JsonObject past = application(-2);
        withPhotoId(past);
        openApplication(device, past);
        device.click("button_four");
        device.settle();
        // Neither reached finalsubmit, both stay INPROGRESS, and the screen is still the
        // application.
        assertFalse(logged("POST /movein/[^/]+/app/finalsubmit"));
        assertEquals("INPROGRESS", missingId.get("status").getAsString());
        assertEquals("INPROGRESS", past.get("status").getAsString());
        assertEquals(MoveInApplicationActivity.class, device.current().getClass());
    }

    /** A new pet's sheet opens, and keeps its pet types and applicant when the screen turns while it shows. */
    @Test
    public void petSheetKeepsItsTypesWhenTheScreenTurns() {
        // The sheet is hosted by a plain FragmentActivity, with no server or sign-in.
        org.robolectric.android.controller.ActivityController<androidx.fragment.app.FragmentActivity> screen =
                org.robolectric.Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup();
        // A minimal response parsed from JSON carries only the flat id.
        com.selrivo.user.modules.moveinmoveout.entity.response.UserMoveInResponse user = new com.google.gson.Gson().fromJson(
                "{\"move_in_user\":{\"flat_id\":\"50211\"}}", com.selrivo.user.modules.moveinmoveout.entity.response.UserMoveInResponse.class);
        // Two pet types are passed, so two radio buttons are expected after the restore.
        com.selrivo.user.modules.moveinmoveout.ui.fragment.AddPetFragment.newInstance(null, "50211", user, "1", true, false, false,
                new java.util.ArrayList<>(java.util.Arrays.asList("Dog", "Cat"))).show(screen.get().getSupportFragmentManager(), "AddPetFragment");
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        // recreate destroys the activity and builds it again, as a rotation does. The looper is
        // idled before and after so that both the show and the restore finish.
        screen.recreate();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        com.selrivo.user.modules.moveinmoveout.ui.fragment.AddPetFragment pet = (com.selrivo.user.modules.moveinmoveout.ui.fragment.AddPetFragment)
                screen.get().getSupportFragmentManager().findFragmentByTag("AddPetFragment");
        assertEquals(2, pet.getBinding().radioGroup.getChildCount());
        assertEquals("50211", pet.getUserData().getMoveInData().getFlatid());
    }
}
