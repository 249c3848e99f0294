package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds one notification setting row. The inflate method below checks that every child exists
 * before it builds the binding.
 */
public final class ItemNotificationChildSettingsBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final SwitchCompat toggle;

    @NonNull
    public final TextView description;

    public ItemNotificationChildSettingsBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView icon,
            @NonNull AppCompatTextView title,
            @NonNull SwitchCompat toggle,
            @NonNull TextView description
    ) {
        this.rootView = rootView;
        this.icon = icon;
        this.title = title;
        this.toggle = toggle;
        this.description = description;
    }

    /**
     * Returns a binding whose four child views all exist. A missing child ends in a
     * NullPointerException that names it.
     */
    @NonNull
    public static ItemNotificationChildSettingsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent
    ) {
        // attachToRoot is false, so the parent only supplies layout params. The caller must add
        // the returned root itself.
        View view = inflater.inflate(
                2131558770,
                parent,
                false
        );

        // id of the view looked up last; reported when it is missing
        int id = 2131362372;
        // Lookups run in field order and stop at the first missing child, so id always names that
        // child in the error.
        AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131362372);
        if (icon != null) {
            id = 2131362373;
            AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131362373);
            if (title != null) {
                id = 2131362374;
                SwitchCompat toggle = (SwitchCompat) ViewBindings.findChildViewById(view, 2131362374);
                if (toggle != null) {
                    id = 2131362375;
                    TextView description = (TextView) ViewBindings.findChildViewById(view, 2131362375);
                    if (description != null) {
                        // The inflated root is cast to ConstraintLayout, so a root of any other
                        // type throws ClassCastException here.
                        return new ItemNotificationChildSettingsBinding(
                                (ConstraintLayout) view,
                                icon,
                                title,
                                toggle,
                                description
                        );
                    }
                }
            }
        }
        // If the id is unknown to these resources, getResourceName throws
        // Resources.NotFoundException in place of this error.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
