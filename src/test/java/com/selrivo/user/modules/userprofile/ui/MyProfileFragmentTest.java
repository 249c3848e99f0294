/*
 * Uploads a gallery photo as the profile picture end to end. The test navigates to the personal
 * info change and answers the gallery request with a file written to the cache. It confirms, then
 * waits until the server's user record holds an image. The upload reaches a file store over HTTPS,
 * so the default socket factory is swapped for one from the store's SSL context and restored from
 * phoneTrust afterwards. The checks cover the success toast, the profilepic POST, the stored image
 * path against the upload's id, the uploaded bytes against the file, and a user info fetch after
 * the save.
 */
package com.selrivo.user.modules.userprofile.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.selrivo.user.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import device.Device;
import device.DeviceInstrumentation;
import device.PhoneFiles;
import device.PlayServices;
import stubserver.CommunicationPart;
import stubserver.UserProfilePart;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** U7: a photo picked from the gallery is uploaded and becomes the user's profile photo. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceInstrumentation.class, PhoneFiles.class, PlayServices.class})
public class MyProfileFragmentTest {

    // Captured when the test instance is built, before the swap, so stopServer can restore the
    // process-wide default and later tests do not keep the store's factory.
    private final SSLSocketFactory phoneTrust = HttpsURLConnection.getDefaultSSLSocketFactory();

    @After
    public void stopServer() {
        HttpsURLConnection.setDefaultSSLSocketFactory(phoneTrust);
        Device.server.stop();
    }

    @Test
    public void galleryPhotoBecomesTheProfilePhoto() throws Exception {
        Device device = Device.signedIn("9876500012", "Asha Rao");
        HttpsURLConnection.setDefaultSSLSocketFactory(CommunicationPart.fileStore(Device.server).sslContext().getSocketFactory());
        device.click("tvManageHousehold");
        device.settle();
        device.click("profileImage");
        device.settle();
        device.click("txvPersonalInfoChange");
        device.settle();
        device.click("bGallery");
        device.settle();

        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "me.jpg");
        byte[] photo = "photo of Asha".getBytes(StandardCharsets.UTF_8);
        Files.write(picked.toPath(), photo);
        // receiveResult hands the result to the started request matching this intent, so its
        // action, type and category mirror the gallery request.
        Intent asked = new Intent(Intent.ACTION_OPEN_DOCUMENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
        shadowOf(device.current()).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        device.settle();
        device.click("tv_ok");

        JsonObject user = UserProfilePart.findUser(Device.server, "9876500012");
        // Polls up to 100 times, 100 ms apart, until the server's user record gains an image,
        // allowing about ten seconds. The loop never fails by itself.
        for (int i = 0; i < 100 && !user.has("image"); i++) {
            Thread.sleep(100);
            device.settle();
        }
        device.settle();
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.message);
        assertEquals("Image uploaded success", toast.getText().toString());
        assertTrue(Device.server.log.stream().anyMatch(l -> l.matches("POST /user/[^/]+/profilepic")));
        // Takes the first stored upload; the test expects only one.
        JsonObject doc = (JsonObject) ((Map<?, ?>) Device.server.state.get("uploads")).values().iterator().next();
        // The image value is a path whose last segment after the final '/' must equal the upload's
        // id; for example, "x/files/abc" yields "abc".
        assertEquals(doc.get("id").getAsString(), user.get("image").getAsString().substring(user.get("image").getAsString().lastIndexOf('/') + 1));
        assertArrayEquals(photo, (byte[]) ((Map<?, ?>) Device.server.state.get("uploadBytes")).get(doc.get("id").getAsString()));
        // the user's info is fetched again after the photo is saved
        assertTrue(Device.server.log.lastIndexOf(Device.server.log.stream().filter(l -> l.matches("POST /user/[^/]+/info")).reduce((a, b) -> b).get())
                > Device.server.log.indexOf(Device.server.log.stream().filter(l -> l.matches("POST /user/[^/]+/profilepic")).findFirst().get()));
    }
}
