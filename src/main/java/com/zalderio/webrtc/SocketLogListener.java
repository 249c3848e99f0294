package com.zalderio.webrtc;

import android.util.Log;

import io.socket.emitter.Emitter;

/**
 * <h1>SocketClient#SocketLogListener</h1> Logs socket events.
 */
public final class SocketLogListener implements Emitter.Listener {

    /** 0 logs the event as debug, 1 as an error, any other value as a disconnect. */
    public final int level;

    /**
     * Instantiates a new socket log listener.
     *
     * @param level the level
     */
    public SocketLogListener(int level) {
        this.level = level;
    }

    /* (non-Javadoc)
     * @see io.socket.emitter.Emitter.Listener#call(java.lang.Object[])
     */
    @Override
    public final void call(Object[] args) {
        // A null or empty args array logs nothing; a present first argument must be non-null,
        // since toString is called on it.
        switch (level) {
        case 0:
            if (args != null && args.length >= 1) {
                Log.d("SocketIOClient", args[0].toString());
            }
            break;
        case 1:
            if (args != null && args.length >= 1) {
                Log.e("SocketIOClient", "Socket Event Error: " + args[0].toString());
            }
            break;
        // Every level other than 0 and 1 is logged as a disconnect.
        default:
            if (args != null && args.length >= 1) {
                Log.e("SocketIOClient", "Socket Disconnected: " + args[0].toString());
            }
        }
    }
}
