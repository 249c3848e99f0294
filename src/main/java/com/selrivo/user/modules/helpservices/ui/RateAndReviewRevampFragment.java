/*
 * Shows a dialog for rating a daily help or for removing one, depending on isReasonLayout. In
 * rating mode the user sets stars, toggles four quality tags (regular, punctual, service,
 * attitude) and may type a review; the post button sends these through
 * RateAndReviewViewModel.editRating. In removal mode the user picks one of three reasons, and the
 * post button calls RemoveHouseHoldViewModel.deactivateDailyHelp. onCreate restores the inputs,
 * onCreateView inflates the views, and onActivityCreated wires the view models and observers and
 * builds the first layout. updateRatingState and refreshRatingOptions then redraw the layout from
 * the rating and from four booleans that the submit path reads.
 */
package com.selrivo.user.modules.helpservices.ui;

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

/**
 * Dialog to rate and review a daily help, or to pick a reason when removing one.
 */
public class RateAndReviewRevampFragment extends CommonBaseDialogFragment {

    /**
     * Saved-state and argument keys.
     */
    private static final String TAG = "RateAndReviewRevampFragment";
    /**
     * Each key is used for both the argument bundle and the saved-state bundle, so onCreate can
     * fill a field from either source with the same key.
     */
    private static final String ARGUMENT_USER_RATING = "userRating";
    private static final String ARGUMENT_PROFILE_URL = "profileUrl";
    private static final String ARGUMENT_DAILY_HELP_ID = "dhelpId";
    private static final String DAILY_HELP_NAME = "dhelpName";
    private static final String IS_REASON_LAYOUT = "isReasonLayout";

    @BindView(R.id.close)
    AppCompatImageView close;
    @BindView(R.id.edittext_add_review)
    AppCompatEditText edittextAddReview;
    @BindView(R.id.post_review)
    ConstraintLayout postReview;
    @BindView(R.id.profile_image)
    CircularImageView profileImage;
    @BindView(R.id.text_title)
    AppCompatTextView textTitle;
    @BindView(R.id.serviceNotRequiredText)
    AppCompatTextView serviceNotRequiredText;
    @BindView(R.id.ratingBar)
    AppCompatRatingBar ratingBar;
    @BindView(R.id.rated_layout)
    ConstraintLayout ratedLayout;
    @BindView(R.id.youRateText)
    AppCompatTextView youRateText;
    @BindView(R.id.yourRating)
    AppCompatTextView yourRating;
    @BindView(R.id.text_reccomed)
    AppCompatTextView textReccomed;
    @BindView(R.id.writeAdditional)
    AppCompatTextView writeAdditional;
    @BindView(R.id.post_review_tv)
    AppCompatTextView postReviewTv;
    /**
     * Made visible when a submit is attempted with zero stars, and hidden again by
     * updateRatingState once a positive rating is chosen.
     */
    @BindView(R.id.errorMessage_rating)
    AppCompatTextView errorMessageRating;
    @BindView(R.id.container_layout)
    ConstraintLayout containerLayout;
    @BindView(R.id.container_dailog)
    ConstraintLayout containerDailog;
    @BindView(R.id.content_dailog_scrollbar)
    ConstraintLayout contentDailogScrollbar;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    /**
     * Overlay shown while a network request runs; each of the three result observers hides it
     * again.
     */
    @BindView(R.id.loader)
    ConstraintLayout loader;

    /**
     * Reason indicators: selectReasonOption gives the chosen one the green tick and gives the
     * others the radio_button image.
     */
    @BindView(R.id.service_notreqd_check)
    AppCompatImageView serviceNotreqdCheck;


    @BindView(R.id.leftJobCheck)
    AppCompatImageView leftJobCheck;

    @BindView(R.id.leftJobText)
    AppCompatTextView leftJobText;

    @BindView(R.id.added_mistake_check)
    AppCompatImageView addedNistakeCheck;


    /**
     * Holds the three reason rows; visible only in removal mode and hidden by both branches of
     * updateRatingState.
     */
    @BindView(R.id.reason_layout)
    ConstraintLayout reasonLayout;

    /**
     * Existing rating passed in by the caller; null means no earlier rating, and onActivityCreated
     * then starts in the unrated layout.
     */
    public Dhrating dailyHelpRating;
    public String profileUrl;
    public String dailyHelpId;
    public RateAndReviewViewModel rateReviewViewModel;
    public CommonBaseViewModel commonViewModel;
    public String dailyHelpName;
    /**
     * Reason currently chosen in removal mode, kept as a string; "0" means none and keeps the post
     * button in its unavailable style.
     */
    public String selectedReason = "0";

    /**
     * True while the dialog is in removal mode; ratingUpdateObserver clears it after a successful
     * removal, so the post button then submits a rating.
     */
    public boolean isReasonLayout;

    public RemoveHouseHoldViewModel removeHouseholdViewModel;

    /**
     * Empties reviewContainer and puts in one of the two pre-inflated panels: additionalReviewView
     * when revision is true, recommendView otherwise. It looks up the tag views again inside
     * whichever panel is now attached, so the tag fields always point at the visible panel. It
     * re-attaches the tag click listeners on every call and finally repaints each tag from its
     * boolean. A missing id in the attached panel makes findViewById return null, and the
     * following setOnClickListener would throw.
     */
    public final void refreshRatingOptions(boolean revision, boolean showAdditionalReview){

        // Animates the panel swap and the visibility changes made further down in this call.
        TransitionManager.beginDelayedTransition(containerDailog,null);
        reviewContainer.removeAllViews();


        if(revision){
            reviewContainer.addView(additionalReviewView);
            textReccomed.setVisibility(View.GONE);
            writeAdditional.setVisibility(View.VISIBLE);
        }else{
            writeAdditional.setVisibility(View.GONE);
            // In the recommend panel the review field cannot take focus, so a tap does not raise
            // the keyboard at once; toggleKeyboard(true) makes it focusable again.
            edittextAddReview.setFocusableInTouchMode(false);
            edittextAddReview.setFocusable(false);
            reviewContainer.addView(recommendView);
            textReccomed.setVisibility(View.VISIBLE);
        }


        // showAdditionalReview false is the compact form used for the unrated layout: both
        // headings are hidden and the profile image is shown.
        if(!showAdditionalReview){
            textReccomed.setVisibility(View.GONE);
            profileImage.setVisibility(View.VISIBLE);
            writeAdditional.setVisibility(View.GONE);
        }

        // These lookups run on every call because the attached panel, and so the found views, can
        // differ from the last call.
        regularCheck =  reviewContainer.findViewById(R.id.regular_check);
        regularIcon = reviewContainer.findViewById(R.id.regular_icon);
        regularContainer = reviewContainer.findViewById(R.id.regular_container);
        // Each tap flips regularRatingSelected. Selected shows the green tick, the green icon and
        // rating_background; unselected hides the tick and restores the plain icon and a white
        // background. The other three tags follow the same pattern.
        regularContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(regularRatingSelected){
                    regularCheck.setVisibility(View.GONE);
                    regularIcon.setImageResource(R.drawable.regularicon);
                    regularRatingSelected = false;
                    regularContainer.setBackgroundColor(getResources().getColor(R.color.white));
                }else{
                    regularCheck.setVisibility(View.VISIBLE);
                    regularCheck.setImageResource(R.drawable.greentickicon);
                    regularIcon.setImageResource(R.drawable.regular_green);
                    regularContainer.setBackground(getResources().getDrawable(R.drawable.rating_background));
                    regularRatingSelected = true;
                }
            }
        });

        punctualCheck =  reviewContainer.findViewById(R.id.punctual_check);
        punctualIcon = reviewContainer.findViewById(R.id.punctual_icon);
        punctualContainer = reviewContainer.findViewById(R.id.punctual_container);
        punctualContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(punctualRatingSelected){
                    punctualCheck.setVisibility(View.GONE);
                    punctualIcon.setImageResource(R.drawable.punctualicon);
                    punctualContainer.setBackgroundColor(getResources().getColor(R.color.white));
                    punctualRatingSelected = false;
                }else{
                    punctualCheck.setVisibility(View.VISIBLE);
                    punctualCheck.setImageResource(R.drawable.greentickicon);
                    punctualIcon.setImageResource(R.drawable.punctual_green);
                    punctualContainer.setBackground(getResources().getDrawable(R.drawable.rating_background));
                    punctualRatingSelected = true;
                }
            }
        });

        serviceCheck =  reviewContainer.findViewById(R.id.service_check);
        serviceIcon = reviewContainer.findViewById(R.id.service_icon);
        serviceContainer = reviewContainer.findViewById(R.id.service_container);
        serviceContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(serviceRatingSelected){
                    serviceCheck.setVisibility(View.GONE);
                    serviceIcon.setImageResource(R.drawable.serviceicon);
                    serviceContainer.setBackgroundColor(getResources().getColor(R.color.white));
                    serviceRatingSelected = false;
                }else{
                    serviceCheck.setVisibility(View.VISIBLE);
                    serviceCheck.setImageResource(R.drawable.greentickicon);
                    serviceIcon.setImageResource(R.drawable.service_green);
                    serviceContainer.setBackground(getResources().getDrawable(R.drawable.rating_background));
                    serviceRatingSelected = true;
                }
            }
        });

        attitudeCheck =  reviewContainer.findViewById(R.id.attitude_check);
        attitudeIcon = reviewContainer.findViewById(R.id.attitude_icon);
        attitudeContainer = reviewContainer.findViewById(R.id.attitude_container);
        attitudeContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(attitudeRatingSelected){
                    attitudeCheck.setVisibility(View.GONE);
                    attitudeIcon.setImageResource(R.drawable.attitudeicon);
                    attitudeContainer.setBackgroundColor(getResources().getColor(R.color.white));
                    attitudeRatingSelected = false;
                }else{
                    attitudeCheck.setVisibility(View.VISIBLE);
                    attitudeCheck.setImageResource(R.drawable.greentickicon);
                    attitudeIcon.setImageResource(R.drawable.attitude_green);
                    attitudeContainer.setBackground(getResources().getDrawable(R.drawable.rating_background));
                    attitudeRatingSelected = true;
                }
            }
        });

        // Tapping expand_container inside the current panel hides the keyboard after a delay and
        // switches back to the recommend panel with headings shown.
        reviewContainer.findViewById(R.id.expand_container).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleKeyboard(false);
                refreshRatingOptions(false, true);
            }
        });

        // Repaints every tag from its boolean, so a newly attached panel matches the selection,
        // for example right after onActivityCreated loads the booleans from dailyHelpRating.
        if(!regularRatingSelected){
            regularCheck.setVisibility(View.GONE);
            regularIcon.setImageResource(R.drawable.regularicon);
            regularContainer.setBackgroundColor(getResources().getColor(R.color.white));
        }else{
            regularCheck.setVisibility(View.VISIBLE);
            regularCheck.setImageResource(R.drawable.greentickicon);
            regularIcon.setImageResource(R.drawable.regular_green);
            regularContainer.setBackground(getResources().getDrawable(R.drawable.rating_background));
        }

        if(!punctualRatingSelected){
            punctualCheck.setVisibility(View.GONE);
            punctualIcon.setImageResource(R.drawable.punctualicon);
            punctualContainer.setBackgroundColor(getResources().getColor(R.color.white));
        }else{
            punctualCheck.setVisibility(View.VISIBLE);
            punctualCheck.setImageResource(R.drawable.greentickicon);
            punctualIcon.setImageResource(R.drawable.punctual_green);
            punctualContainer.setBackground(getResources().getDrawable(R.drawable.rating_background));
        }

        if(!serviceRatingSelected){
            serviceCheck.setVisibility(View.GONE);
            serviceContainer.setBackgroundColor(getResources().getColor(R.color.white));
            serviceIcon.setImageResource(R.drawable.serviceicon);
        }else{
            serviceCheck.setVisibility(View.VISIBLE);
            serviceCheck.setImageResource(R.drawable.greentickicon);
            serviceIcon.setImageResource(R.drawable.service_green);
            serviceContainer.setBackground(getResources().getDrawable(R.drawable.rating_background));
        }

        if(!attitudeRatingSelected){
            attitudeCheck.setVisibility(View.GONE);
            attitudeIcon.setImageResource(R.drawable.attitudeicon);
            attitudeContainer.setBackgroundColor(getResources().getColor(R.color.white));
        }else{
            attitudeCheck.setVisibility(View.VISIBLE);
            attitudeCheck.setImageResource(R.drawable.greentickicon);
            attitudeIcon.setImageResource(R.drawable.attitude_green);
            attitudeContainer.setBackground(getResources().getDrawable(R.drawable.rating_background));
        }
    }

    /**
     * Single click handler for the bound ids. The two dialog container ids have empty cases, so a
     * tap on them does nothing.
     */
    @OnClick({R.id.close, R.id.post_review, R.id.container_dailog, R.id.content_dailog_scrollbar,R.id.service_notreqd_container,R.id.leftJobContainer,R.id.added_mistake_container})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close:
                if (edittextAddReview.getVisibility() == View.VISIBLE) {
                    CommonUtility.hideKeyboard(edittextAddReview);
                }
                // ratingSubmitted is true only after a removal has turned the dialog into rating
                // mode, so closing then sets the shared send flag to true even when no rating is
                // posted.
                if(ratingSubmitted){
                    commonViewModel.setSendFlag(true);
                }

                dismiss();

                break;
            case R.id.post_review:

                // In removal mode each reason maps to a string resource and a code passed with
                // dailyHelpId, and the loader is shown until ratingUpdateObserver runs. Reason "0"
                // only shows a toast. The return keeps the rating path from running.
                if(isReasonLayout){

                    String reason ="";
                    if ("1".equalsIgnoreCase(selectedReason)){
                        reason = SharedHelpers.getString(R.string.service_not_required);
                        loader.setVisibility(View.VISIBLE);
                        removeHouseholdViewModel.deactivateDailyHelp(reason,"1199",dailyHelpId);
                    }else if("2".equalsIgnoreCase(selectedReason)){
                        reason = SharedHelpers.getString(R.string.do_not_want_to_work);
                        loader.setVisibility(View.VISIBLE);
                        removeHouseholdViewModel.deactivateDailyHelp(reason,"1233",dailyHelpId);
                    }else if("3".equalsIgnoreCase(selectedReason)){
                        reason = SharedHelpers.getString(R.string.added_by_mistake);
                        loader.setVisibility(View.VISIBLE);
                        removeHouseholdViewModel.deactivateDailyHelp(reason,"1233",dailyHelpId);
                    }else if("0".equalsIgnoreCase(selectedReason)){
                        CommonUtility.showErrorToast("Please select an option");
                    }

                    return;
                }

                // A rating of zero or less shows the error text and stops before any request is
                // made.
                float rating = ratingBar.getRating();
                if(rating <= 0){
                    errorMessageRating.setVisibility(View.VISIBLE);
                    return;
                }
                // A null Editable is sent as an empty string; otherwise the text is taken through
                // CommonUtility.getTrimmedText.
                String reviewText = edittextAddReview.getText() == null ? "" : CommonUtility.getTrimmedText(edittextAddReview);
                loader.setVisibility(View.VISIBLE);
                CommonUtility.saveAnalyticsAction("mg_selected_submit_ratings_reviews","my_daily_help","mg_dailyHelpsProfilePage");
                // The star value is sent as String.valueOf(float), so four stars becomes "4.0".
                // The tags follow as 1 or 0 in the order punctual, regular, service, attitude; for
                // example punctual and service selected gives 1, 0, 1, 0.
                rateReviewViewModel.editRating(reviewText, String.valueOf(rating), dailyHelpId,
                        punctualRatingSelected ? 1 : 0,
                        regularRatingSelected ? 1 : 0,
                        serviceRatingSelected ? 1 : 0,
                        attitudeRatingSelected ? 1 : 0);
                // The keyboard is hidden as soon as the request starts; the loader stays until one
                // of the edit observers runs.
                CommonUtility.hideKeyboard(edittextAddReview);
                break;

            case R.id.service_notreqd_container:
                selectReasonOption("1");
                break;

            case R.id.leftJobContainer:
                selectReasonOption("2");
                break;

            case R.id.added_mistake_container:
                selectReasonOption("3");
                break;

            case R.id.container_dailog:
                break;
            case R.id.content_dailog_scrollbar:
                break;
        }
    }

    /**
     * Handles editRatingSuccess. A null value is ignored. A value whose success is false only
     * hides the loader and leaves the dialog open. On success it shows a toast, then sets the send
     * flag if a removal came first or posts primaryFlag true otherwise, and dismisses.
     */
    public final Observer<NetworkResponseData> editRatingSuccessObserver = new Observer<NetworkResponseData>() {
        @Override
        public void onChanged(@Nullable NetworkResponseData networkResponseData) {
            Log.debug(TAG, "editRatingSuccess()");
            if (networkResponseData != null) {
                loader.setVisibility(View.GONE);
                if (networkResponseData.success) {
                    CommonUtility.showCenteredToast(AppController.getAppContext().getResources().getString(R.string.rating_submitted));
                    if (edittextAddReview.getVisibility() == View.VISIBLE) {
                        CommonUtility.hideKeyboard(edittextAddReview);
                    }
                    if(ratingSubmitted){
                        commonViewModel.setSendFlag(true);
                    }else {
                        commonViewModel.primaryFlag.postValue(true);
                    }

                    dismiss();
                }
            }
        }
    };

    /**
     * Handles editRatingError: hides the loader and shows the error message while leaving the
     * dialog open so the user can retry.
     */
    public final Observer<NetworkResponseData> editRatingFailureObserver = new Observer<NetworkResponseData>() {
        @Override
        public void onChanged(@Nullable NetworkResponseData networkResponseData) {
            Log.debug(TAG, "editRatingFailure()");
            if (networkResponseData != null) {
                loader.setVisibility(View.GONE);
                CommonUtility.showErrorToast(networkResponseData.errorMessage);
            }
        }
    };

    /**
     * Builds the dialog with its inputs in the argument bundle. A null ratingData is left out, so
     * dailyHelpRating stays null. isOpenedFromDeactivation is stored under IS_REASON_LAYOUT and
     * selects removal mode.
     */
    public static RateAndReviewRevampFragment newInstance(Dhrating ratingData, String dailyHelpId, String dailyHelpName,
                                                          String profileUrl, boolean isOpenedFromDeactivation) {
        RateAndReviewRevampFragment dialog = new RateAndReviewRevampFragment();
        Bundle args = new Bundle();
        if (ratingData != null) {
            args.putParcelable(ARGUMENT_USER_RATING, ratingData);
        }
        args.putString(ARGUMENT_PROFILE_URL, profileUrl);
        args.putString(ARGUMENT_DAILY_HELP_ID, dailyHelpId);
        args.putString(DAILY_HELP_NAME,dailyHelpName);
        args.putBoolean(IS_REASON_LAYOUT,isOpenedFromDeactivation);
        dialog.setArguments(args);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The window resizes for the soft keyboard, so the review field stays above it. This setup
        // is skipped when getDialog() is null.
        if (getDialog() != null) {
            UrlBuilder.configureWindow(0, getDialog().getWindow());
            getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            getDialog().getWindow().setStatusBarColor(Color.BLACK);
        }
        // Inflates without attaching, as a fragment must, and binds every @BindView field before
        // any other view access.
        View view = inflater.inflate(R.layout.dailog_rate_review_revamp, container, false);
        ButterKnife.bind(this, view);
        // reviewContainer is the same rated_layout view that is bound to ratedLayout; it hosts
        // whichever tag panel is current.
        reviewContainer = (ViewGroup) view.findViewById(R.id.rated_layout);
        // Both tag panels are inflated once with attachToRoot false, so refreshRatingOptions can
        // swap them in and out, and each keeps its views between swaps.
        recommendView = inflater.inflate(R.layout.recommendation_container,reviewContainer,false);
        additionalReviewView = inflater.inflate(R.layout.additional_review_container,reviewContainer,false);
        return view;
    }

    public float currentRating = 0f;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // These two view models are scoped to this fragment and registered as lifecycle observers
        // of it, while commonViewModel below is scoped to the host activity and shared with it.
        rateReviewViewModel = new ViewModelProvider(RateAndReviewRevampFragment.this, HelpServicesViewModelFactory.instance).get(RateAndReviewViewModel.class);
        getLifecycle().addObserver(rateReviewViewModel);
        removeHouseholdViewModel = new ViewModelProvider(this, HelpServicesViewModelFactory.instance).get(RemoveHouseHoldViewModel.class);
        getLifecycle().addObserver(removeHouseholdViewModel);

        // Removal results are observed with the view lifecycle owner, so delivery stops when the
        // view is destroyed.
        removeHouseholdViewModel.deactivateResult.observe(getViewLifecycleOwner(),ratingUpdateObserver);
        commonViewModel = new ViewModelProvider(getActivity(), UserProfileViewModelFactory.instance)
                .get(CommonBaseViewModel.class);
        // LiveData throws if the same observer is added with a different owner, so each observer
        // is removed before it is registered with the current view lifecycle owner.
        rateReviewViewModel.editRatingSuccess.removeObserver(editRatingSuccessObserver);
        rateReviewViewModel.editRatingSuccess.observe(getViewLifecycleOwner(), editRatingSuccessObserver);
        rateReviewViewModel.editRatingError.removeObserver(editRatingFailureObserver);
        rateReviewViewModel.editRatingError.observe(getViewLifecycleOwner(), editRatingFailureObserver);

        // With a name, the texts are built from CommonUtility.capitalizeFirst applied to the
        // lower-cased name. Without one they fall back to generic strings and string resources.
        if(dailyHelpName != null) {
            textTitle.setText("Rate " + CommonUtility.toTitleCase(dailyHelpName));
             youRateText.setText("How would you rate " + CommonUtility.capitalizeFirst(dailyHelpName.toLowerCase()) + "’s performance?");
             serviceNotRequiredText.setText("Don’t need " + CommonUtility.capitalizeFirst(dailyHelpName.toLowerCase()) + "’s service");
            leftJobText.setText(CommonUtility.capitalizeFirst(dailyHelpName.toLowerCase()) + " left the job");
             textReccomed.setText("Would you recommend him/her for\n below qualities?");
        }
        else{
            textTitle.setText("Rate ");
            youRateText.setText("How would you rate his/her Performance");
            serviceNotRequiredText.setText(AppController.getAppContext().getResources().getString(R.string.service_not_required));
            leftJobText.setText(AppController.getAppContext().getResources().getString(R.string.do_not_want_to_work));
            textReccomed.setText(AppController.getAppContext().getResources().getString(R.string.recommend_for));
        }

        ((GlideRequests) Glide.with(RateAndReviewRevampFragment.this))
                .load(profileUrl)
                .placeholder(R.drawable.default_profile_pic_)
                .error(R.drawable.default_profile_pic_)
                .into(profileImage);
        // On ACTION_UP it queues the keyboard and switches to the additional-review panel.
        // Returning false lets the EditText still handle the touch itself.
        edittextAddReview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP){
                    toggleKeyboard(true);
                    refreshRatingOptions(true, true);

                }
                return false;
            }
        });

        // Default label and style for rating mode; the removal branch below overrides both.
        postReviewTv.setText("Submit Rating");
        postReview.setBackgroundResource(R.drawable.submit_available);

        // The four booleans are loaded before refreshRatingOptions and updateRatingState run,
        // because both paint the tags from them.
        if (dailyHelpRating != null) {
            punctualRatingSelected = dailyHelpRating.isIsdhrPunctualRating();
            regularRatingSelected = dailyHelpRating.isIsdhrRegularRating();
            serviceRatingSelected = dailyHelpRating.isIsdhrServiceRating();
            attitudeRatingSelected = dailyHelpRating.isIsdhrAtitudeRating();

            refreshRatingOptions(false,false);

            // A null rate leaves currentRating at 0. A non-numeric string makes Float.parseFloat
            // throw NumberFormatException.
            if (dailyHelpRating.getDhrrate() != null)
                currentRating = Float.parseFloat(dailyHelpRating.getDhrrate());
            // The change listener is attached only further down, so setRating here does not call
            // updateRatingState a second time.
            updateRatingState(currentRating);
            ratingBar.setRating(currentRating);

            if (dailyHelpRating.getDhrcomment() != null) {
                edittextAddReview.setText(dailyHelpRating.getDhrcomment());
            edittextAddReview.setSelection(edittextAddReview.getText().length());
            }
        }else{
            // No earlier rating: only the prompt, the profile image and the star bar stay visible,
            // and the post button is hidden until a star is chosen.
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

        // Every later change to the stars, whether by the user or by code, redraws the layout
        // through updateRatingState.
        ratingBar.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            updateRatingState(rating);
        });

        // Runs last, so removal mode overrides the visibility set by either branch above. The post
        // button starts in the unavailable style because no reason has been chosen yet.
        if(isReasonLayout){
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
            postReviewTv.setText(AppController.getAppContext().getResources().getString(R.string.remove));
            if ("0".equalsIgnoreCase(selectedReason)){
                postReview.setBackgroundResource(R.drawable.submit_unavailable);
                postReviewTv.setText(AppController.getAppContext().getResources().getString(R.string.remove));

            }
            textTitle.setText("Remove "+ CommonUtility.toTitleCase(dailyHelpName));


        }

    }

    /**
     * Handles the removal result and hides the loader even for a null value. On success it leaves
     * removal mode. If no earlier rating was loaded and the reason is not "3", the dialog stays
     * open in rating mode; otherwise it sets the send flag and dismisses. For example, reason "1"
     * with currentRating 0 switches to rating, while reason "3" always dismisses.
     */
    public final Observer<NetworkResponseData> ratingUpdateObserver = new Observer<NetworkResponseData>() {
        @Override
        public void onChanged(@Nullable NetworkResponseData networkResponseData) {
            loader.setVisibility(View.GONE);
            if (networkResponseData != null) {
                if (networkResponseData.success) {
                    CommonUtility.showCenteredToast(AppController.getAppContext().getResources().getString(R.string.you_have_removed));
                    isReasonLayout = false;
                    if (0 == currentRating && !"3".equalsIgnoreCase(selectedReason) ){
                    // Not rated yet: switch the dialog to rating mode
                    ratingSubmitted = true;
                    // The send flag is reset here and set to true later by close or by a
                    // successful rating, both of which check ratingSubmitted.
                    commonViewModel.setSendFlag(false);
                    // The removal layout hid the star bar. updateRatingState(0) then rebuilds the
                    // unrated layout, which also hides reasonLayout and the post button until a
                    // star is chosen.
                    ratingBar.setVisibility(View.VISIBLE);
                    updateRatingState(0);
                         postReviewTv.setText(AppController.getAppContext().getResources().getString(R.string.submit_rating));
                      postReview.setBackgroundResource(R.drawable.submit_available);
                        textTitle.setText("Rate "+ CommonUtility.toTitleCase(dailyHelpName));

                    }else{
                        commonViewModel.setSendFlag(true);
                        dismiss();
                    }

                } else {
                    // Falls back to a fixed message when the response carries no error text.
                    if (networkResponseData.errorMessage != null) {
                        CommonUtility.showErrorToast(networkResponseData.errorMessage);
                    } else {
                        CommonUtility.showErrorToast("Something went wrong!");
                    }
                }
            }
        }
    };

    /**
     * A positive rating shows the rated layout: the review field, the recommend panel with
     * headings and the post button, with the stars shrunk to 0.7 scale. Zero or less returns to
     * the unrated prompt at full scale with the compact panel. Both branches hide reasonLayout and
     * queue a keyboard hide.
     */
    public final void updateRatingState(float rating){
            if(rating > 0){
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
                // Moves the cursor to the end of any restored review text.
                if (edittextAddReview.getText() != null) {
                    edittextAddReview.setSelection(edittextAddReview.getText().length());
                }
                postReview.setVisibility(View.VISIBLE);
                toggleKeyboard(false);
                refreshRatingOptions(false, true);
                ratingBar.setScaleX((float) 0.7);
                ratingBar.setScaleY((float) 0.7);
            }else{
                edittextAddReview.setVisibility(View.GONE);
                ratedLayout.setVisibility(View.GONE);
                youRateText.setVisibility(View.VISIBLE);
                yourRating.setVisibility(View.VISIBLE);
                textReccomed.setVisibility(View.GONE);
                writeAdditional.setVisibility(View.GONE);
                postReview.setVisibility(View.GONE);
                reasonLayout.setVisibility(View.GONE);
                toggleKeyboard(false);
                TransitionManager.beginDelayedTransition(containerDailog,null);
                refreshRatingOptions(false,false);
                ratingBar.setScaleX(1);
                ratingBar.setScaleY(1);
            }
    }

    /**
     * Posts the change 500 ms later on a Handler bound to the calling thread's looper. Queued
     * calls run in order, so the last one queued decides the final keyboard state. Showing also
     * restores the focusability that refreshRatingOptions removes for the recommend panel.
     */
    public final void toggleKeyboard(boolean showKeyboard) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (edittextAddReview != null) {
                    if (showKeyboard) {
                        edittextAddReview.setFocusableInTouchMode(true);
                        edittextAddReview.setFocusable(true);
                        CommonUtility.showSoftKeyboard(getActivity(), edittextAddReview);
                    } else {
                        CommonUtility.hideKeyboard(edittextAddReview);
                    }
                }
            }
        }, 500);
    }

    /**
     * Saved state takes precedence over arguments.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only works before the dialog is created, which is why it is called here in
        // onCreate.
        int theme = R.style.Theme_Dialog_NoTitle_FullAlpha_Animation;
        int androidTheme = R.style.Theme_Dialog;
        setStyle(theme,androidTheme);

        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey(ARGUMENT_USER_RATING))
                dailyHelpRating = savedInstanceState.getParcelable(ARGUMENT_USER_RATING);
            dailyHelpId = savedInstanceState.getString(ARGUMENT_DAILY_HELP_ID);
            dailyHelpName = savedInstanceState.getString(DAILY_HELP_NAME);
            profileUrl = savedInstanceState.getString(ARGUMENT_PROFILE_URL);
            isReasonLayout = savedInstanceState.getBoolean(IS_REASON_LAYOUT);
        } else {
            // Each field is read only when its key is present; a missing key leaves the field at
            // its default (null or false).
            if (getArguments() != null && getArguments().containsKey(ARGUMENT_USER_RATING))
                dailyHelpRating = getArguments().getParcelable(ARGUMENT_USER_RATING);

            if (getArguments() != null && getArguments().containsKey(ARGUMENT_DAILY_HELP_ID))
                dailyHelpId = getArguments().getString(ARGUMENT_DAILY_HELP_ID);
            if (getArguments() != null && getArguments().containsKey(DAILY_HELP_NAME))
                dailyHelpName = getArguments().getString(DAILY_HELP_NAME);

            if (getArguments() != null && getArguments().containsKey(ARGUMENT_PROFILE_URL))
                profileUrl = getArguments().getString(ARGUMENT_PROFILE_URL);

            if (getArguments() != null && getArguments().containsKey(IS_REASON_LAYOUT))
                isReasonLayout = getArguments().getBoolean(IS_REASON_LAYOUT);
        }
    }

    /**
     * The rating, the help id, the help name, the profile URL and the removal mode are saved.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // A null rating is not written, so on restore containsKey fails and dailyHelpRating stays
        // null.
        if (dailyHelpRating != null)
            outState.putParcelable(ARGUMENT_USER_RATING, dailyHelpRating);
        outState.putString(ARGUMENT_DAILY_HELP_ID, dailyHelpId);
        outState.putString(DAILY_HELP_NAME, dailyHelpName);
        outState.putString(ARGUMENT_PROFILE_URL, profileUrl);
        outState.putBoolean(IS_REASON_LAYOUT, isReasonLayout);
    }

    /**
     * Tag views inside the current panel; refreshRatingOptions reassigns them on every call and
     * they are null before its first call.
     */
    public AppCompatImageView regularCheck;
    public AppCompatImageView regularIcon;
    public ConstraintLayout regularContainer;
    public AppCompatImageView punctualIcon;
    public AppCompatImageView punctualCheck;
    public ConstraintLayout punctualContainer;
    public AppCompatImageView serviceIcon;
    public AppCompatImageView serviceCheck;
    public ConstraintLayout serviceContainer;
    public AppCompatImageView attitudeIcon;
    public AppCompatImageView attitudeCheck;
    public ConstraintLayout attitudeContainer;
    /**
     * rated_layout; holds exactly one tag panel at a time.
     */
    public ViewGroup reviewContainer;
    /**
     * Set when a removal is followed by the switch to rating mode; close and the rating success
     * observer check it to decide which flag on commonViewModel to set.
     */
    public boolean ratingSubmitted;

    /**
     * Reasons: "1" service not required, "2" left the job, "3" added by mistake, "0" none.
     * Choosing the selected reason again clears it.
     */
    public final void selectReasonOption(String option){

        // Draws the tapped reason as ticked and the other two as unticked before the toggle check
        // below.
        if("1".equalsIgnoreCase(option)){
            serviceNotreqdCheck.setImageResource(R.drawable.greentickicon);
            leftJobCheck.setImageResource(R.drawable.radio_button);
            addedNistakeCheck.setImageResource(R.drawable.radio_button);

        }else if ("2".equalsIgnoreCase(option)){
            leftJobCheck.setImageResource(R.drawable.greentickicon);
            serviceNotreqdCheck.setImageResource(R.drawable.radio_button);
            addedNistakeCheck.setImageResource(R.drawable.radio_button);
        }else if("3".equalsIgnoreCase(option)){
            addedNistakeCheck.setImageResource(R.drawable.greentickicon);
            leftJobCheck.setImageResource(R.drawable.radio_button);
            serviceNotreqdCheck.setImageResource(R.drawable.radio_button);
        }

        // Tapping the reason that is already chosen clears every indicator and resets to "0"; any
        // other reason becomes the selection. For example, with "2" chosen, tapping "2" gives "0"
        // and tapping "1" gives "1".
        if(selectedReason.equalsIgnoreCase(option)){
            leftJobCheck.setImageResource(R.drawable.radio_button);
            serviceNotreqdCheck.setImageResource(R.drawable.radio_button);
            addedNistakeCheck.setImageResource(R.drawable.radio_button);
            selectedReason = "0";
        }else{
            selectedReason = option;
        }

        // The post button style follows the selection: unavailable at "0", available otherwise.
        if ("0".equalsIgnoreCase(selectedReason)){
            postReview.setBackgroundResource(R.drawable.submit_unavailable);
        }else{
            postReview.setBackgroundResource(R.drawable.submit_available);
        }
    }

    /**
     * Tag selections default to false. They are loaded from dailyHelpRating, flipped by the tag
     * listeners, and sent as 1 or 0 by onViewClicked.
     */
    public boolean punctualRatingSelected;

    public boolean regularRatingSelected;

    public boolean serviceRatingSelected;

    public boolean attitudeRatingSelected;

    /**
     * Pre-inflated tag panels: the additional-review variant is used while typing, and the
     * recommend variant otherwise.
     */
    public View additionalReviewView;
    public View recommendView;
}
