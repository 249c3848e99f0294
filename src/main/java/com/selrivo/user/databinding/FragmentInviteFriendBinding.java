package com.selrivo.user.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selrivo.user.modules.shared.textviews.ArchivoTextViewRegular;

/**
 * Exposes the root plus the invite image and label as final fields.
 */
public final class FragmentInviteFriendBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivInviteFriend;

    @NonNull
    public final ArchivoTextViewRegular tvInviteFriend;

    public FragmentInviteFriendBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivInviteFriend, @NonNull LinearLayout llContacts, @NonNull ArchivoTextViewRegular tvInviteFriend) {
        this.rootView = rootView;
        this.ivInviteFriend = ivInviteFriend;
        this.tvInviteFriend = tvInviteFriend;
    }
}
