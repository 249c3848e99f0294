package com.selrivo.user.databinding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ContactItemBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView phoneText;

    /**
     * Name and phone are both plain text views. Pass them in that order, since a swap still
     * compiles.
     */
    public ContactItemBinding(@NonNull RelativeLayout container, @NonNull TextView nameText, @NonNull TextView phoneText) {
        this.container = container;
        this.nameText = nameText;
        this.phoneText = phoneText;
    }
}
