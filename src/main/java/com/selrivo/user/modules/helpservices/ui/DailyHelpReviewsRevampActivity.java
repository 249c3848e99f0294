/*
 * Shows a helper's reviews in a list, lets the user report, rate or open a review, and reloads the
 * profile after a child screen finishes. The profile comes from saved state or the intent under
 * "preApprove", and the view model's LiveData pushes refreshed profiles into profileObserver. A
 * refresh replaces the adapter and keeps the old adapter's edit listener, so row taps still reach
 * editRatingListener. The review button's visibility is recomputed from the profile both at
 * creation and after every refresh. finish always returns result code 1100 with an
 * "IsRatingsUpdated" flag, so the caller can tell whether anything changed.
 */
package com.selrivo.user.modules.helpservices.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selrivo.user.R;
import com.selrivo.user.app.AppController;
import com.selrivo.user.common.ui.MgBaseActivity;
import com.selrivo.user.modules.helpservices.entity.Dhrating;
import com.selrivo.user.modules.helpservices.entity.HelpProfilePojo;
import com.selrivo.user.modules.helpservices.interfaces.IEditRatingListener;
import com.selrivo.user.modules.helpservices.ui.review.DailyHelpReviewFragment;
import com.selrivo.user.modules.helpservices.ui.viewmodel.HelpProfileViewModel;
import com.selrivo.user.modules.helpservices.ui.viewmodel.HelpServicesViewModelFactory;
import com.selrivo.user.utilities.logging.Log;

public class DailyHelpReviewsRevampActivity extends MgBaseActivity {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.rateandReview)
    AppCompatTextView reviewAReviewButton;
    public ReviewsAdapterRevamp adapter;
    public HelpProfilePojo helpProfile;
    public boolean ratingsUpdated = false;
    public HelpProfileViewModel viewModel;

    /**
     * Runs on every profile emission; it calls showProgressDialog with no message and false before
     * looking at the value, so that call happens even when the value is null, and a null value
     * leaves the current profile in place.
     */
    public final Observer<HelpProfilePojo> profileObserver = helpProfilePojo -> {
        showProgressDialog(null, false);
        if (helpProfilePojo != null) {
            helpProfile = helpProfilePojo;
            //add Review button
            updateReviewButtonVisibility();
            // Only an adapter that already exists is replaced, and the old one's editListener is
            // read before the field is overwritten.
            if (adapter != null) {
                // The adapter builds its rows from the profile, so a new one shows the new reviews.
                adapter = new ReviewsAdapterRevamp(this, helpProfile, adapter.editListener);
                // Uses the same mode value as onCreate, so the replacement adapter behaves like
                // the first one.
                adapter.mode = 301;
                recyclerView.setAdapter(adapter);
            }
        }
    };

    /**
     * Error text from the view model is passed to showProgressDialog with true; null messages are
     * ignored.
     */
    public final Observer<String> messageObserver = s -> {
        if(s!=null)
            showProgressDialog(s, true);
    };

    @Override
    public void onActivityFlagChanged(boolean isFragmentFinished) {
        // Sets ratingsUpdated so that finish reports the change, then refetches by the current
        // profile's id; helpProfile must be non-null here.
        if (isFragmentFinished) {
            // Update review list in recycler
            ratingsUpdated = true;
            showProgressDialog(null, true);
            viewModel.getDailyHelpProfile(helpProfile.getDhelpid());
        }
    }

    @Override
    public void onRetry() {
        showProgressDialog(null,true);
        viewModel.getDailyHelpProfile(helpProfile.getDhelpid());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_review_days);
        ButterKnife.bind(this);

        // Both observers are registered before the profile is read below; they are bound to this
        // activity's lifecycle.
        HelpServicesViewModelFactory factory = HelpServicesViewModelFactory.getInstance();
        viewModel = new ViewModelProvider(this, factory).get(HelpProfileViewModel.class);
        getLifecycle().addObserver(viewModel);
        viewModel.getHelpProfile().observe(this, profileObserver);
        viewModel.getHelpProfileError().observe(this, messageObserver);

        // Saved state takes precedence over the intent, and both use the "preApprove" key that
        // onSaveInstanceState writes.
        if (savedInstanceState != null) {
            helpProfile = savedInstanceState.getParcelable("preApprove");
        } else {
            helpProfile = getIntent().getParcelableExtra("preApprove");
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Reviews");
        }

        // show add review only if hired on date is not empty
        updateReviewButtonVisibility();

        // editRatingListener is a field initializer, so it is already set when onCreate runs even
        // though it is declared further down.
        adapter = new ReviewsAdapterRevamp(this, helpProfile, editRatingListener);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapter);

        LayoutAnimationController animation = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation_fall_down);
        recyclerView.setLayoutAnimation(animation);

        // The mode is set after setAdapter, with the same value the profile observer uses.
        adapter.mode = 301;
    }

    /**
     * Row callbacks from the adapter: report a review, cancel an edit, or open a review's details.
     */
    public final IEditRatingListener editRatingListener = new IEditRatingListener() {
        @Override
        public void onEditComment(String reviewId) {
            // The report screen reads the reported review's id from its arguments.
            DailyHelpReviewFragment reviewFragment = new DailyHelpReviewFragment();
            Bundle bundle = new Bundle();
            bundle.putString("reviewId", reviewId);
            reviewFragment.setArguments(bundle);
            addFragment(reviewFragment, "DailyHelpReportReviewFragment");
        }

        @Override
        public void onEditCancel() {
            showRateAndReviewScreen();
        }

        @Override
        public void onRatingSubmit(Dhrating dhrating, RatingBar ratingBar) {
            // Extra keys match the names DetailsReviewActivity reads; KEY_REVIEW_BY_USER is true
            // only when getRatingGivenByYou() is "1" ignoring case, so null or any other value
            // gives false.
            Intent intent=new Intent(AppController.getAppContext(), DetailsReviewRevampActivity.class);
            intent.putExtra("preApprove",helpProfile);
            intent.putExtra("review",dhrating.getDhrcomment());
            intent.putExtra("review_date",dhrating.getDhrdate());
            intent.putExtra("KEY_RATING_NUM",dhrating.getDhrrate());
            intent.putExtra("KEY_IS_REGULAR",dhrating.isIsdhrRegularRating());
            intent.putExtra("KEY_IS_ATITUDE",dhrating.isIsdhrAtitudeRating());
            intent.putExtra("KEY_IS_SERVICE",dhrating.isIsdhrServiceRating());
            intent.putExtra("KEY_IS_PUNCTUAL",dhrating.isIsdhrPunctualRating());
            intent.putExtra("KEY_REVIEW_BY_USER","1".equalsIgnoreCase(dhrating.getRatingGivenByYou()));
            String transitionName = getString(R.string.rating_bar_transition);
            // Pairs the tapped rating bar with the shared transition name, so that bar animates
            // into the next screen; the request code is 1104.
            startActivityForResult(intent,1104,
                    ActivityOptionsCompat.makeSceneTransitionAnimation(DailyHelpReviewsRevampActivity.this,
                            new Pair<>(ratingBar, transitionName)).toBundle());
        }
    };

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored under the same key onCreate reads back on recreation.
        outState.putParcelable("preApprove",helpProfile);
    }


    public void showRateAndReviewScreen() {
        try {
            RateAndReviewRevampFragment f;
            // Passes the user's existing rating, or null when there is none, together with the
            // helper's id, name, image and false.
            if (helpProfile.getDhratinguser() == null) {
                f = RateAndReviewRevampFragment.newInstance(null,
                        helpProfile.getDhelpid(), helpProfile.getDhelpname(), helpProfile.getDimage(),false);
            } else {
                f = RateAndReviewRevampFragment.newInstance(helpProfile.getDhratinguser(),
                        helpProfile.getDhelpid(), helpProfile.getDhelpname(), helpProfile.getDimage(),false);
            }
            addFragment(f, "RateAndReviewFragment");
        } catch (IllegalStateException e) {
            Log.errorWithThrowable(DailyHelpReviewsRevampActivity.class.getSimpleName(), e.getMessage(), e);
        }
    }

    /**
     * The button is VISIBLE only when the profile exists, has a non-empty hired date and has no
     * rating by the user; for example, an empty hired date gives GONE.
     */
    public void updateReviewButtonVisibility() {
        if (helpProfile == null) {
            reviewAReviewButton.setVisibility(View.GONE);
        } else if (TextUtils.isEmpty(helpProfile.getHiredDate())) {
            reviewAReviewButton.setVisibility(View.GONE);
        } else {
            if (helpProfile.getDhratinguser() == null) {
                reviewAReviewButton.setVisibility(View.VISIBLE);
            } else {
                reviewAReviewButton.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Takes a View, the signature used by XML onClick attributes, and opens the rate-and-review
     * screen.
     */
    public void onClickAddReviews(View view) {
        TextUtils.isEmpty(helpProfile.getHiredDate());
        showRateAndReviewScreen();
    }

    @Override
    public void finish() {
        // The result is set before super.finish so that the caller receives it.
        Intent intent=new Intent();
        intent.putExtra("IsRatingsUpdated",ratingsUpdated);
        setResult(1100,intent);
        super.finish();
    }
}
