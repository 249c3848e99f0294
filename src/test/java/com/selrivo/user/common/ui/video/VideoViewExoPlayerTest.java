package com.selrivo.user.common.ui.video;

import android.content.Intent;

import com.google.gson.JsonArray;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import device.Device;
import device.DeviceInstrumentation;
import device.PhoneFiles;
import device.PlayServices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** K6: a video on home opens the video player with the id the server names; the player closes without one. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceInstrumentation.class, PhoneFiles.class, PlayServices.class})
public class VideoViewExoPlayerTest {

    @After
    public void stopServer() {
        Device.server.stop();
    }

    @Test
    public void homeVideoOpensThePlayer() throws Exception {
        Device device = Device.signedIn("9876500151", "Asha Rao");
        device.click("videoThumbnail");
        device.settle();
        // the video that the server lists for home
        String videoId = ((JsonArray) Device.server.state.get("promotionalContent")).get(0).getAsJsonObject()
                .getAsJsonObject("configuration").get("video_id").getAsString();
        assertEquals(VideoViewExoPlayer.class, device.current().getClass());
        assertEquals(videoId, device.current().getIntent().getStringExtra("VIDEO_ID"));

        Intent none = new Intent(RuntimeEnvironment.getApplication(), VideoViewExoPlayer.class);
        assertTrue(Robolectric.buildActivity(VideoViewExoPlayer.class, none).setup().get().isFinishing());
    }
}
