package com.selrivo.user.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selrivo.user.modules.shared.textviews.ArchivoTextViewSemiBold;

/**
 * Binding for a notification settings screen: header texts, a toggle row, a premium banner held as
 * a nested binding, and a settings list.
 */
@SuppressWarnings("UnusedDeclaration")
public final class NotificationSettingFragmentBinding implements ViewBinding {

    /**
     * rootView is private here, unlike most bindings in this package, so callers reach the root
     * only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ArchivoTextViewSemiBold headerText;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatTextView descriptionText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final SwitchCompat toggle;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final CardView card;

    @NonNull
    public final RelativeLayout itemLayout;

    @NonNull
    public final ArchivoTextViewSemiBold sectionTitle;

    /**
     * premiumBanner is the binding for an included layout; its own views are reached through it,
     * not through fields of this class.
     */
    @NonNull
    public final LayoutUpgradeToPremiumBinding premiumBanner;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final RecyclerView settingsList;

    @NonNull
    public final View divider;

    @NonNull
    public final ArchivoTextViewSemiBold footerText;

    @NonNull
    public final ArchivoTextViewSemiBold actionText;

    /**
     * Seventeen views are stored exactly as passed, and several share a type, such as the four
     * ArchivoTextViewSemiBold arguments, so their order matters.
     */
    public NotificationSettingFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText, @NonNull ArchivoTextViewSemiBold headerText, @NonNull ConstraintLayout container, @NonNull AppCompatTextView descriptionText, @NonNull TextView statusText, @NonNull SwitchCompat toggle, @NonNull TextView valueText, @NonNull CardView card, @NonNull RelativeLayout itemLayout, @NonNull ArchivoTextViewSemiBold sectionTitle, @NonNull LayoutUpgradeToPremiumBinding premiumBanner, @NonNull ConstraintLayout footerLayout, @NonNull RecyclerView settingsList, @NonNull View divider, @NonNull ArchivoTextViewSemiBold footerText, @NonNull ArchivoTextViewSemiBold actionText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.headerText = headerText;
        this.container = container;
        this.descriptionText = descriptionText;
        this.statusText = statusText;
        this.toggle = toggle;
        this.valueText = valueText;
        this.card = card;
        this.itemLayout = itemLayout;
        this.sectionTitle = sectionTitle;
        this.premiumBanner = premiumBanner;
        this.footerLayout = footerLayout;
        this.settingsList = settingsList;
        this.divider = divider;
        this.footerText = footerText;
        this.actionText = actionText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

}
