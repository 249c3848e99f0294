/*
 * Runnable that stores two pre-approve option ints in SavePref's preferences under
 * "PreApprove_Option_Guest" and "PreApprove_Option_Count". Each value gets its own editor and
 * commit, so the guest option is written before the count.
 */
package com.selrivo.user.modules.visitors.ui.viewmodels;

import android.content.SharedPreferences;

import com.selrivo.user.common.preferences.SavePref;

class SavePreApproveOptionsTask implements Runnable {
    public final int finalPreApproveOptionGuest;
    public final int finalPreApproveOptionCount;

    public SavePreApproveOptionsTask(int i, int i2) {
        this.finalPreApproveOptionGuest = i;
        this.finalPreApproveOptionCount = i2;
    }

    @Override
    public final void run() {
        SavePref savePref = new SavePref();
        SharedPreferences.Editor editor = savePref.preferences.edit();
        editor.putInt("PreApprove_Option_Guest", this.finalPreApproveOptionGuest);
        editor.commit();
        SharedPreferences sharedPreferences = savePref.preferences;
        int i = this.finalPreApproveOptionCount;
        // This is a fresh editor from the same preferences. commit() writes synchronously, so the
        // count is saved by the time run() returns.
        editor = sharedPreferences.edit();
        editor.putInt("PreApprove_Option_Count", i);
        editor.commit();
    }
}
