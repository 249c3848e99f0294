/*
 * Receives broadcasts and only writes a debug log line; the Intent and Context are never read.
 */
package com.selrivo.user.utilities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.selrivo.user.utilities.logging.Log;

public class RebootReceiver extends BroadcastReceiver {
    public RebootReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.debug("RebootReceiver", "onReceive");
    }


}
