/*
 * Wraps one encrypted preferences store for calling settings, opened once through the static
 * instance when the class loads. Reads return an empty string for missing keys. getJid joins the
 * stored username and domain, and saveString commits each write at once.
 */
package com.selrivo.user.common.platform.p2pCalling.utils;

import android.content.SharedPreferences;

import com.selrivo.user.app.AppController;
import com.selrivo.user.utilities.EncryptedSharedPrefUtil;

public class SharedPreferenceManager {

    public static final SharedPreferenceManager instance = new SharedPreferenceManager();
    public final SharedPreferences preferences;
    public final SharedPreferences.Editor editor;

    public SharedPreferenceManager() {
        preferences = EncryptedSharedPrefUtil.instance.getPreferences(AppController.getAppContext(), Constants.P2P_ENCRYPTED_PREFERENCE, Constants.P2P_PREFERENCE);
        // One editor is created here and shared by every saveString call on this instance; the
        // apply on an editor with no changes writes nothing.
        editor = preferences.edit();
        editor.apply();
    }

    public String getString(String key) {
        return preferences.getString(key, "");
    }

    public String getJid() {
        // With username "u1" and domain "d1" this gives "u1@d1"; if both are missing it gives just
        // "@".
        return getString(Constants.USERNAME) + "@" + instance.getString(Constants.XMPP_DOMAIN);
    }

    public void saveString(String key, String value) {
        editor.putString(key, value);
        // commit writes synchronously, so the value is stored before saveString returns.
        editor.commit();
    }

}
