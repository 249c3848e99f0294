package com.selrivo.user.modules.visitors.ui.viewmodels;

import android.content.SharedPreferences;

import com.selrivo.user.common.preferences.SavePref;

class GuestInviteViewModel$5 implements Runnable {
    public final int val$finalPreApproveOptionGuest;
    public final int val$finalPreApproveOptionCount;

    public GuestInviteViewModel$5(int i, int i2) {
        this.val$finalPreApproveOptionGuest = i;
        this.val$finalPreApproveOptionCount = i2;
    }

    @Override
    public final void run() {
        // Two separate synchronous commit() calls write one key each. If the process dies between
        // them, the guest counter can be stored without the count counter.
        SavePref savePref = new SavePref();
        SharedPreferences.Editor editor = savePref.preferences.edit();
        editor.putInt("PreApprove_Option_Guest", this.val$finalPreApproveOptionGuest);
        editor.commit();
        SharedPreferences sharedPreferences = savePref.preferences;
        int i = this.val$finalPreApproveOptionCount;
        editor = sharedPreferences.edit();
        editor.putInt("PreApprove_Option_Count", i);
        editor.commit();
    }
}
