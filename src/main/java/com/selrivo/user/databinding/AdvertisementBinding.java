/*
 * Binds a large layout under a ScrollView root. bind looks up 48 children by snake-case id, in two
 * runs of 24, and passes them with the root to the constructor. The first lookup that returns null
 * breaks out of a labelled block, and the id then held names the missing view in a
 * NullPointerException. Every field is public and final, and getRoot returns scrollRoot, the cast
 * view bind was given. Many fields share a type, so the argument order in bind decides which view
 * lands in which field.
 */
package com.selrivo.user.databinding;

import android.widget.TextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.selrivo.user.R;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.selrivo.user.common.ui.CircularImageView;
import com.selrivo.user.modules.shared.textviews.ArchivoTextViewRegular;
import com.selrivo.user.modules.shared.textviews.ArchivoTextViewSemiBold;

/**
 * The root is a public field, scrollRoot, as well as the value getRoot returns; there is no
 * separate rootView field.
 */
public final class AdvertisementBinding implements ViewBinding {
  /**
   * Found under close_icon. imgClose below is a separate ImageView under img_close, so the layout
   * must contain both.
   */
  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final ArchivoTextViewRegular titleText;

  @NonNull
  public final AppCompatImageView imageIcon;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView bannerImage;

  /**
   * CircularImageView from the app's own UI package. avatar_two and avatar_three follow with the
   * same type, so only their ids tell them apart in bind.
   */
  @NonNull
  public final CircularImageView avatarOne;

  @NonNull
  public final CircularImageView avatarTwo;

  @NonNull
  public final CircularImageView avatarThree;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout buttonRow;

  /**
   * One of three ScrollView references. bodyScroll and scrollAdvertisement come from id lookups
   * among descendants, while scrollRoot is the root itself.
   */
  @NonNull
  public final ScrollView bodyScroll;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final ArchivoTextViewSemiBold headingText;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final ArchivoTextViewRegular descriptionText;

  @NonNull
  public final ArchivoTextViewRegular subtitleText;

  @NonNull
  public final ArchivoTextViewSemiBold labelOne;

  @NonNull
  public final ArchivoTextViewSemiBold labelTwo;

  @NonNull
  public final ArchivoTextViewSemiBold labelThree;

  @NonNull
  public final ArchivoTextViewRegular valueText;

  @NonNull
  public final ArchivoTextViewSemiBold badgeText;

  @NonNull
  public final ArchivoTextViewRegular noteText;

  @NonNull
  public final ArchivoTextViewRegular footerText;

  /**
   * Set from the view bind receives, not from an id lookup; getRoot returns it.
   */
  @NonNull
  public final ScrollView scrollRoot;

  /**
   * Filled by the first of the second 24 lookups, under scroll_advertisement. It is a descendant
   * of the root, so it is never the same view as scrollRoot.
   */
  @NonNull
  public final ScrollView scrollAdvertisement;

  /**
   * One of several ConstraintLayout sections found by id under the root. bind only checks that
   * they are present and does not touch their visibility or content.
   */
  @NonNull
  public final ConstraintLayout layoutResponse;

  @NonNull
  public final ConstraintLayout layoutEcomResponse;

  @NonNull
  public final ConstraintLayout layoutEcomEta;

  @NonNull
  public final TextView tvEcomMessage;

  @NonNull
  public final TextView tvEtaTitle;

  @NonNull
  public final TextView tvEtaSubtitle;

  @NonNull
  public final ProgressBar progressEta;

  @NonNull
  public final ImageView imgManExecutive;

  @NonNull
  public final ImageView imgCompanyLogo;

  @NonNull
  public final ImageView imgEcomBig;

  @NonNull
  public final ImageView imgManAdvert;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgAdvertisement;

  @NonNull
  public final TextView tvEcomResponse;

  @NonNull
  public final TextView tvEcomGuestName;

  @NonNull
  public final TextView tvEcomGuestAddress;

  @NonNull
  public final TextView tvResponse;

  /**
   * One of two RecyclerView fields, along with itemList. Each has its own id, and bind gives
   * neither an adapter.
   */
  @NonNull
  public final RecyclerView rvTrackers;

  @NonNull
  public final ConstraintLayout societyPlanBanner;

  @NonNull
  public final TextView tvSelrivoPartnership;

  @NonNull
  public final TextView readMorePartnership;

  @NonNull
  public final ImageView partnerLogoDesc;

  /**
   * The first parameter is the root and the rest follow bind's lookup order. The body assigns the
   * later 24 fields before the first group, which changes nothing, since each final field must be
   * assigned exactly once.
   */
  public AdvertisementBinding(@NonNull ScrollView scrollRoot,
      @NonNull AppCompatImageView closeIcon, @NonNull ArchivoTextViewRegular titleText,
      @NonNull AppCompatImageView imageIcon, @NonNull MaterialCardView cardView,
      @NonNull ImageView bannerImage, @NonNull CircularImageView avatarOne,
      @NonNull CircularImageView avatarTwo, @NonNull CircularImageView avatarThree,
      @NonNull ConstraintLayout contentLayout, @NonNull LinearLayout buttonRow,
      @NonNull ScrollView bodyScroll, @NonNull ProgressBar progressBar,
      @NonNull ConstraintLayout footerLayout, @NonNull ArchivoTextViewSemiBold headingText,
      @NonNull RecyclerView itemList, @NonNull ArchivoTextViewRegular descriptionText,
      @NonNull ArchivoTextViewRegular subtitleText, @NonNull ArchivoTextViewSemiBold labelOne,
      @NonNull ArchivoTextViewSemiBold labelTwo, @NonNull ArchivoTextViewSemiBold labelThree,
      @NonNull ArchivoTextViewRegular valueText, @NonNull ArchivoTextViewSemiBold badgeText,
      @NonNull ArchivoTextViewRegular noteText, @NonNull ArchivoTextViewRegular footerText, @NonNull ScrollView scrollAdvertisement, @NonNull ConstraintLayout layoutResponse, @NonNull ConstraintLayout layoutEcomResponse, @NonNull ConstraintLayout layoutEcomEta, @NonNull TextView tvEcomMessage, @NonNull TextView tvEtaTitle, @NonNull TextView tvEtaSubtitle, @NonNull ProgressBar progressEta, @NonNull ImageView imgManExecutive, @NonNull ImageView imgCompanyLogo, @NonNull ImageView imgEcomBig, @NonNull ImageView imgManAdvert, @NonNull TextView tvAddress, @NonNull ImageView imgClose, @NonNull ImageView imgAdvertisement, @NonNull TextView tvEcomResponse, @NonNull TextView tvEcomGuestName, @NonNull TextView tvEcomGuestAddress, @NonNull TextView tvResponse, @NonNull RecyclerView rvTrackers, @NonNull ConstraintLayout societyPlanBanner, @NonNull TextView tvSelrivoPartnership, @NonNull TextView readMorePartnership, @NonNull ImageView partnerLogoDesc) {
    this.scrollAdvertisement = scrollAdvertisement;
    this.layoutResponse = layoutResponse;
    this.layoutEcomResponse = layoutEcomResponse;
    this.layoutEcomEta = layoutEcomEta;
    this.tvEcomMessage = tvEcomMessage;
    this.tvEtaTitle = tvEtaTitle;
    this.tvEtaSubtitle = tvEtaSubtitle;
    this.progressEta = progressEta;
    this.imgManExecutive = imgManExecutive;
    this.imgCompanyLogo = imgCompanyLogo;
    this.imgEcomBig = imgEcomBig;
    this.imgManAdvert = imgManAdvert;
    this.tvAddress = tvAddress;
    this.imgClose = imgClose;
    this.imgAdvertisement = imgAdvertisement;
    this.tvEcomResponse = tvEcomResponse;
    this.tvEcomGuestName = tvEcomGuestName;
    this.tvEcomGuestAddress = tvEcomGuestAddress;
    this.tvResponse = tvResponse;
    this.rvTrackers = rvTrackers;
    this.societyPlanBanner = societyPlanBanner;
    this.tvSelrivoPartnership = tvSelrivoPartnership;
    this.readMorePartnership = readMorePartnership;
    this.partnerLogoDesc = partnerLogoDesc;
    // scrollRoot comes from the first parameter, the view that bind cast to ScrollView.
    this.scrollRoot = scrollRoot;
    this.closeIcon = closeIcon;
    this.titleText = titleText;
    this.imageIcon = imageIcon;
    this.cardView = cardView;
    this.bannerImage = bannerImage;
    this.avatarOne = avatarOne;
    this.avatarTwo = avatarTwo;
    this.avatarThree = avatarThree;
    this.contentLayout = contentLayout;
    this.buttonRow = buttonRow;
    this.bodyScroll = bodyScroll;
    this.progressBar = progressBar;
    this.footerLayout = footerLayout;
    this.headingText = headingText;
    this.itemList = itemList;
    this.descriptionText = descriptionText;
    this.subtitleText = subtitleText;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.valueText = valueText;
    this.badgeText = badgeText;
    this.noteText = noteText;
    this.footerText = footerText;
  }

  @NonNull
  public final ScrollView getRoot() {
    return scrollRoot;
  }

  @NonNull
  public static AdvertisementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdvertisementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout's ScrollView root, which bind casts.
    View root = inflater.inflate(R.layout.advertisement, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    // All construction goes through bind, so freshly inflated and existing views get the same
    // checks.
    return bind(root);
  }

  /**
   * Returns a binding holding all 48 children or throws. It throws NullPointerException naming the
   * first absent id, and ClassCastException if the root is not a ScrollView or a child has an
   * unexpected class.
   */
  @NonNull
  public static AdvertisementBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the failing view.
    int id;
    // Labelled block: breaks land after it, and the return at its end is the only normal exit.
    missingId: {
      id = R.id.close_icon;
      // findChildViewById searches the descendants of rootView. If none carries close_icon it
      // returns null, and bind stops on this very first check.
      AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      // title_text is typed as ArchivoTextViewRegular here, so a different TextView class under
      // this id fails the assignment with ClassCastException.
      id = R.id.title_text;
      ArchivoTextViewRegular titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.image_icon;
      AppCompatImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.card_view;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.banner_image;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      // First of three avatar lookups in a row. If only avatar_two is absent, the checks stop
      // there with id set to R.id.avatar_two, and avatar_three is never searched.
      id = R.id.avatar_one;
      CircularImageView avatarOne = ViewBindings.findChildViewById(rootView, id);
      if (avatarOne == null) {
        break missingId;
      }

      id = R.id.avatar_two;
      CircularImageView avatarTwo = ViewBindings.findChildViewById(rootView, id);
      if (avatarTwo == null) {
        break missingId;
      }

      id = R.id.avatar_three;
      CircularImageView avatarThree = ViewBindings.findChildViewById(rootView, id);
      if (avatarThree == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.button_row;
      LinearLayout buttonRow = ViewBindings.findChildViewById(rootView, id);
      if (buttonRow == null) {
        break missingId;
      }

      id = R.id.body_scroll;
      ScrollView bodyScroll = ViewBindings.findChildViewById(rootView, id);
      if (bodyScroll == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      // heading_text must resolve to ArchivoTextViewSemiBold while description_text below must be
      // the Regular class. Each id has to match its declared class or a subclass of it.
      id = R.id.heading_text;
      ArchivoTextViewSemiBold headingText = ViewBindings.findChildViewById(rootView, id);
      if (headingText == null) {
        break missingId;
      }

      id = R.id.item_list;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.description_text;
      ArchivoTextViewRegular descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      ArchivoTextViewRegular subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.label_one;
      ArchivoTextViewSemiBold labelOne = ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      id = R.id.label_two;
      ArchivoTextViewSemiBold labelTwo = ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      id = R.id.label_three;
      ArchivoTextViewSemiBold labelThree = ViewBindings.findChildViewById(rootView, id);
      if (labelThree == null) {
        break missingId;
      }

      id = R.id.value_text;
      ArchivoTextViewRegular valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.badge_text;
      ArchivoTextViewSemiBold badgeText = ViewBindings.findChildViewById(rootView, id);
      if (badgeText == null) {
        break missingId;
      }

      id = R.id.note_text;
      ArchivoTextViewRegular noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.footer_text;
      ArchivoTextViewRegular footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // Start of the second run of 24 lookups, which fills the fields declared after footerText.
      id = R.id.scroll_advertisement;
      ScrollView scrollAdvertisement = ViewBindings.findChildViewById(rootView, id);
      if (scrollAdvertisement == null) {
        break missingId;
      }


      id = R.id.layout_response;
      ConstraintLayout layoutResponse = ViewBindings.findChildViewById(rootView, id);
      if (layoutResponse == null) {
        break missingId;
      }


      id = R.id.layout_ecom_response;
      ConstraintLayout layoutEcomResponse = ViewBindings.findChildViewById(rootView, id);
      if (layoutEcomResponse == null) {
        break missingId;
      }


      id = R.id.layout_ecom_eta;
      ConstraintLayout layoutEcomEta = ViewBindings.findChildViewById(rootView, id);
      if (layoutEcomEta == null) {
        break missingId;
      }


      id = R.id.tv_ecom_message;
      TextView tvEcomMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvEcomMessage == null) {
        break missingId;
      }


      id = R.id.tv_eta_title;
      TextView tvEtaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEtaTitle == null) {
        break missingId;
      }


      id = R.id.tv_eta_subtitle;
      TextView tvEtaSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEtaSubtitle == null) {
        break missingId;
      }


      id = R.id.progress_eta;
      ProgressBar progressEta = ViewBindings.findChildViewById(rootView, id);
      if (progressEta == null) {
        break missingId;
      }


      id = R.id.img_man_executive;
      ImageView imgManExecutive = ViewBindings.findChildViewById(rootView, id);
      if (imgManExecutive == null) {
        break missingId;
      }


      id = R.id.img_company_logo;
      ImageView imgCompanyLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgCompanyLogo == null) {
        break missingId;
      }


      id = R.id.img_ecom_big;
      ImageView imgEcomBig = ViewBindings.findChildViewById(rootView, id);
      if (imgEcomBig == null) {
        break missingId;
      }


      id = R.id.img_man_advert;
      ImageView imgManAdvert = ViewBindings.findChildViewById(rootView, id);
      if (imgManAdvert == null) {
        break missingId;
      }


      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }


      // img_close is looked up independently of close_icon, and both must be present for bind to
      // succeed.
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }


      id = R.id.img_advertisement;
      ImageView imgAdvertisement = ViewBindings.findChildViewById(rootView, id);
      if (imgAdvertisement == null) {
        break missingId;
      }


      id = R.id.tv_ecom_response;
      TextView tvEcomResponse = ViewBindings.findChildViewById(rootView, id);
      if (tvEcomResponse == null) {
        break missingId;
      }


      id = R.id.tv_ecom_guest_name;
      TextView tvEcomGuestName = ViewBindings.findChildViewById(rootView, id);
      if (tvEcomGuestName == null) {
        break missingId;
      }


      id = R.id.tv_ecom_guest_address;
      TextView tvEcomGuestAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEcomGuestAddress == null) {
        break missingId;
      }


      id = R.id.tv_response;
      TextView tvResponse = ViewBindings.findChildViewById(rootView, id);
      if (tvResponse == null) {
        break missingId;
      }


      id = R.id.rv_trackers;
      RecyclerView rvTrackers = ViewBindings.findChildViewById(rootView, id);
      if (rvTrackers == null) {
        break missingId;
      }


      id = R.id.society_plan_banner;
      ConstraintLayout societyPlanBanner = ViewBindings.findChildViewById(rootView, id);
      if (societyPlanBanner == null) {
        break missingId;
      }


      id = R.id.tv_selrivo_partnership;
      TextView tvSelrivoPartnership = ViewBindings.findChildViewById(rootView, id);
      if (tvSelrivoPartnership == null) {
        break missingId;
      }


      id = R.id.read_more_partnership;
      TextView readMorePartnership = ViewBindings.findChildViewById(rootView, id);
      if (readMorePartnership == null) {
        break missingId;
      }


      // Last lookup; passing it means all 48 children were found.
      id = R.id.partner_logo_desc;
      ImageView partnerLogoDesc = ViewBindings.findChildViewById(rootView, id);
      if (partnerLogoDesc == null) {
        break missingId;
      }


      // Casts the root to ScrollView and passes it first, then the 48 children in the
      // constructor's parameter order. With many TextView and ImageView parameters in a row, a
      // swap would compile and put the wrong view in a field.
      return new AdvertisementBinding((ScrollView) rootView, closeIcon, titleText, imageIcon, cardView, bannerImage, avatarOne, avatarTwo, avatarThree, contentLayout, buttonRow, bodyScroll, progressBar, footerLayout, headingText, itemList, descriptionText, subtitleText, labelOne, labelTwo, labelThree, valueText, badgeText, noteText, footerText, scrollAdvertisement, layoutResponse, layoutEcomResponse, layoutEcomEta, tvEcomMessage, tvEtaTitle, tvEtaSubtitle, progressEta, imgManExecutive, imgCompanyLogo, imgEcomBig, imgManAdvert, tvAddress, imgClose, imgAdvertisement, tvEcomResponse, tvEcomGuestName, tvEcomGuestAddress, tvResponse, rvTrackers, societyPlanBanner, tvSelrivoPartnership, readMorePartnership, partnerLogoDesc);
    }
    // getResourceName gives a package:type/entry name, so a missing progress_eta is reported with
    // a name ending in id/progress_eta.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so no partly filled binding ever reaches a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
