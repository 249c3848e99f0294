/*
 * Supplies a MediaPlayer completion callback, which MediaPlayer calls once playback of its source
 * ends.
 */
package com.selrivo.user.utilities;

import android.media.MediaPlayer;

class MediaPlayerCompletionListener implements MediaPlayer.OnCompletionListener {
    @Override
    public void onCompletion(MediaPlayer mp) {
        // Always fails with a NullPointerException.
        throw null;
    }
}
