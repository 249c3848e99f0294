/*
 * Holds one MediaPlayer reference and declares a callback for finished playback; releasePlayer
 * tears the player down.
 */
package com.selrivo.user.utilities;

import android.media.MediaPlayer;

import com.selrivo.user.utilities.logging.Log;

public class MediaPlayerHelper {
    public MediaPlayer player;

    public MyOnCompletionListener completionListener;

    /**
     * Clearing the listener before reset and release stops the old player from calling back;
     * nulling the field makes a second call skip straight to the log line.
     */
    public final void releasePlayer() {
        if (player != null) {
            player.setOnCompletionListener(null);
            player.reset();
            player.release();
            player = null;
        }
        Log.verbose("RingtonePlayerHelper", "Handler cleared.");
    }

    public interface MyOnCompletionListener {
        void onPlaybackCompleted();
    }

}
