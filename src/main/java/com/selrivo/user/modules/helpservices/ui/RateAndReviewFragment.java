/*
 * A dialog that either collects a rating and review for a daily help or, when opened in reason
 * mode, collects a removal reason and deactivates that help. onCreate fills the fields from saved
 * state or arguments, onCreateView inflates the dialog and two swappable sub-layouts, and
 * onActivityCreated wires the view models, observers, texts and starting visibility. Star changes
 * go through updateRatedState, which rebuilds the swappable section through setupRatingLayout.
 * Submissions go to RateAndReviewViewModel or RemoveHouseHoldViewModel, and their observers report
 * back to the activity-scoped CommonBaseViewModel through setSendFlag or primaryFlag before
 * dismissing. After a successful removal with no stored rating, the same dialog can switch into
 * rating mode in place.
 */
package com.selrivo.user.modules.helpservices.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.transition.TransitionManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lyokone.location.SharedHelpers;
import com.selrivo.user.R;
import com.selrivo.user.app.AppController;
import com.selrivo.user.common.ui.CircularImageView;
import com.selrivo.user.common.ui.CommonBaseDialogFragment;
import com.selrivo.user.common.ui.viewmodel.CommonBaseViewModel;
import com.selrivo.user.modules.helpservices.entity.Dhrating;
import com.selrivo.user.modules.helpservices.ui.viewmodel.HelpServicesViewModelFactory;
import com.selrivo.user.modules.helpservices.ui.viewmodel.RateAndReviewViewModel;
import com.selrivo.user.modules.helpservices.ui.viewmodel.RemoveHouseHoldViewModel;
import com.selrivo.user.modules.shared.viewmodels.NetworkResponseData;
import com.selrivo.user.modules.userprofile.ui.viewmodel.UserProfileViewModelFactory;
import com.selrivo.user.utilities.CommonUtility;
import com.selrivo.user.utilities.GlideRequests;
import com.selrivo.user.utilities.logging.Log;
import unnamed.UrlBuilder;

public class RateAndReviewFragment extends CommonBaseDialogFragment {
    private static final String TAG = "RateAndReviewFragment";
    public RateAndReviewViewModel rateAndReviewViewModel;
    public RemoveHouseHoldViewModel removeHouseHoldViewModel;

    /**
     * userRating is put only when non-null, so onCreate's containsKey check leaves the field null
     * for a new rating. The other four keys are always put, even when their values are null.
     * Passing isReasonLayout true opens the removal-reason screen instead of the rating screen.
     */
    public static RateAndReviewFragment newInstance(Dhrating userRating, String dHelpId, String dHelpName, String u_image, boolean isReasonLayout) {
        Bundle args = new Bundle();
        RateAndReviewFragment fragment = new RateAndReviewFragment();
        if (userRating != null) {
            args.putParcelable("userRating", userRating);
        }
        args.putString("profileUrl", u_image);
        args.putString("dhelpId", dHelpId);
        args.putString("dhelpName", dHelpName);
        args.putBoolean("isReasonLayout", isReasonLayout);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Existing rating used to prefill the stars, quality flags and comment; null means nothing has
     * been rated yet.
     */
    public Dhrating userRating;
    public String helpId;
    public String helpName;
    public String profileUrl;
    public CommonBaseViewModel commonBaseViewModel;
    /**
     * Each flag is flipped by its click listener in setupRatingLayout, seeded from userRating, and
     * sent to editRating as 1 when true and 0 when false.
     */
    public boolean punctualRating, regularRating, serviceRating, attitudeRating;
    /**
     * Set to false by removeHouseHoldObserver once the removal succeeds.
     */
    public boolean isReasonLayout;
    // "0" means no removal reason is selected
    public String selectedReason = "0";
    /**
     * Assigned only from userRating's rate in onActivityCreated, so it stays 0 unless a stored
     * rating exists. The star listener and onViewClicked use their own local values named rating,
     * so star taps leave this field unchanged. removeHouseHoldObserver compares it with 0.
     */
    public float rating = 0f;
    @BindView(R.id.close)
    AppCompatImageView close;
    @BindView(R.id.left_job_text)
    AppCompatTextView leftJobText;
    @BindView(R.id.left_job_check)
    AppCompatImageView leftJobCheck;

    @BindView(R.id.service_notreqd_check)
    AppCompatImageView serviceNotreqdCheck;
    @BindView(R.id.added_ninastake_check)
    AppCompatImageView addedNistakeCheck;

    @BindView(R.id.post_review)
    ConstraintLayout postReview;
    @BindView(R.id.post_review_tv)
    AppCompatTextView postReviewTv;
    /**
     * Becomes true only when a removal succeeds and the dialog switches to rating mode. After
     * that, both closing and a successful rating call setSendFlag(true) rather than posting
     * primaryFlag.
     */
    public boolean isRatingSaved;
    @BindView(R.id.text_title)
    AppCompatTextView textTitle;
    @BindView(R.id.set_time_help)
    ConstraintLayout containerLayout;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.loader)
    ConstraintLayout loader;
    @BindView(R.id.rating_bar)
    AppCompatRatingBar ratingBar;
    @BindView(R.id.error_message_rating)
    AppCompatTextView errorMessageRating;
    @BindView(R.id.rated_layout)
    ConstraintLayout ratedLayout;

    @BindView(R.id.add_additional)
    AppCompatTextView writeAdditional;
    @BindView(R.id.edittext_add_review)
    AppCompatEditText edittextAddReview;
    @BindView(R.id.reasonLayout)
    ConstraintLayout reasonLayout;
    @BindView(R.id.profile_image)
    CircularImageView profileImage;
    @BindView(R.id.you_rate_text)
    AppCompatTextView youRateText;
    @BindView(R.id.your_rating)
    AppCompatTextView yourRating;
    @BindView(R.id.content_dailog_scrollbar)
    ConstraintLayout contentDailogScrollbar;
    @BindView(R.id.text_reccomed)
    AppCompatTextView textReccomed;
    @BindView(R.id.container_dailog)
    ConstraintLayout containerDailog;
    // rating layout elements
    public AppCompatImageView regularRatingImage, punctualRatingImage, serviceRatingImage, attitudeRatingImage;
    /**
     * Background images behind each quality icon, swapped between the selected drawable and the
     * transparent one.
     */
    public AppCompatImageView regularRatingBackground, punctualRatingBackground, serviceRatingBackground, attitudeRatingBackground;
    /**
     * Inflated once in onCreateView and reused, so each call to setupRatingLayout re-attaches the
     * same view and rebinds its listeners.
     */
    public View ratingView;
    public View writeReviewView;
    /**
     * Looked up by the same id as ratedLayout, so both fields point to the same container.
     */
    public ViewGroup ratingContainer;

    /**
     * Saved state takes precedence over the arguments. Only userRating, helpId, helpName,
     * profileUrl and isReasonLayout are read back from it, so the other fields keep their initial
     * values on that path.
     */
    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect when called before the dialog is created, which is why it
        // runs here and not in onCreateView.
        setStyle(STYLE_NO_TITLE, R.style.AppTheme_DialogFormStyle);
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("userRating")) {
                userRating = savedInstanceState.getParcelable("userRating");
            }
            helpId = savedInstanceState.getString("dhelpId");
            helpName = savedInstanceState.getString("dhelpName");
            profileUrl = savedInstanceState.getString("profileUrl");
            isReasonLayout = savedInstanceState.getBoolean("isReasonLayout");
        } else {
            // Each key is read only when present, so a missing key leaves the field at its default
            // of null or false.
            if (getArguments() != null && getArguments().containsKey("userRating")) {
                userRating = getArguments().getParcelable("userRating");
            }
            if (getArguments() != null && getArguments().containsKey("dhelpId")) {
                helpId = getArguments().getString("dhelpId");
            }
            if (getArguments() != null && getArguments().containsKey("dhelpName")) {
                helpName = getArguments().getString("dhelpName");
            }
            if (getArguments() != null && getArguments().containsKey("profileUrl")) {
                profileUrl = getArguments().getString("profileUrl");
            }
            if (getArguments() != null && getArguments().containsKey("isReasonLayout")) {
                isReasonLayout = getArguments().getBoolean("isReasonLayout");
            }
        }
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        // getDialog returns null when the fragment is not shown as a dialog, and the window setup
        // is skipped in that case.
        if (dialog != null) {
            UrlBuilder.configureWindow(0, dialog.getWindow());
            // Adjust-resize shrinks the window when the soft keyboard opens, so the review field
            // and post button stay reachable.
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            dialog.getWindow().setStatusBarColor(Color.BLACK);
        }

        View rootView = inflater.inflate(R.layout.fragment_rate_and_review_v2, container, false);
        ButterKnife.bind(this, rootView);
        ratingContainer = rootView.findViewById(R.id.rated_layout);
        // With attachToRoot false, the two layouts get layout params from the container but are
        // not added to it; setupRatingLayout adds whichever one is needed.
        ratingView = inflater.inflate(R.layout.rating_layout, ratingContainer, false);
        writeReviewView = inflater.inflate(R.layout.layout_write_review, ratingContainer, false);
        return rootView;
    }

    /**
     * isWriteReview picks the comment layout or the qualities layout. When isEditTextVisible is
     * false, the recommend text and the write-additional label are hidden and the profile image is
     * shown. Both layouts must contain the four quality icons, their backgrounds and
     * you_recommended, because the lookups below search whichever layout is attached and call
     * methods on the result with no null check.
     */
    public final void setupRatingLayout(boolean isWriteReview, boolean isEditTextVisible) {

        TransitionManager.beginDelayedTransition(containerDailog, null);
        // A view can have only one parent, so the container is cleared before either reused layout
        // is added; re-adding an attached child would throw IllegalStateException.
        ratingContainer.removeAllViews();
        if (isWriteReview) {
            ratingContainer.addView(writeReviewView);
            textReccomed.setVisibility(View.GONE);
            writeAdditional.setVisibility(View.VISIBLE);
        } else {
            writeAdditional.setVisibility(View.GONE);
            // The edit text is made non-focusable in qualities mode; toggleReviewKeyboard(true)
            // restores focusability when the user taps the field.
            edittextAddReview.setFocusableInTouchMode(false);
            edittextAddReview.setFocusable(false);
            ratingContainer.addView(ratingView);
            textReccomed.setVisibility(View.VISIBLE);
        }
        if (!isEditTextVisible) {
            textReccomed.setVisibility(View.GONE);
            profileImage.setVisibility(View.VISIBLE);
            writeAdditional.setVisibility(View.GONE);
        }
        //regular
        regularRatingBackground = ratingContainer.findViewById(R.id.regular_back);
        regularRatingImage = ratingContainer.findViewById(R.id.regular_image);
        // setOnClickListener replaces any earlier listener, so rebinding on every call does not
        // stack handlers. Each tap flips the flag and swaps the icon and background together.
        regularRatingImage.setOnClickListener(v -> {
            if (regularRating) {
                regularRatingImage.setImageResource(R.drawable.default_emoji);
                regularRatingBackground.setImageResource(R.drawable.transparent_bkg);
                regularRating = false;
            } else {
                regularRatingImage.setImageResource(R.drawable.emoji_default);
                regularRatingBackground.setImageResource(R.drawable.smily_selected_bkg);
                regularRating = true;
            }
        });
        //punctual
        punctualRatingBackground = ratingContainer.findViewById(R.id.punctual_back);
        punctualRatingImage = ratingContainer.findViewById(R.id.punctual_image);
        punctualRatingImage.setOnClickListener(v -> {
            if (punctualRating) {
                punctualRatingImage.setImageResource(R.drawable.default_emoji_punctual);
                punctualRatingBackground.setImageResource(R.drawable.transparent_bkg);
                punctualRating = false;
            } else {
                punctualRatingImage.setImageResource(R.drawable.emoji_default_punctual);
                punctualRatingBackground.setImageResource(R.drawable.smily_selected_bkg);
                punctualRating = true;
            }
        });
        //service
        serviceRatingBackground = ratingContainer.findViewById(R.id.service_back);
        serviceRatingImage = ratingContainer.findViewById(R.id.service_image);
        serviceRatingImage.setOnClickListener(v -> {
            if (serviceRating) {
                serviceRatingImage.setImageResource(R.drawable.defult_emoji_service);
                serviceRatingBackground.setImageResource(R.drawable.transparent_bkg);
                serviceRating = false;
            } else {
                serviceRatingImage.setImageResource(R.drawable.emoji_default_service);
                serviceRatingBackground.setImageResource(R.drawable.smily_selected_bkg);
                serviceRating = true;
            }
        });
        //attitude
        attitudeRatingBackground = ratingContainer.findViewById(R.id.attitude_back);
        attitudeRatingImage = ratingContainer.findViewById(R.id.attitude_image);
        attitudeRatingImage.setOnClickListener(v -> {
            if (attitudeRating) {
                attitudeRatingImage.setImageResource(R.drawable.default_emoji_attitude);
                attitudeRatingBackground.setImageResource(R.drawable.transparent_bkg);
                attitudeRating = false;
            } else {
                attitudeRatingImage.setImageResource(R.drawable.emoji_default_attitude);
                attitudeRatingBackground.setImageResource(R.drawable.smily_selected_bkg);
                attitudeRating = true;
            }
        });

        // Leaves the comment layout and returns to the qualities layout, hiding the keyboard.
        ratingContainer.findViewById(R.id.you_recommended).setOnClickListener(v -> {
            toggleReviewKeyboard(false);
            setupRatingLayout(false, true);
        });
        // Re-applies the drawables from the current flags so the freshly attached layout matches
        // them. This matters both after a swap and after the flags were seeded from userRating.
        if (!regularRating) {
            regularRatingImage.setImageResource(R.drawable.default_emoji);
            regularRatingBackground.setImageResource(R.drawable.transparent_bkg);
        } else {
            regularRatingImage.setImageResource(R.drawable.emoji_default);
            regularRatingBackground.setImageResource(R.drawable.smily_selected_bkg);

        }
        if (!punctualRating) {
            punctualRatingImage.setImageResource(R.drawable.default_emoji_punctual);
            punctualRatingBackground.setImageResource(R.drawable.transparent_bkg);
        } else {
            punctualRatingImage.setImageResource(R.drawable.emoji_default_punctual);
            punctualRatingBackground.setImageResource(R.drawable.smily_selected_bkg);

        }
        if (!serviceRating) {
            serviceRatingImage.setImageResource(R.drawable.defult_emoji_service);
            serviceRatingBackground.setImageResource(R.drawable.transparent_bkg);
        } else {
            serviceRatingImage.setImageResource(R.drawable.emoji_default_service);
            serviceRatingBackground.setImageResource(R.drawable.smily_selected_bkg);
        }
        if (!attitudeRating) {
            attitudeRatingImage.setImageResource(R.drawable.default_emoji_attitude);
            attitudeRatingBackground.setImageResource(R.drawable.transparent_bkg);
        } else {
            attitudeRatingImage.setImageResource(R.drawable.emoji_default_attitude);
            attitudeRatingBackground.setImageResource(R.drawable.smily_selected_bkg);
        }
    }

    /**
     * A rating above 0 shows the comment field, the qualities section and the post button, and
     * shrinks the bar to 70 percent. A rating of 0 restores the bare "how would you rate" prompt
     * at full size. For example, tapping three stars calls this with 3.0 and takes the first
     * branch. removeHouseHoldObserver calls it with 0f to show the empty prompt.
     */
    public final void updateRatedState(float rating) {
        if (rating > 0) {
            if (errorMessageRating.getVisibility() == View.VISIBLE) {
                errorMessageRating.setVisibility(View.GONE);
            }
            edittextAddReview.setVisibility(View.VISIBLE);
            ratedLayout.setVisibility(View.VISIBLE);
            youRateText.setVisibility(View.GONE);
            yourRating.setVisibility(View.GONE);
            writeAdditional.setVisibility(View.GONE);
            reasonLayout.setVisibility(View.GONE);
            profileImage.setVisibility(View.GONE);
            textReccomed.setVisibility(View.VISIBLE);
            if (edittextAddReview.getText() != null) {
                // Puts the cursor after any existing comment text.
                edittextAddReview.setSelection(edittextAddReview.getText().length());
            }
            postReview.setVisibility(View.VISIBLE);
            // The keyboard hide runs 500 ms later, after setupRatingLayout has swapped in the
            // qualities layout.
            toggleReviewKeyboard(false);
            setupRatingLayout(false, true);
            ratingBar.setScaleX(0.7f);
            ratingBar.setScaleY(0.7f);
        } else {
            edittextAddReview.setVisibility(View.GONE);
            ratedLayout.setVisibility(View.GONE);
            youRateText.setVisibility(View.VISIBLE);
            yourRating.setVisibility(View.VISIBLE);
            textReccomed.setVisibility(View.GONE);
            writeAdditional.setVisibility(View.GONE);
            postReview.setVisibility(View.GONE);
            reasonLayout.setVisibility(View.GONE);
            toggleReviewKeyboard(false);
            TransitionManager.beginDelayedTransition(containerDailog, null);
            setupRatingLayout(false, false);
            ratingBar.setScaleX(1f);
            ratingBar.setScaleY(1f);
        }
    }

    /**
     * Writes the same keys that onCreate reads back. selectedReason, the quality flags, rating and
     * isRatingSaved are not saved.
     */
    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (userRating != null) {
            outState.putParcelable("userRating", userRating);
        }
        outState.putString("dhelpId", helpId);
        outState.putString("dhelpName", helpName);
        outState.putString("profileUrl", profileUrl);
        outState.putBoolean("isReasonLayout", isReasonLayout);
    }

    @Override
    public final void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both view models are scoped to this fragment and added as lifecycle observers, so they
        // receive this fragment's lifecycle events.
        rateAndReviewViewModel = new ViewModelProvider(this, HelpServicesViewModelFactory.INSTANCE).get(RateAndReviewViewModel.class);
        getLifecycle().addObserver(rateAndReviewViewModel);
        removeHouseHoldViewModel = new ViewModelProvider(this, HelpServicesViewModelFactory.INSTANCE).get(RemoveHouseHoldViewModel.class);
        getLifecycle().addObserver(removeHouseHoldViewModel);
        // Observing with the view lifecycle owner stops delivery once the dialog's view is
        // destroyed.
        removeHouseHoldViewModel.deactivateResult.observe(getViewLifecycleOwner(), removeHouseHoldObserver);
        // Unlike the two view models above, this one is obtained through getActivity(), not through this
        // fragment.
        commonBaseViewModel = new ViewModelProvider(getActivity(), UserProfileViewModelFactory.instance).get(CommonBaseViewModel.class);
        // Removing before observing keeps exactly one registration of each observer if this method
        // runs again on the same view model instance.
        this.rateAndReviewViewModel.editRatingSuccess.removeObserver(this.editRatingSuccessObserver);
        this.rateAndReviewViewModel.editRatingSuccess.observe(getViewLifecycleOwner(), this.editRatingSuccessObserver);
        this.rateAndReviewViewModel.editRatingError.removeObserver(this.editRatingFailureObserver);
        this.rateAndReviewViewModel.editRatingError.observe(getViewLifecycleOwner(), this.editRatingFailureObserver);
        // Personalised texts use the help's name; a null name falls back to generic strings and
        // resources.
        if (helpName != null) {
            textTitle.setText("Rate & Review " + CommonUtility.toTitleCase(helpName));
            youRateText.setText("How would you rate " + CommonUtility.capitalizeFirst(helpName.toLowerCase()) + "’s \nperformance?");
            // serviceNotRequiredText is declared further down but bound by ButterKnife.bind like
            // the other fields, so it is already set here.
            serviceNotRequiredText.setText("Don’t need " + CommonUtility.capitalizeFirst(helpName.toLowerCase()) + "’s service");
            leftJobText.setText(CommonUtility.capitalizeFirst(helpName.toLowerCase()) + " left the job");
            textReccomed.setText("Would you recommend " + CommonUtility.capitalizeFirst(helpName.toLowerCase()) + "\n for below qualities?");
        } else {
            textTitle.setText("Rate & Review");
            youRateText.setText("How would you rate his/her Performance");
            serviceNotRequiredText.setText(AppController.getAppContext().getResources().getString(R.string.dont_need_services));
            leftJobText.setText(AppController.getAppContext().getResources().getString(R.string.left_the_job));
            textReccomed.setText(AppController.getAppContext().getResources().getString(R.string.would_you_recommend));
        }
        ((GlideRequests) Glide.with(this)).load(profileUrl).placeholder(R.drawable.ic_default_avatar).error(R.drawable.ic_default_avatar).into(profileImage);
        // On finger-up, the dialog switches to the comment layout and shows the keyboard.
        // Returning false lets the edit text still handle the touch itself, for example to place
        // the cursor.
        edittextAddReview.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                toggleReviewKeyboard(true);
                setupRatingLayout(true, true);
            }
            return false;
        });
        postReviewTv.setText(AppController.getAppContext().getResources().getString(R.string.post_review));
        postReview.setBackgroundResource(R.drawable.ic_selector_btn_theme);
        // The flags are seeded before setupRatingLayout so the icons match. Float.parseFloat
        // throws NumberFormatException if the stored rate is not numeric; a rate of "4" gives 4.0,
        // which opens the rated state. setRating runs before the listener is installed, so it does
        // not trigger updateRatedState a second time.
        if (userRating != null) {
            punctualRating = userRating.isIsdhrPunctualRating();
            regularRating = userRating.isIsdhrRegularRating();
            serviceRating = userRating.isIsdhrServiceRating();
            attitudeRating = userRating.isIsdhrAtitudeRating();
            setupRatingLayout(false, false);
            if (userRating.getDhrrate() != null) {
                rating = Float.parseFloat(userRating.getDhrrate());
            }
            updateRatedState(rating);
            ratingBar.setRating(rating);
            if (userRating.getDhrcomment() != null) {
                edittextAddReview.setText(userRating.getDhrcomment());
                edittextAddReview.setSelection(edittextAddReview.getText().length());
            }
        } else {
            edittextAddReview.setVisibility(View.GONE);
            ratedLayout.setVisibility(View.GONE);
            youRateText.setVisibility(View.VISIBLE);
            profileImage.setVisibility(View.VISIBLE);
            yourRating.setVisibility(View.VISIBLE);
            textReccomed.setVisibility(View.GONE);
            writeAdditional.setVisibility(View.GONE);
            postReview.setVisibility(View.GONE);
            reasonLayout.setVisibility(View.GONE);
            CommonUtility.hideKeyboard(edittextAddReview);
        }
        // Every star change, including dragging back to 0, re-runs updateRatedState.
        ratingBar.setOnRatingBarChangeListener((ratingBar, rating, b) -> {
            updateRatedState(rating);
        });

        // Runs last, so its visibilities override those set above. In a new instance
        // selectedReason is still "0", so the button starts with the light background that marks
        // no reason chosen.
        if (isReasonLayout) {
            edittextAddReview.setVisibility(View.GONE);
            ratedLayout.setVisibility(View.GONE);
            youRateText.setVisibility(View.GONE);
            yourRating.setVisibility(View.GONE);
            ratingBar.setVisibility(View.GONE);
            textReccomed.setVisibility(View.GONE);
            writeAdditional.setVisibility(View.GONE);
            postReview.setVisibility(View.VISIBLE);
            reasonLayout.setVisibility(View.VISIBLE);
            profileImage.setVisibility(View.VISIBLE);
            postReviewTv.setText(AppController.getAppContext().getResources().getString(R.string.remove_daily_help));
            if ("0".equalsIgnoreCase(selectedReason)) {
                postReview.setBackgroundResource(R.drawable.ic_selector_btn_theme_light);
                postReviewTv.setText(AppController.getAppContext().getResources().getString(R.string.remove_daily_help));
            }
            textTitle.setText("Remove " + CommonUtility.toTitleCase(helpName));
        }

    }

    /**
     * A successful response hides the loader, shows a toast, hides the keyboard, tells the
     * activity-scoped view model and dismisses. A non-null response with success false only hides
     * the loader here, and a null response does nothing.
     */
    public final Observer<NetworkResponseData> editRatingSuccessObserver =
            new Observer<NetworkResponseData>() {
                @Override
                public void onChanged(@Nullable NetworkResponseData response) {
                    Log.debug(TAG, "editRatingSuccess()");
                    if (response != null) {
                        loader.setVisibility(View.GONE);
                        if (response.success) {
                            CommonUtility.showCenteredToast(AppController.getAppContext().getResources().getString(R.string.rating_review_added));
                            if (edittextAddReview.getVisibility() == View.VISIBLE) {
                                CommonUtility.hideKeyboard(edittextAddReview);
                            }
                            // After an in-place switch from removal to rating, the result goes
                            // through setSendFlag(true); a plain rating posts primaryFlag instead.
                            if (isRatingSaved) {
                                commonBaseViewModel.setSendFlag(true);
                            } else {
                                commonBaseViewModel.primaryFlag.postValue(Boolean.TRUE);
                            }
                            dismiss();
                        }
                    }
                }
            };

    /**
     * Hides the loader and shows the server's error message; a null response is ignored.
     */
    public final Observer<NetworkResponseData> editRatingFailureObserver =
            new Observer<NetworkResponseData>() {
                @Override
                public void onChanged(@Nullable NetworkResponseData response) {
                    Log.debug(TAG, "editRatingFailure()");
                    if (response != null) {
                        loader.setVisibility(View.GONE);
                        CommonUtility.showErrorToast(response.errorMessage);
                    }
                }
            };
    @BindView(R.id.service_not_required_text)
    AppCompatTextView serviceNotRequiredText;

    /**
     * container_dailog and content_dailog_scrollbar are bound to this handler but have no case in
     * the switch, so taps on them do nothing here.
     */
    @OnClick({R.id.close, R.id.post_review, R.id.container_dailog,
            R.id.content_dailog_scrollbar, R.id.service_notreqd, R.id.left_job, R.id.added_nistake})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close:
                if (edittextAddReview.getVisibility() == View.VISIBLE) {
                    CommonUtility.hideKeyboard(edittextAddReview);
                }
                // When a removal already succeeded in this dialog, closing still reports it
                // through setSendFlag(true).
                if (isRatingSaved) {
                    commonBaseViewModel.setSendFlag(true);
                }
                dismiss();
                break;
            case R.id.post_review:
                // In reason mode, "1" sends reason code "1199" and both "2" and "3" send "1233",
                // each with its own resource text. "0" only shows a prompt and makes no request.
                if (isReasonLayout) {
                    if ("1".equalsIgnoreCase(selectedReason)) {
                        removeHouseHold(SharedHelpers.getString(R.string.dont_need_services), "1199", helpId);

                    } else if ("2".equalsIgnoreCase(selectedReason)) {
                        removeHouseHold(SharedHelpers.getString(R.string.left_the_job), "1233", helpId);

                    } else if ("3".equalsIgnoreCase(selectedReason)) {
                        removeHouseHold(SharedHelpers.getString(R.string.missed_miss_lounge), "1233", helpId);

                    } else if ("0".equalsIgnoreCase(selectedReason)) {
                        CommonUtility.showErrorToast("Please select an option");
                    }
                } else {
                    // The value is read from the bar itself, not from the rating field. Zero shows
                    // the inline error and returns before the loader is shown or any request is
                    // made.
                    float rating = ratingBar.getRating();
                    if (rating <= 0) {
                        errorMessageRating.setVisibility(View.VISIBLE);
                        return;
                    }
                    // Stays empty when the edit text has no text, so the request is still sent
                    // without a comment.
                    String text = "";
                    if (edittextAddReview.getText() != null) {
                        text = CommonUtility.getTrimmedText(edittextAddReview);
                    }
                    loader.setVisibility(View.VISIBLE);
                    saveMetricsProperty("my daily help", CommonUtility.buildDailyHelpMap("Write your review", null, "rating screen", "Submit", null));
                    CommonUtility.saveAnalyticsAction("mg_selected_submit_ratings_reviews", "my_daily_help", "mg_dailyHelpsProfilePage");
                    // The rating is sent as text, so 4 stars gives "4.0". Each quality goes as 1
                    // or 0. The loader stays up until one of the two edit-rating observers hides
                    // it.
                    rateAndReviewViewModel.editRating(text, String.valueOf(rating), helpId, punctualRating ? 1 : 0, regularRating ? 1 : 0, serviceRating ? 1 : 0, attitudeRating ? 1 : 0);
                    CommonUtility.hideKeyboard(edittextAddReview);
                }
                break;
            case R.id.service_notreqd:
                selectReason("1");
                break;
            case R.id.left_job:
                selectReason("2");
                break;
            case R.id.added_nistake:
                selectReason("3");
                break;
        }
    }

    /**
     * The loader is hidden first, even for a null response. On success, a dialog with no stored
     * rating and any reason other than "3" switches in place to rating mode: the bar is shown
     * again, the prompt is reset and setSendFlag(false) is called. Otherwise it reports
     * setSendFlag(true) and dismisses. For example, reason "2" with no stored rating becomes "Rate
     * & Review" for the same help, while reason "3" always dismisses.
     */
    public final Observer<NetworkResponseData> removeHouseHoldObserver = new Observer<NetworkResponseData>() {
        @Override
        public void onChanged(@Nullable NetworkResponseData responseData) {
            loader.setVisibility(View.GONE);
            if (responseData != null) {
                if (responseData.success) {
                    CommonUtility.showCenteredToast(AppController.getAppContext().getResources().getString(R.string.help_removed_successfully));
                    isReasonLayout = false;
                    if (0f == rating && !"3".equalsIgnoreCase(selectedReason)) {
                        isRatingSaved = true;
                        commonBaseViewModel.setSendFlag(false);
                        ratingBar.setVisibility(View.VISIBLE);
                        updateRatedState(0f);
                        postReviewTv.setText(AppController.getAppContext().getResources().getString(R.string.post_review));
                        postReview.setBackgroundResource(R.drawable.ic_selector_btn_theme);
                        textTitle.setText("Rate & Review " + CommonUtility.toTitleCase(helpName));
                    } else {
                        commonBaseViewModel.setSendFlag(true);
                        dismiss();
                    }
                } else {
                    // Falls back to a generic message when the failed response carries none.
                    if (responseData.errorMessage != null) {
                        CommonUtility.showErrorToast(responseData.errorMessage);
                    } else {
                        CommonUtility.showErrorToast("Something went wrong!");
                    }

                }
            }
        }
    };

    /**
     * Highlights the chosen reason first, then clears everything if it was already selected. For
     * example, with "2" selected, tapping left_job again passes "2", which matches, so all checks
     * are cleared and selectedReason goes back to "0". The post button's background then shows
     * whether a reason is chosen.
     */
    public final void selectReason(String s) {
        if ("1".equalsIgnoreCase(s)) {
            serviceNotreqdCheck.setImageResource(R.drawable.smily_selected_bkg);
            leftJobCheck.setImageResource(R.drawable.transparent_bkg);
            addedNistakeCheck.setImageResource(R.drawable.transparent_bkg);

        } else if ("2".equalsIgnoreCase(s)) {
            leftJobCheck.setImageResource(R.drawable.smily_selected_bkg);
            serviceNotreqdCheck.setImageResource(R.drawable.transparent_bkg);
            addedNistakeCheck.setImageResource(R.drawable.transparent_bkg);
        } else if ("3".equalsIgnoreCase(s)) {
            addedNistakeCheck.setImageResource(R.drawable.smily_selected_bkg);
            leftJobCheck.setImageResource(R.drawable.transparent_bkg);
            serviceNotreqdCheck.setImageResource(R.drawable.transparent_bkg);

        }
        // selecting the already selected reason clears the selection
        if (selectedReason.equalsIgnoreCase(s)) {
            leftJobCheck.setImageResource(R.drawable.transparent_bkg);
            serviceNotreqdCheck.setImageResource(R.drawable.transparent_bkg);
            addedNistakeCheck.setImageResource(R.drawable.transparent_bkg);
            selectedReason = "0";
        } else {
            selectedReason = s;
        }
        if ("0".equalsIgnoreCase(selectedReason)) {
            postReview.setBackgroundResource(R.drawable.ic_selector_btn_theme_light);

        } else {
            postReview.setBackgroundResource(R.drawable.ic_selector_btn_theme);
        }
    }

    /**
     * Shows the loader, which removeHouseHoldObserver hides when the deactivation result arrives.
     */
    public final void removeHouseHold(String reason, String ReasonCode, String helpId) {
        loader.setVisibility(View.VISIBLE);
        removeHouseHoldViewModel.deactivateDailyHelp(reason, ReasonCode, helpId);
        saveMetricsProperty("my daily help", CommonUtility.buildDailyHelpMap("delete", null, null, "done", null));
    }

    /**
     * new Handler() binds to the calling thread's looper, so the task runs 500 ms later on the
     * same thread. The null check covers the field being null by the time the task runs. Showing
     * the keyboard first restores the focusability that setupRatingLayout removes in qualities
     * mode.
     */
    public final void toggleReviewKeyboard(boolean showKeyboard) {
        new Handler().postDelayed(() -> {
            if (edittextAddReview != null) {
                if (showKeyboard) {
                    edittextAddReview.setFocusableInTouchMode(true);
                    edittextAddReview.setFocusable(true);
                    CommonUtility.showSoftKeyboard(getActivity(), edittextAddReview);
                } else {
                    CommonUtility.hideKeyboard(edittextAddReview);
                }
            }
        }, 500);
    }
}
