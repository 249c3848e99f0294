/*
 * Checks that FileUploadManager.prepareFiles gets a presigned link from the stub server and PUTs
 * the file to the stub file store. A small PDF must arrive byte for byte under type
 * ADMINAPPROVALDOC for UploadType.ADDFLAT, and a photo over 1 MB must arrive re-encoded. Uploads
 * finish asynchronously, so each test polls the server's "uploads" and "uploadBytes" state maps
 * while settling. signedIn swaps the JVM-wide default HTTPS socket factory for the store's, and
 * the teardown puts the saved one back.
 */
package com.selrivo.user.modules.fileupload.manager;

import android.content.Intent;
import android.net.Uri;

import com.google.gson.JsonObject;
import com.selrivo.user.modules.fileupload.model.UploadType;
import com.selrivo.user.modules.shared.SplashActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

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
import stubserver.StubServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * C2: a document the user picked gets a presigned link from the server and is PUT to it; the
 * file store holds the same bytes under the document type asked for.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceInstrumentation.class, PhoneFiles.class, PlayServices.class})
public class FileUploadManagerTest {

    // Captured when the test instance is built, before signedIn replaces it. JUnit builds a new
    // instance for each test method, so each test restores the factory in force at its start.
    private final SSLSocketFactory phoneTrust = HttpsURLConnection.getDefaultSSLSocketFactory();

    @After
    public void stopServer() {
        // Restoring the default factory here keeps later tests in the same JVM from still using
        // the file store's trust.
        HttpsURLConnection.setDefaultSSLSocketFactory(phoneTrust);
        Device.server.stop();
    }

    static Device signedIn(String mobile) throws Exception {
        Device.server = StubServer.withAllParts().start(0);
        Device.resident(mobile, "Asha Rao");
        // the phone trusts the file store's certificate, as it trusts a real store's
        HttpsURLConnection.setDefaultSSLSocketFactory(CommunicationPart.fileStore(Device.server).sslContext().getSocketFactory());
        Device device = new Device();
        device.pointAtServer();
        device.open(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
        device.settle();
        // Waits up to 100 times 200 ms, about 20 s, for the splash to give way to another screen
        // before signIn runs.
        for (int i = 0; i < 100 && device.current() instanceof SplashActivity; i++) {
            Thread.sleep(200);
            device.settle();
        }
        device.signIn(mobile);
        return device;
    }

    @Test
    public void pickedDocumentIsUploadedToItsPresignedLink() throws Exception {
        Device device = signedIn("9876500031");

        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "lease.pdf");
        byte[] content = "%PDF-1.4 lease agreement".getBytes(StandardCharsets.UTF_8);
        Files.write(picked.toPath(), content);
        // Sends one file Uri for flat 50211 and 502 with a null first argument, so the outcome is
        // observed only through the server's state.
        FileUploadManager.instance.prepareFiles(null, UploadType.ADDFLAT, "50211", "502", Collections.singletonList(Uri.fromFile(picked)));

        Map<?, ?> uploads = null;
        // Loops until the uploads map exists, is non-empty and its first entry carries "uploaded".
        // Only the first entry is checked because exactly one file was sent. There are at most 100
        // rounds of 100 ms.
        for (int i = 0; i < 100 && (uploads == null || uploads.isEmpty() || !((JsonObject) uploads.values().iterator().next()).has("uploaded")); i++) {
            Thread.sleep(100);
            device.settle();
            uploads = (Map<?, ?>) Device.server.state.get("uploads");
        }
        assertNotNull(uploads);
        JsonObject doc = (JsonObject) uploads.values().iterator().next();
        assertTrue(Device.server.log.stream().anyMatch(l -> l.matches("POST /.+/presignedurl/upload")));
        // An ADDFLAT upload must be stored under the document type ADMINAPPROVALDOC.
        assertEquals("ADMINAPPROVALDOC", doc.get("type").getAsString());
        assertTrue(doc.has("uploaded"));
        // uploadBytes is keyed by the document id, so the stored bytes can be matched to this
        // document and compared with the file written above.
        assertArrayEquals(content, (byte[]) ((Map<?, ?>) Device.server.state.get("uploadBytes")).get(doc.get("id").getAsString()));
    }

    /** A photo over 1 MB that the camera saved through the app's file provider goes up compressed. */
    @Test
    public void largePhotoIsCompressedBeforeUpload() throws Exception {
        Device device = signedIn("9876500032");
        File photo = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "photo.jpg");
        // Random pixels from the fixed seed 1 compress poorly, so the 1600 by 1200 JPEG comes out
        // above 1048576 bytes (1 MB), as asserted below. The fixed seed makes that size the same
        // on every run.
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(1600, 1200, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.util.Random random = new java.util.Random(1);
        for (int y = 0; y < 1200; y++) {
            for (int x = 0; x < 1600; x++) {
                image.setRGB(x, y, random.nextInt(0x1000000));
            }
        }
        javax.imageio.ImageIO.write(image, "jpg", photo);
        assertTrue(photo.length() > 1048576);
        // The app's FileProvider authority yields a content Uri, as a camera capture would,
        // instead of the file Uri used in the PDF test.
        Uri uri = androidx.core.content.FileProvider.getUriForFile(RuntimeEnvironment.getApplication(), "com.selrivo.user.provider", photo);
        FileUploadManager.instance.prepareFiles(null, UploadType.ADDFLAT, "50211", "502", Collections.singletonList(uri));

        Map<?, ?> bytes = null;
        // Only the arrival of bytes is awaited here; the "uploaded" flag is not needed for the
        // comparison below.
        for (int i = 0; i < 100 && (bytes == null || bytes.isEmpty()); i++) {
            Thread.sleep(100);
            device.settle();
            bytes = (Map<?, ?>) Device.server.state.get("uploadBytes");
        }
        assertNotNull(bytes);
        // re-encoded, not the photo's own bytes
        assertFalse(java.util.Arrays.equals(Files.readAllBytes(photo.toPath()), (byte[]) bytes.values().iterator().next()));
    }
}
