package com.selrivo.user.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.selrivo.user.common.ui.CircularImageView;
import com.selrivo.user.modules.shared.textviews.ArchivoTextViewRegular;
import com.selrivo.user.modules.shared.textviews.ArchivoTextViewSemiBold;

/**
 * Holds direct references to the settings screen's views so callers skip repeated lookups. Every
 * field is final and is set once, in the constructor.
 */
public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  public final CircularProgressBar progressRing;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final LayoutSettingsGeneralBinding generalSettings;

  @NonNull
  public final ConstraintLayout accountSection;

  @NonNull
  public final ConstraintLayout notificationSection;

  @NonNull
  public final ConstraintLayout privacySection;

  @NonNull
  public final TextView sectionTitle;

  @NonNull
  public final ArchivoTextViewRegular nameText;

  @NonNull
  public final RecyclerView settingsList;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final LayoutSettingsHouseholdBinding householdSettings;

  @NonNull
  public final LayoutPlanBadgeBinding planBadge;

  @NonNull
  public final LayoutPlanBadgeBinding premiumBadge;

  @NonNull
  public final LayoutUpgradeToPremiumBinding upgradePremium;

  @NonNull
  public final ConstraintLayout profileSection;

  @NonNull
  public final ConstraintLayout securitySection;

  @NonNull
  public final ArchivoTextViewSemiBold emailText;

  @NonNull
  public final ImageButton editButton;

  @NonNull
  public final CardView avatarCard;

  @NonNull
  public final ArchivoTextViewRegular phoneText;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final CircularImageView profileImage;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ArchivoTextViewRegular addressText;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final ConstraintLayout logoutLayout;

  @NonNull
  public final ArchivoTextViewRegular logoutText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout settingsContainer;

  /**
   * Arguments are assigned strictly by position, and this order differs from the field declaration
   * order. Many neighbouring parameters share a type (ConstraintLayout, ArchivoTextViewRegular,
   * TextView), so passing two of them swapped still compiles and wires the wrong view.
   */
  public ActivitySettingsBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout settingsContainer, @NonNull MaterialButton primaryButton,
      @NonNull MaterialButton secondaryButton, @NonNull LayoutSettingsGeneralBinding generalSettings,
      @NonNull ConstraintLayout accountSection, @NonNull ConstraintLayout notificationSection,
      @NonNull ConstraintLayout privacySection, @NonNull TextView sectionTitle,
      @NonNull ArchivoTextViewRegular nameText, @NonNull RecyclerView settingsList,
      @NonNull View topDivider, @NonNull View bottomDivider, @NonNull ImageView arrowIcon,
      @NonNull LayoutSettingsHouseholdBinding householdSettings, @NonNull LayoutPlanBadgeBinding planBadge,
      @NonNull LayoutPlanBadgeBinding premiumBadge, @NonNull LayoutUpgradeToPremiumBinding upgradePremium,
      @NonNull ConstraintLayout profileSection, @NonNull ConstraintLayout securitySection,
      @NonNull ArchivoTextViewSemiBold emailText, @NonNull ImageButton editButton,
      @NonNull CardView avatarCard, @NonNull ArchivoTextViewRegular phoneText,
      @NonNull TextView versionText, @NonNull CircularProgressBar progressRing,
      @NonNull CircularImageView profileImage, @NonNull ConstraintLayout headerLayout,
      @NonNull ArchivoTextViewRegular addressText, @NonNull Toolbar toolbar,
      @NonNull ConstraintLayout footerLayout, @NonNull ConstraintLayout logoutLayout,
      @NonNull ArchivoTextViewRegular logoutText, @NonNull TextView titleText) {
    // No argument is checked for null here. @NonNull only guides lint and tooling, so a null
    // passed in stays in the field.
    this.rootLayout = rootLayout;
    this.settingsContainer = settingsContainer;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.generalSettings = generalSettings;
    this.accountSection = accountSection;
    this.notificationSection = notificationSection;
    this.privacySection = privacySection;
    this.sectionTitle = sectionTitle;
    this.nameText = nameText;
    this.settingsList = settingsList;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.arrowIcon = arrowIcon;
    this.householdSettings = householdSettings;
    // planBadge and premiumBadge are both LayoutPlanBadgeBinding, so the compiler does not catch
    // these two arguments being swapped.
    this.planBadge = planBadge;
    this.premiumBadge = premiumBadge;
    this.upgradePremium = upgradePremium;
    this.profileSection = profileSection;
    this.securitySection = securitySection;
    this.emailText = emailText;
    this.editButton = editButton;
    this.avatarCard = avatarCard;
    this.phoneText = phoneText;
    this.versionText = versionText;
    // progressRing is declared first but assigned late. The order of assignment has no effect,
    // because each field is written exactly once.
    this.progressRing = progressRing;
    this.profileImage = profileImage;
    this.headerLayout = headerLayout;
    this.addressText = addressText;
    // The field uses the fully qualified androidx Toolbar, which is the same type as the imported
    // Toolbar parameter.
    this.toolbar = toolbar;
    this.footerLayout = footerLayout;
    this.logoutLayout = logoutLayout;
    this.logoutText = logoutText;
    this.titleText = titleText;
  }
}
