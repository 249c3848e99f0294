/*
 * Dispatches ringtone messages by their what code, 1 or 2.
 */
package com.selrivo.user.utilities;

import android.os.Handler;
import android.os.Message;

class RingtonePlayerMessageHandler extends Handler {

    private static final int PLAYBACK_START = 1;

    private static final int PLAYBACK_COMPLETED = 2;

    // Every handled message fails with a NullPointerException.
    @Override
    public void handleMessage(Message msg) {
        // Any other what value matches no case and returns normally; for code 1, obj must be a
        // String, or the cast throws first.
        switch (msg.what) {
            case PLAYBACK_START:
                String message = (String) msg.obj;
                throw null;
            case PLAYBACK_COMPLETED:
                throw null;
        }
    }
}
