package com.selrivo.user.modules.flats.ui;

import android.content.Intent;

import com.selrivo.user.modules.flats.ui.fragments.FragmentType;
import com.selrivo.user.modules.flats.ui.viewmodels.SocietyType;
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
import stubserver.UserProfilePart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * F1: a signed-in user without a flat adds a home from the country onwards; F2: a resident adds an
 * office; F3: documents the society asks for are uploaded and go with the new home.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceInstrumentation.class, PhoneFiles.class, PlayServices.class})
public class AddYourHomeActivityTest {

    @After
    public void stopServer() {
        Device.server.stop();
    }

    static Device signedIn(String mobile) throws Exception {
        Device.server = StubServer.withAllParts().start(0);
        return signIn(mobile);
    }

    /** A new user without a flat signs in on the server running. */
    static Device signIn(String mobile) throws Exception {
        UserProfilePart.addUser(Device.server, "Ravi Kumar", mobile, "91", null);
        return Device.signedInAs(mobile);
    }

    /** The status of the user's flat as the server holds it, or null. */
    static String flatStatus(String mobile, String flatId) {
        for (com.google.gson.JsonElement f : UserProfilePart.findUser(Device.server, mobile).getAsJsonArray("flats")) {
            if (flatId.equals(f.getAsJsonObject().get("flatid").getAsString())) {
                return f.getAsJsonObject().get("ufstatus").getAsString();
            }
        }
        return null;
    }

    @Test
    public void addsHome() throws Exception {
        Device device = signedIn("9876500011");
        assertEquals(AddYourHomeActivity.class, device.current().getClass());
        for (String step : new String[]{"\"India\"", "\"Bengaluru\"", "society_rl", "\"Green Meadows\"", "\"A\"", "\"102\"",
                "\"Owner\"", "\"Okay ready to start journey\""}) {
            device.click(step);
            device.settle();
        }
        device.type("note_input", "Meera Iyer");
        device.type("name_input", "9876512345");
        device.settle();
        device.click("aa_submit");
        device.settle();
        assertTrue(Device.server.log.stream().anyMatch(l -> l.matches("POST /resident/[^/]+/addflat")));
        // Green Meadows approves its residents: the flat waits for the admins
        assertEquals("1000", flatStatus("9876500011", "50112"));
        // a first home goes on to the notification check
        assertEquals("TestNotificationActivity", device.current().getClass().getSimpleName());
        // and then home, whose header and flat switcher show the new flat
        device.click("action_button_2");
        device.settle();
        assertEquals("HomeActivity", device.current().getClass().getSimpleName());
        assertTrue(((android.widget.TextView) device.current().findViewById(com.selrivo.user.R.id.flatTitle)).getText().toString().contains("102"));
        device.click("flatTitle");
        device.settle();
        assertTrue(device.shows("Green Meadows"));
    }

    @Test
    public void addsBusiness() throws Exception {
        Device.server = StubServer.withAllParts().start(0);
        Device.resident("9876500012", "Asha Rao");
        Device device = new Device();
        device.pointAtServer();
        device.open(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
        device.settle();
        device.signIn("9876500012");
        device.open(AddYourHomeActivity.createIntent(RuntimeEnvironment.getApplication(), false, FragmentType.COUNTRY, SocietyType.BUSINESS));
        device.settle();
        for (String step : new String[]{"\"India\"", "\"Bengaluru\"", "society_rl", "\"Orbit Tech Park\"", "\"Block A\"", "aa_submit"}) {
            device.click(step);
            device.settle();
        }
        assertTrue(Device.server.log.stream().anyMatch(l -> l.matches("POST /auth/[^/]+/register")));
        // Orbit Tech Park lets its people in at once: the office is approved and the app starts again
        assertEquals("5000", flatStatus("9876500012", "5041"));
        assertEquals("HomeActivity", device.current().getClass().getSimpleName());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void uploadsDocuments() throws Exception {
        javax.net.ssl.SSLSocketFactory phoneTrust = javax.net.ssl.HttpsURLConnection.getDefaultSSLSocketFactory();
        try {
            Device.server = StubServer.withAllParts().start(0);
            // Green Meadows asks new residents for their documents
            ((java.util.Map<String, com.google.gson.JsonObject>) Device.server.state.get("societies")).get("501").addProperty("res_approval_doc", "1");
            javax.net.ssl.HttpsURLConnection.setDefaultSSLSocketFactory(stubserver.CommunicationPart.fileStore(Device.server).sslContext().getSocketFactory());
            Device device = signIn("9876500013");
            for (String step : new String[]{"\"India\"", "\"Bengaluru\"", "society_rl", "\"Green Meadows\"", "\"A\"", "\"102\"",
                    "\"Owner\"", "\"Okay ready to start journey\"", "upload_file"}) {
                device.click(step);
                device.settle();
            }
            // the upload screen lies over the form: its own buttons
            android.view.View upload = ((androidx.fragment.app.FragmentActivity) device.current()).getSupportFragmentManager()
                    .findFragmentByTag("UploadDocumentFragemt").requireView();
            // the picker opens from the button the screen shows
            device.click("\"Add Sales Deed\"");
            device.settle();
            device.click("bGallery");
            device.settle();
            java.io.File picked = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "deed.pdf");
            java.nio.file.Files.write(picked.toPath(), "%PDF-1.4 sale deed".getBytes(java.nio.charset.StandardCharsets.UTF_8));
            android.app.Activity screen = device.current();
            org.robolectric.shadows.ShadowActivity shadow = org.robolectric.Shadows.shadowOf(screen);
            shadow.receiveResult(shadow.peekNextStartedActivityForResult().intent, android.app.Activity.RESULT_OK,
                    new Intent().setData(android.net.Uri.fromFile(picked)));
            // the file goes to the store; its link comes back to the screen
            for (int i = 0; i < 100 && !Device.server.state.containsKey("uploadBytes"); i++) {
                Thread.sleep(100);
                device.settle();
            }
            device.settle();
            upload.findViewById(com.selrivo.user.R.id.cancel_button).performClick();
            device.settle();
            device.type("note_input", "Meera Iyer");
            device.type("name_input", "9876512345");
            device.settle();
            device.click("aa_submit");
            device.settle();
            com.google.gson.JsonObject flat = null;
            for (com.google.gson.JsonElement f : UserProfilePart.findUser(Device.server, "9876500013").getAsJsonArray("flats")) {
                flat = f.getAsJsonObject();
            }
            com.google.gson.JsonObject docs = flat.getAsJsonObject("documents");
            assertEquals("SALESDEED", docs.get("document_type").getAsString());
            String url = docs.getAsJsonArray("urls").get(0).getAsJsonObject().get("url").getAsString();
            // the link of the file the store holds, not the phone's own path
            String stored = ((java.util.Map<String, ?>) Device.server.state.get("uploadBytes")).keySet().iterator().next();
            assertTrue(url, url.startsWith("https://") && url.endsWith("/files/" + stored));
        } finally {
            javax.net.ssl.HttpsURLConnection.setDefaultSSLSocketFactory(phoneTrust);
        }
    }

    /** F4: the society is not listed; the nearby search finds no location, so the user adds the address in the city. */
    @Test
    public void addsAddressOfUnlistedSociety() throws Exception {
        Device.server = StubServer.withAllParts().start(0);
        Device.resident("9876500014", "Asha Rao");
        Device device = Device.signedInAs("9876500014");
        device.open(AddYourHomeActivity.createIntent(RuntimeEnvironment.getApplication(), true, FragmentType.COUNTRY, SocietyType.RESIDENT));
        device.settle();
        for (String step : new String[]{"\"India\"", "\"Bengaluru\"", "society_rl"}) {
            device.click(step);
            device.settle();
        }
        device.type("etSearch", "Sunrise Villas");
        device.settle();
        for (String step : new String[]{"add", "city_cta", "heading_text", "\"1 - 5 homes\""}) {
            device.click(step);
            device.settle();
        }
        assertTrue(Device.server.log.stream().anyMatch(l -> l.matches("GET /society/[^/]+/nearby")));
        com.google.gson.JsonObject address = UserProfilePart.findUser(Device.server, "9876500014").getAsJsonObject("address");
        assertEquals("Sunrise Villas", address.get("community_name").getAsString());
        assertEquals("Bengaluru", address.getAsJsonObject("address").get("city").getAsString());
        // the address is taken: the user is back home
        assertEquals("HomeActivity", device.current().getClass().getSimpleName());
    }

    /** The location map's search: opening it and a short query clear the suggestions. */
    @Test
    public void locationMapSearchOpens() throws Exception {
        Device device = signedIn("9876500011");
        ((androidx.fragment.app.FragmentActivity) device.current()).getSupportFragmentManager().beginTransaction()
                .replace(com.selrivo.user.R.id.holder, new com.selrivo.user.modules.flats.ui.fragments.LocationSelectionMapFragment()).commit();
        device.settle();
        device.click("menu_search");
        device.settle();
        device.type("etSearch", "ab");
        device.settle();
        assertEquals(AddYourHomeActivity.class, device.current().getClass());
    }
}
