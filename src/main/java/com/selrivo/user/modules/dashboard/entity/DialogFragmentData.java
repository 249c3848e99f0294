/*
 * Pairs a DialogFragment with a tag string. Both fields are package-private, so code in this
 * package can read them directly as well as through the getters.
 */
package com.selrivo.user.modules.dashboard.entity;

import androidx.fragment.app.DialogFragment;

public class DialogFragmentData {
    DialogFragment dialogFragment;
    String tag;

    public DialogFragmentData( DialogFragment dialogFragment,String tag) {
        this.dialogFragment = dialogFragment;
        this.tag=tag;
    }

    public DialogFragment getDialogFragment() {
        return dialogFragment;
    }

    public void setDialogFragment(DialogFragment dialogFragment) {
        this.dialogFragment = dialogFragment;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
