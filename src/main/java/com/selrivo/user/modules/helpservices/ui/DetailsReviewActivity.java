/*
 * Shows one review's text, date, star rating and four category flags, and lets the user edit the
 * review when it is their own. Values come from the intent the first time and from saved state
 * after recreation, under identical keys. When the rate-and-review fragment reports it has
 * finished, the screen returns RESULT_OK with an "EditReview" extra and goes back.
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

public class DetailsReviewActivity extends MgBaseActivity {

    @BindView(R.id.rbar)
    AppCompatRatingBar ratingBar;
    @BindView(R.id.punctual)
    ConstraintLayout punctualLayout;
    @BindView(R.id.service)
    ConstraintLayout serviceLayout;
    @BindView(R.id.atitude)
    ConstraintLayout atitudeLayout;
    @BindView(R.id.regular)
    ConstraintLayout regularLayout;
    @BindView(R.id.reviews)
    TextView reviewTv;
    @BindView(R.id.date_m)
    AppCompatTextView dateText;
    @BindView(R.id.edit_reviews)
    AppCompatTextView edit_text;
    @BindView(R.id.user_icon)
    View userIcon;

    @BindView(R.id.edit_review)
    ConstraintLayout editReviewLayout;

    public String reviewText;
    public String reviewDate;

    public String ratingNum;
    public boolean regularRating;
    public boolean attitudeRating;
    public boolean serviceRating;
    public boolean punctualRating;
    public boolean reviewByUser;
    public HelpProfilePojo profile;

    @BindView(R.id.container)
    ConstraintLayout container;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_reviews_details);
        ButterKnife.bind(this);


        Intent intent = getIntent();
        // The saved bundle holds the review text, date, rating, flags and profile, matching what
        // onSaveInstanceState writes.
        if (savedInstanceState != null) {
            reviewText = savedInstanceState.getString("review");
            reviewDate = savedInstanceState.getString("review_date");
            ratingNum = savedInstanceState.getString("KEY_RATING_NUM");
            regularRating = savedInstanceState.getBoolean("KEY_IS_REGULAR", false);
            attitudeRating = savedInstanceState.getBoolean("KEY_IS_ATITUDE", false);
            serviceRating = savedInstanceState.getBoolean("KEY_IS_SERVICE", false);
            punctualRating = savedInstanceState.getBoolean("KEY_IS_PUNCTUAL", false);
            reviewByUser = savedInstanceState.getBoolean("KEY_REVIEW_BY_USER", false);
            profile = savedInstanceState.getParcelable("preApprove");
        } else {
            reviewText = intent.getStringExtra("review");
            reviewDate = intent.getStringExtra("review_date");
            ratingNum = intent.getStringExtra("KEY_RATING_NUM");
            regularRating = intent.getBooleanExtra("KEY_IS_REGULAR", false);
            attitudeRating = intent.getBooleanExtra("KEY_IS_ATITUDE", false);
            serviceRating = intent.getBooleanExtra("KEY_IS_SERVICE", false);
            punctualRating = intent.getBooleanExtra("KEY_IS_PUNCTUAL", false);
            reviewByUser = intent.getBooleanExtra("KEY_REVIEW_BY_USER", false);
            profile = intent.getParcelableExtra("preApprove");
        }

        // Only the user's own review shows the edit area and the icon, and only there the date
        // gets two leading spaces.
        if(reviewByUser){
            editReviewLayout.setVisibility(View.VISIBLE);
            userIcon.setVisibility(View.VISIBLE);
            dateText.setText("  " + reviewDate);
        }else {
            editReviewLayout.setVisibility(View.GONE);
            userIcon.setVisibility(View.GONE);
            dateText.setText(reviewDate);
        }

        // A null or empty text hides the view; otherwise only the text is set, and visibility
        // stays as the layout defines it.
        if (TextUtils.isEmpty(reviewText)) {
            reviewTv.setVisibility(View.GONE);
        } else {
            reviewTv.setText(reviewText);
        }
        // The rating stays 0 when no number was passed; a string like "3.5" becomes 3.5f on the
        // bar.
        float rating = 0;
        if (ratingNum != null) {
            rating = Float.valueOf(ratingNum);
        }
        ratingBar.setRating(rating);

        // Each flag independently shows or hides its own section; attitudeRating drives the
        // section named atitude.
        if (regularRating) {
            regularLayout.setVisibility(View.VISIBLE);
        } else {
            regularLayout.setVisibility(View.GONE);
        }
        if (attitudeRating) {
            atitudeLayout.setVisibility(View.VISIBLE);
        } else {
            atitudeLayout.setVisibility(View.GONE);
        }
        if (serviceRating) {
            serviceLayout.setVisibility(View.VISIBLE);
        } else {
            serviceLayout.setVisibility(View.GONE);
        }
        if (punctualRating) {
            punctualLayout.setVisibility(View.VISIBLE);
        } else {
            punctualLayout.setVisibility(View.GONE);
        }
        // Chooses the user's existing rating, or null when none, and opens the rate-and-review
        // fragment; an IllegalStateException while adding it is only logged.
        editReviewLayout.setOnClickListener(view -> {
            try {
                RateAndReviewFragment f;
                if (profile.getDhratinguser() == null) {
                    f = RateAndReviewFragment.newInstance(null,
                            profile.getDhelpid(), profile.getDhelpname(), profile.getDimage(),false);
                } else {
                    f = RateAndReviewFragment.newInstance(profile.getDhratinguser(),
                            profile.getDhelpid(), profile.getDhelpname(), profile.getDimage(),false);
                }
                addFragment(f, "RateAndReviewFragment");
            } catch (IllegalStateException e) {
                Log.errorWithThrowable(DetailsReviewActivity.class.getSimpleName(), e.getMessage(), e);
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keys match the ones onCreate reads from savedInstanceState.
        outState.putString("review", reviewText);
        outState.putString("review_date", reviewDate);
        outState.putString("KEY_RATING_NUM", ratingNum);
        outState.putBoolean("KEY_IS_REGULAR", regularRating);
        outState.putBoolean("KEY_IS_ATITUDE", attitudeRating);
        outState.putBoolean("KEY_IS_SERVICE", serviceRating);
        outState.putBoolean("KEY_IS_PUNCTUAL", punctualRating);
        outState.putBoolean("KEY_REVIEW_BY_USER", reviewByUser);
        outState.putParcelable("preApprove", profile);
    }

    @Override
    public void onRetry() {
        // Only shows the progress dialog; nothing is requested again here.
        showProgressDialog(null, true);
    }

    @Override
    public void onActivityFlagChanged(boolean isFragmentFinished) {
        if (isFragmentFinished) {
            // The result is set before going back so that the caller receives RESULT_OK with the
            // "EditReview" extra.
            Intent intent=new Intent();
            intent.putExtra("EditReview","EditReview");
            setResult(RESULT_OK,intent);
            onBackPressed();
        }
    }
}
