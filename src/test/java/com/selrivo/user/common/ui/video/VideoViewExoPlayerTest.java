package com.selrivo.user.common.ui.video;

import android.content.Intent;

import androidx.media3.common.Player;
import androidx.media3.ui.PlayerView;

import com.selrivo.user.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import device.DeviceInstrumentation;
import device.PhoneFiles;
import device.PlayServices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** K6: the video player plays the video its VIDEO_ID names, and closes without one. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceInstrumentation.class, PhoneFiles.class, PlayServices.class})
public class VideoViewExoPlayerTest {

    @Test
    public void playsTheNamedVideo() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoViewExoPlayer.class)
                .putExtra("VIDEO_ID", "a1b2c3").putExtra("IS_YOUTUBE", false);
        VideoViewExoPlayer screen = Robolectric.buildActivity(VideoViewExoPlayer.class, intent).setup().get();
        Player player = ((PlayerView) screen.findViewById(R.id.playerView)).getPlayer();
        assertEquals("https://www.youtube.com/watch?v=a1b2c3",
                player.getCurrentMediaItem().localConfiguration.uri.toString());
        assertTrue(player.getPlayWhenReady());

        Intent none = new Intent(RuntimeEnvironment.getApplication(), VideoViewExoPlayer.class);
        assertTrue(Robolectric.buildActivity(VideoViewExoPlayer.class, none).setup().get().isFinishing());
    }
}
