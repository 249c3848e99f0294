/*
 * Binds the frequent-preapproval layout: inflate builds the tree from layout_preapprove_frequent,
 * and bind walks it, finding 28 child ids in a fixed order and building the binding from the root
 * plus 14 of them. The rest, such as customer_profile_pic, imgTick, file or layout_coin, are only
 * required to exist. Along the way, the view under timeWarningInclude is handed to
 * LayoutTimeWarningBinding.bind. Field names do not follow the ids, so each field's comment names
 * its source id. bind either returns a binding with every field set or throws.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrivo.user.R;
import com.selrivo.user.modules.shared.textviews.ArchivoTextViewRegular;

public final class LayoutPreapproveFrequentBinding implements ViewBinding {
    /**
     * Holds the view found under R.id.customer_info_layout.
     */
    @NonNull
    public final ConstraintLayout headerLayout;
    /**
     * The view found under R.id.customer_name_text.
     */
    @NonNull
    public final ArchivoTextViewRegular titleText;
    /**
     * The view found under R.id.time_details_container.
     */
    @NonNull
    public final ConstraintLayout contentLayout;
    /**
     * The view found under R.id.flat_code_text; inside bind the same view is held in the local
     * named arrivalTimeText.
     */
    @NonNull
    public final ArchivoTextViewRegular subtitleText;
    /**
     * The view found under R.id.trigger_sos_container.
     */
    @NonNull
    public final ConstraintLayout infoLayout;
    /**
     * The view found under R.id.sos_info_text.
     */
    @NonNull
    public final ArchivoTextViewRegular infoText;
    /**
     * The view found under R.id.sos_time_container.
     */
    @NonNull
    public final ConstraintLayout sectionLayout;
    /**
     * The view found under R.id.hover_end_time_text, which must be a ConstraintLayout for bind to
     * succeed.
     */
    @NonNull
    public final ConstraintLayout footerLayout;
    /**
     * The view found under R.id.delivery_status_container.
     */
    @NonNull
    public final ConstraintLayout badgeLayout;
    /**
     * The view found under R.id.invite_text_view.
     */
    @NonNull
    public final ArchivoTextViewRegular badgeText;
    /**
     * The view found under R.id.close_button.
     */
    @NonNull
    public final ImageButton closeButton;
    /**
     * The view found under R.id.status_text, typed as a plain TextView unlike the other text
     * fields here.
     */
    @NonNull
    public final TextView statusText;
    /**
     * The view found under R.id.amount_text_2.
     */
    @NonNull
    public final ArchivoTextViewRegular amountText;
    /**
     * The view found under R.id.button_layout.
     */
    @NonNull
    public final ConstraintLayout buttonLayout;
    /**
     * The ConstraintLayout passed to bind and returned by getRoot; every other field is a view
     * found beneath it.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Takes the views in field-declaration order and stores them unchecked. The argument order
     * matters: several parameters share a type, so a swap would still compile and silently put the
     * wrong view in a field.
     */
    public LayoutPreapproveFrequentBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout headerLayout, @NonNull ArchivoTextViewRegular titleText,
            @NonNull ConstraintLayout contentLayout, @NonNull ArchivoTextViewRegular subtitleText,
            @NonNull ConstraintLayout infoLayout, @NonNull ArchivoTextViewRegular infoText,
            @NonNull ConstraintLayout sectionLayout, @NonNull ConstraintLayout footerLayout,
            @NonNull ConstraintLayout badgeLayout, @NonNull ArchivoTextViewRegular badgeText,
            @NonNull ImageButton closeButton, @NonNull TextView statusText,
            @NonNull ArchivoTextViewRegular amountText, @NonNull ConstraintLayout buttonLayout) {
        this.rootView = rootView;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.subtitleText = subtitleText;
        this.infoLayout = infoLayout;
        this.infoText = infoText;
        this.sectionLayout = sectionLayout;
        this.footerLayout = footerLayout;
        this.badgeLayout = badgeLayout;
        this.badgeText = badgeText;
        this.closeButton = closeButton;
        this.statusText = statusText;
        this.amountText = amountText;
        this.buttonLayout = buttonLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPreapproveFrequentBinding bind(@NonNull View rootView) {
        int id;
        // The nested ifs form one chain: each level sets id, looks the view up and only goes
        // deeper on a hit. Any null falls out of every level to the break below, with id still
        // naming the view that was absent.
        missingId:
        {
            // For example, if the first three views are found but customer_name_text is absent, id
            // stays at R.id.customer_name_text and the exception names it; nothing later in the
            // chain is looked up.
            id = R.id.customer_info_layout;
            ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout != null) {
                id = R.id.customer_profile_pic;
                // Views such as this one are fetched only to prove they exist; a null here still
                // ends bind, even though the view is not stored.
                ImageView customerProfilePic = ViewBindings.findChildViewById(rootView, id);
                if (customerProfilePic != null) {
                    id = R.id.imgTick;
                    ImageView blackTick = ViewBindings.findChildViewById(rootView, id);
                    if (blackTick != null) {
                        id = R.id.customer_name_text;
                        ArchivoTextViewRegular titleText = ViewBindings.findChildViewById(rootView, id);
                        if (titleText != null) {
                            id = R.id.time_details_container;
                            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
                            if (contentLayout != null) {
                                id = R.id.flat_code_text;
                                ArchivoTextViewRegular arrivalTimeText = ViewBindings.findChildViewById(rootView, id);
                                if (arrivalTimeText != null) {
                                    id = R.id.trigger_sos_container;
                                    ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
                                    if (infoLayout != null) {
                                        id = R.id.sos_info_text;
                                        ArchivoTextViewRegular infoText = ViewBindings.findChildViewById(rootView, id);
                                        if (infoText != null) {
                                            id = R.id.sos_time_container;
                                            ConstraintLayout sectionLayout = ViewBindings.findChildViewById(rootView, id);
                                            if (sectionLayout != null) {
                                                id = R.id.hover_end_time_text;
                                                // hover_end_time_text is read as a ConstraintLayout.
                                                // Because findChildViewById is generic, a view of
                                                // another class under that id fails with
                                                // ClassCastException at this assignment instead of
                                                // the missing-view exception.
                                                ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
                                                if (footerLayout != null) {
                                                    id = R.id.sos_time_text;
                                                    // sos_time_text is read as an ImageView, so the same
                                                    // class rule applies: another view class under this
                                                    // id throws ClassCastException here.
                                                    ImageView calendarIcon = ViewBindings.findChildViewById(rootView, id);
                                                    if (calendarIcon != null) {
                                                        id = R.id.frequentInfoTextView;
                                                        ArchivoTextViewRegular entryText = ViewBindings.findChildViewById(rootView, id);
                                                        if (entryText != null) {
                                                            id = R.id.delivery_status_container;
                                                            ConstraintLayout badgeLayout = ViewBindings.findChildViewById(rootView, id);
                                                            if (badgeLayout != null) {
                                                                id = R.id.invite_text_view;
                                                                ArchivoTextViewRegular badgeText = ViewBindings.findChildViewById(rootView, id);
                                                                if (badgeText != null) {
                                                                    id = R.id.file;
                                                                    ImageView badgeIcon = ViewBindings.findChildViewById(rootView, id);
                                                                    if (badgeIcon != null) {
                                                                        id = R.id.pollnameView;
                                                                        ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
                                                                        if (rightArrow != null) {
                                                                            // The view under timeWarningInclude is handed to
                                                                            // LayoutTimeWarningBinding.bind and the returned
                                                                            // binding is dropped; an exception thrown there
                                                                            // leaves this bind before the later lookups run.
                                                                            id = R.id.timeWarningInclude;
                                                                            View timeWarningInclude = ViewBindings.findChildViewById(rootView, id);
                                                                            if (timeWarningInclude != null) {
                                                                                LayoutTimeWarningBinding.bind(timeWarningInclude);
                                                                                id = R.id.tvTimePeriodVisitor;
                                                                                TextView coinIcon = ViewBindings.findChildViewById(rootView, id);
                                                                                if (coinIcon != null) {
                                                                                    id = R.id.chatBoxMessageView;
                                                                                    ArchivoTextViewRegular separator = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (separator != null) {
                                                                                        id = R.id.textViewMemoView;
                                                                                        ArchivoTextViewRegular coinAmountText = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (coinAmountText != null) {
                                                                                            id = R.id.layout_coin;
                                                                                            ConstraintLayout layoutCoin = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (layoutCoin != null) {
                                                                                                id = R.id.close_button;
                                                                                                ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (closeButton != null) {
                                                                                                    id = R.id.status_text;
                                                                                                    TextView statusText = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (statusText != null) {
                                                                                                        id = R.id.visitorNoteTextView;
                                                                                                        ArchivoTextViewRegular entryExitText = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (entryExitText != null) {
                                                                                                            id = R.id.visitorStatusView;
                                                                                                            ArchivoTextViewRegular statusExpired = ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (statusExpired != null) {
                                                                                                                id = R.id.visitorStatusViewImg;
                                                                                                                ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (statusIcon != null) {
                                                                                                                    id = R.id.amount_text_2;
                                                                                                                    ArchivoTextViewRegular amountText = ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (amountText != null) {
                                                                                                                        id = R.id.button_layout;
                                                                                                                        ConstraintLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (buttonLayout != null) {
                                                                                                                            // The constructor receives arrivalTimeText in the
                                                                                                                            // subtitleText slot, so the public subtitleText
                                                                                                                            // field is the flat_code_text view. The root cast
                                                                                                                            // throws ClassCastException if the root is not a
                                                                                                                            // ConstraintLayout.
                                                                                                                            return new LayoutPreapproveFrequentBinding(
                                                                                                                                    (ConstraintLayout) rootView, headerLayout,
                                                                                                                                    titleText, contentLayout, arrivalTimeText,
                                                                                                                                    infoLayout, infoText, sectionLayout, footerLayout,
                                                                                                                                    badgeLayout, badgeText, closeButton, statusText,
                                                                                                                                    amountText, buttonLayout);
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when some lookup returned null; the return above is the only other way
            // out of the block.
            break missingId;
        }
        // getResourceName turns the int id into its full package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

  @NonNull
  public static LayoutPreapproveFrequentBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent, so the root is built without parent layout
    // params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPreapproveFrequentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false uses parent only to create layout params; the addView
    // below attaches the view, and only when attachToParent is true, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_preapprove_frequent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
