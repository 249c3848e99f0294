/*
 * Dispatches player request messages by their what code, 1 to 3.
 */
package com.selrivo.user.utilities;

import android.os.Handler;
import android.os.Message;

class MediaPlayerMessageHandler extends Handler {

    private static final int PLAYBACK_START_REQUEST = 1;

    private static final int PLAYBACK_STOP = 2;

    private static final int PLAYBACK_BYPASS = 3;

    // Every handled message fails with a NullPointerException.
    @Override
    public void handleMessage(Message msg) {
        // A what value other than 1, 2 or 3 matches no case, and the call returns normally.
        switch (msg.what) {

            case PLAYBACK_START_REQUEST:
                // obj must be a String, or this cast throws ClassCastException first.
                String uri = (String) msg.obj;
                throw null;

            case PLAYBACK_STOP:
                throw null;


            case PLAYBACK_BYPASS:
                throw null;

        }
    }
}
