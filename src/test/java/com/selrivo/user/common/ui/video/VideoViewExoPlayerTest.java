package com.selrivo.user.common.ui.video;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.media3.common.Player;
import androidx.media3.ui.PlayerView;

import com.google.gson.JsonArray;
import com.selrivo.user.R;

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

/**
 * K6: a video on home (two are listed) opens the video player with the id the server names; the player reads the
 * video host's watch page, prepares its stream and plays it (duration known, position moving); the player closes
 * without an id.
 */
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
        assertEquals(2, ((ViewGroup) device.current().findViewById(R.id.videoList)).getChildCount());
        device.click("videoThumbnail");
        device.settle();
        // the video that the server lists for home
        String videoId = ((JsonArray) Device.server.state.get("promotionalContent")).get(0).getAsJsonObject()
                .getAsJsonObject("configuration").get("video_id").getAsString();
        assertEquals(VideoViewExoPlayer.class, device.current().getClass());
        assertEquals(videoId, device.current().getIntent().getStringExtra("VIDEO_ID"));

        Player player = ((PlayerView) device.current().findViewById(R.id.playerView)).getPlayer();
        for (int i = 0; i < 20 && player.getPlaybackState() != Player.STATE_READY; i++) {
            device.settle();
        }
        assertTrue(Device.server.log.contains("GET /watch") && Device.server.log.contains("GET /videoplayback"));
        assertEquals(Player.STATE_READY, player.getPlaybackState());
        assertEquals(20_000, player.getDuration());
        long position = player.getCurrentPosition();
        device.settle();
        assertTrue(player.isPlaying() && player.getCurrentPosition() > position);

        Intent none = new Intent(RuntimeEnvironment.getApplication(), VideoViewExoPlayer.class);
        assertTrue(Robolectric.buildActivity(VideoViewExoPlayer.class, none).setup().get().isFinishing());
    }

    /** K6: where the phone allows picture-in-picture, the player opens full size and shrinks only on back. */
    @Test
    public void thePlayerOpensFullSizeWherePictureInPictureIsAllowed() throws Exception {
        Device device = Device.signedIn("9876500041", "Asha Rao");
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(android.content.pm.PackageManager.FEATURE_PICTURE_IN_PICTURE, true);
        device.click("videoThumbnail");
        device.settle();
        assertEquals(VideoViewExoPlayer.class, device.current().getClass());
        assertTrue(!device.current().isInPictureInPictureMode());
        device.back();
        assertTrue(device.current().isInPictureInPictureMode());
        // the small window is closed, as a user closes it, so the player and its session are released
        device.current().finish();
        device.settle();
    }
}
