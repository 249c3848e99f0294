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
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * C2: a document the user picked gets a presigned link from the server and is PUT to it; the
 * file store holds the same bytes under the document type asked for.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceInstrumentation.class, PhoneFiles.class, PlayServices.class})
public class FileUploadManagerTest {

    private final SSLSocketFactory phoneTrust = HttpsURLConnection.getDefaultSSLSocketFactory();

    @After
    public void stopServer() {
        HttpsURLConnection.setDefaultSSLSocketFactory(phoneTrust);
        Device.server.stop();
    }

    @Test
    public void pickedDocumentIsUploadedToItsPresignedLink() throws Exception {
        Device.server = StubServer.withAllParts().start(0);
        Device.resident("9876500031", "Asha Rao");
        // the phone trusts the file store's certificate, as it trusts a real store's
        HttpsURLConnection.setDefaultSSLSocketFactory(CommunicationPart.fileStore(Device.server).sslContext().getSocketFactory());
        Device device = new Device();
        device.pointAtServer();
        device.open(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
        device.settle();
        for (int i = 0; i < 100 && device.current() instanceof SplashActivity; i++) {
            Thread.sleep(200);
            device.settle();
        }
        device.signIn("9876500031");

        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "lease.pdf");
        byte[] content = "%PDF-1.4 lease agreement".getBytes(StandardCharsets.UTF_8);
        Files.write(picked.toPath(), content);
        FileUploadManager.instance.prepareFiles(null, UploadType.ADDFLAT, "50211", "502", Collections.singletonList(Uri.fromFile(picked)));

        Map<?, ?> uploads = null;
        for (int i = 0; i < 100 && (uploads == null || uploads.isEmpty() || !((JsonObject) uploads.values().iterator().next()).has("uploaded")); i++) {
            Thread.sleep(100);
            device.settle();
            uploads = (Map<?, ?>) Device.server.state.get("uploads");
        }
        assertNotNull(uploads);
        JsonObject doc = (JsonObject) uploads.values().iterator().next();
        assertTrue(Device.server.log.stream().anyMatch(l -> l.matches("POST /.+/presignedurl/upload")));
        assertEquals("ADMINAPPROVALDOC", doc.get("type").getAsString());
        assertTrue(doc.has("uploaded"));
        assertArrayEquals(content, (byte[]) ((Map<?, ?>) Device.server.state.get("uploadBytes")).get(doc.get("id").getAsString()));
    }
}
