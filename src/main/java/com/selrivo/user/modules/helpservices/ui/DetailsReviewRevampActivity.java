/*
 * Shows one review of a help profile: its text, its date, a star rating parsed from text, and four
 * layouts that are shown or hidden by boolean flags. onCreate reads every value from the
 * saved-state bundle when one exists, and from the launching intent otherwise. onSaveInstanceState
 * writes the values back under the same keys, so both sides must keep the key names in step. For
 * the user's own review, an edit layout opens a rate-and-review fragment built from the profile.
 * When onActivityFlagChanged is called with true, the activity returns RESULT_OK with an
 * EditReview extra and goes back.
 */
package com.selrivo.user.modules.helpservices.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selrivo.user.R;
import com.selrivo.user.common.ui.MgBaseActivity;
import com.selrivo.user.modules.helpservices.entity.HelpProfilePojo;
import com.selrivo.user.utilities.logging.Log;

public class DetailsReviewRevampActivity extends MgBaseActivity {


    /**
     * Rating kept as text and parsed with Float.valueOf in onCreate, so it must be null or a
     * decimal number such as "4.5".
     */
    private String ratingText;
    @BindView(R.id.punctualLayout)
    ConstraintLayout punctualLayout;
    @BindView(R.id.serviceLayout)
    ConstraintLayout serviceLayout;
    @BindView(R.id.atitudeLayout)
    ConstraintLayout atitudeLayout;
    @BindView(R.id.regularLayout)
    ConstraintLayout regularLayout;
    @BindView(R.id.ratingBar)
    AppCompatRatingBar ratingBar;
    @BindView(R.id.reviewTv)
    TextView reviewTv;
    private String reviewText;
    private String reviewDate;
    @BindView(R.id.dateText)
    AppCompatTextView dateText;
    @BindView(R.id.edit_text)
    AppCompatTextView edit_text;
    @BindView(R.id.userIcon)
    View userIcon;
    @BindView(R.id.editReviewLayout)
    ConstraintLayout editReviewLayout;
    @BindView(R.id.container)
    ConstraintLayout container;
    private boolean isRegular;
    /**
     * Each flag decides one part of the screen; a flag missing from the intent or bundle reads as
     * false.
     */
    private boolean isAttitude, isService, isPunctual, isReviewByUser;
    /**
     * Profile that supplies the id, name, image and existing rating to the edit fragment; it
     * travels as a parcelable under the key preApprove.
     */
    private HelpProfilePojo helpProfile;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_details_review_activity);
        // Binding runs after the layout is set; the view fields used below are only filled by this
        // call.
        ButterKnife.bind(this);

        Intent intent = getIntent();

        // On restore, the review text, date, rating, flags and profile come back from the bundle.
        if (savedInstanceState != null) {
            reviewText = savedInstanceState.getString("review");
            reviewDate = savedInstanceState.getString("review_date");
            ratingText = savedInstanceState.getString("KEY_RATING_NUM");
            isRegular = savedInstanceState.getBoolean("KEY_IS_REGULAR", false);
            isAttitude = savedInstanceState.getBoolean("KEY_IS_ATITUDE", false);
            isService = savedInstanceState.getBoolean("KEY_IS_SERVICE", false);
            isPunctual = savedInstanceState.getBoolean("KEY_IS_PUNCTUAL", false);
            isReviewByUser = savedInstanceState.getBoolean("KEY_REVIEW_BY_USER", false);
            helpProfile = savedInstanceState.getParcelable("preApprove");
        } else {
            reviewText = intent.getStringExtra("review");
            reviewDate = intent.getStringExtra("review_date");
            ratingText = intent.getStringExtra("KEY_RATING_NUM");
            isRegular = intent.getBooleanExtra("KEY_IS_REGULAR", false);
            isAttitude = intent.getBooleanExtra("KEY_IS_ATITUDE", false);
            isService = intent.getBooleanExtra("KEY_IS_SERVICE", false);
            isPunctual = intent.getBooleanExtra("KEY_IS_PUNCTUAL", false);
            isReviewByUser = intent.getBooleanExtra("KEY_REVIEW_BY_USER", false);
            helpProfile = intent.getParcelableExtra("preApprove");
        }
        // The user's own review shows the edit layout and the user icon, and its date gets two
        // leading spaces; other reviews hide both with GONE, so they take no space.
        if (isReviewByUser) {
            editReviewLayout.setVisibility(View.VISIBLE);
            userIcon.setVisibility(View.VISIBLE);
            dateText.setText("  " + reviewDate);
        } else {
            editReviewLayout.setVisibility(View.GONE);
            userIcon.setVisibility(View.GONE);
            dateText.setText(reviewDate);
        }
        // TextUtils.isEmpty treats null and empty alike, so a missing review hides the text view
        // instead of leaving a blank line.
        if (TextUtils.isEmpty(reviewText)) {
            reviewTv.setVisibility(View.GONE);
        } else {
            reviewTv.setText(reviewText);
        }

        // A null rating leaves the bar at 0; "4.5" becomes 4.5f and is passed to the bar as is.
        float rating = 0f;
        if (ratingText != null) {
            rating = Float.valueOf(ratingText);
        }
        ratingBar.setRating(rating);


        // Each of the four flags maps to one layout, and false hides that layout with GONE.
        if (isRegular) {
            regularLayout.setVisibility(View.VISIBLE);
        } else regularLayout.setVisibility(View.GONE);


        if (isAttitude) {
            atitudeLayout.setVisibility(View.VISIBLE);
        } else atitudeLayout.setVisibility(View.GONE);


        if (isService) {
            serviceLayout.setVisibility(View.VISIBLE);
        } else serviceLayout.setVisibility(View.GONE);


        if (isPunctual) {
            punctualLayout.setVisibility(View.VISIBLE);
        } else punctualLayout.setVisibility(View.GONE);

        editReviewLayout.setOnClickListener(
            new View.OnClickListener() {
                @Override public void onClick(View view) {
                    // Any IllegalStateException from building or adding the fragment is logged,
                    // and the tap is dropped instead of ending the activity.
                    try {
                        // The fragment gets null as its first argument when the profile has no
                        // rating by the user, and that rating otherwise; id, name and image are
                        // passed either way, with false last.
                        addFragment(helpProfile.getDhratinguser() == null ? RateAndReviewRevampFragment.newInstance(null, helpProfile.getDhelpid(),helpProfile.getDhelpname(), helpProfile.getDimage(), false) : RateAndReviewRevampFragment.newInstance(helpProfile.getDhratinguser(), helpProfile.getDhelpid(), helpProfile.getDhelpname(), helpProfile.getDimage(), false), "RateAndReviewRevampFragment");
                    } catch (IllegalStateException e) {
                        Log.errorWithThrowable("DetailsReviewActivity", e.getMessage(), e);
                    }
                }
            }
        );
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Keys must match the reads in onCreate; after a rename on one side, a restore yields null or
     * false for that value.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("review", reviewText);
        outState.putString("review_date", reviewDate);
        outState.putString("KEY_RATING_NUM", ratingText);
        outState.putBoolean("KEY_IS_REGULAR", isRegular);
        outState.putBoolean("KEY_IS_ATITUDE", isAttitude);
        outState.putBoolean("KEY_IS_SERVICE", isService);
        outState.putBoolean("KEY_IS_PUNCTUAL", isPunctual);
        outState.putBoolean("KEY_REVIEW_BY_USER", isReviewByUser);
        outState.putParcelable("preApprove", helpProfile);
    }

    /**
     * Only shows the progress indicator; no reload starts here.
     */
    @Override
    public void onRetry() {
        showProgress(null, true);
    }

    /**
     * Only true is handled: the result carries the EditReview extra with RESULT_OK and the
     * activity goes back. false does nothing.
     */
    @Override public void onActivityFlagChanged(boolean onReview) {
        if (onReview) {
            Intent data = new Intent();
            data.putExtra("EditReview", "EditReview");
            setResult(RESULT_OK, data);
            onBackPressed();
        }
    }
}
