package com.selrivo.user.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selrivo.user.modules.shared.textviews.ArchivoTextViewSemiBold;

/**
 * Binds one FAQ row: the root, an icon, labelText and a semibold answerText.
 */
public final class ItemPlanFaqBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final ArchivoTextViewSemiBold answerText;

    public ItemPlanFaqBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ImageView icon,
            @NonNull TextView labelText,
            @NonNull ArchivoTextViewSemiBold answerText) {
        this.rootLayout = rootLayout;
        this.icon = icon;
        this.labelText = labelText;
        this.answerText = answerText;
    }
}
