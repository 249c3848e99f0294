/*
 * Runnable that writes the click count to preferences under "trusted_partner_click_count". It uses
 * commit, which writes synchronously, so it is meant to run on the executor thread.
 */
package com.selrivo.user.modules.ecomm.ui.viewmodel;

import android.content.SharedPreferences;

import com.selrivo.user.common.preferences.SavePref;

class SaveClickCountTask implements Runnable {

    public final int clickCount;

    public SaveClickCountTask(int clickCount) {
        this.clickCount = clickCount;
    }

    public void run() {
        SavePref savePref = new SavePref();
        SharedPreferences.Editor editor = savePref.preferences.edit();
        editor.putInt("trusted_partner_click_count",clickCount);
        editor.commit();
    }
}
