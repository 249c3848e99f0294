/*
 * Shows the reviews for one daily-help profile and lets a hired user add their own review. The
 * profile arrives as the "preApprove" parcelable, from saved state or the launching intent, and is
 * saved again in onSaveInstanceState. It is then replaced whenever HelpProfileViewModel's
 * helpProfile LiveData emits, and each emission rebuilds the adapter's rating list. Refetches go
 * through the view model's executor as a DispatchRunnable carrying the profile's dhelpid and 18.
 * When the activity finishes, it returns result code 1100 with an "IsRatingsUpdated" flag, which
 * only a loading refresh sets.
 */
package com.selrivo.user.modules.helpservices.ui

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.RatingBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.selrivo.user.R
import com.selrivo.user.app.AppController
import com.selrivo.user.common.ui.MgBaseActivity
import com.selrivo.user.common.ui.viewmodel.DispatchRunnable
import com.selrivo.user.modules.helpservices.entity.Dhrating
import com.selrivo.user.modules.helpservices.entity.HelpProfilePojo
import com.selrivo.user.modules.helpservices.interfaces.IEditRatingListener
import com.selrivo.user.modules.helpservices.ui.review.DailyHelpReviewFragment
import com.selrivo.user.modules.helpservices.ui.viewmodel.HelpProfileViewModel
import com.selrivo.user.modules.helpservices.ui.viewmodel.HelpServicesViewModelFactory
import com.selrivo.user.utilities.CommonUtility
import com.selrivo.user.utilities.logging.Log

class DailyHelpReviewsActivity : MgBaseActivity() {

    /**
     * Starts false and is set true only in onActivityFlagChanged; finish reports it to the caller
     * under "IsRatingsUpdated".
     */
    private var ratingsUpdated = false
    /**
     * onRetry, onActivityFlagChanged, openRateAndReview and onClickAddReviews read this with !!,
     * so they throw if no "preApprove" profile was supplied.
     */
    private var helpProfile: HelpProfilePojo? = null
    @BindView(R.id.recycler_view)
    lateinit var recyclerView: RecyclerView
    @BindView(R.id.review_a_review_button)
    lateinit var reviewAReviewButton: AppCompatTextView

    private var reviewsAdapter: ReviewsAdapter? = null
    private lateinit var viewModel: HelpProfileViewModel

    /**
     * Only a refresh that shows loading refetches, with the same request as onRetry. A
     * silent refresh does nothing and leaves ratingsUpdated unchanged.
     */
    override fun onActivityFlagChanged(showLoading: Boolean) {
        if (showLoading) {
            ratingsUpdated = true
            showProgressDialog(null, true)
            viewModel.executor.execute(DispatchRunnable(helpProfile!!.dhelpid, 18))
        }
    }

    /**
     * Shows progress and sends the same refetch as a loading refresh, but leaves ratingsUpdated
     * unchanged.
     */
    override fun onRetry() {
        showProgressDialog(null, true)
        viewModel.executor.execute(DispatchRunnable(helpProfile!!.dhelpid, 18))
    }

    /**
     * Overridden so that every call to finish first attaches result code 1100 and the update flag
     * for the caller.
     */
    override fun finish() {
        val intent = Intent()
        intent.putExtra("IsRatingsUpdated", ratingsUpdated)
        setResult(1100, intent)
        super.finish()
    }

    /**
     * Hides progress, then for a non-null profile stores it, recomputes the button and rebuilds
     * the adapter's list. Server ratings go in their given order, and the user's own rating
     * (dhratinguser), if present, is inserted at index 0. For example, two dhratings plus a user
     * rating give three rows, with the user's first.
     */
    private val profileObserver = Observer<HelpProfilePojo> {
        showProgressDialog(null, false)
        if (it != null) {
            helpProfile = it
            updateReviewButton()
            reviewsAdapter?.run {
                this.helpProfile = it
                ratings.clear()
                if (it.dhratings != null && it.dhratings.size > 0) {
                    ratings.addAll(it.dhratings)
                }
                if (it.dhratinguser != null) {
                    val rating = Dhrating(it.dhratinguser)
                    // The user's own row is marked "1" only when hiredDate is non-empty and "0"
                    // otherwise; onRatingSubmit turns this into KEY_REVIEW_BY_USER.
                    if (!TextUtils.isEmpty(it.hiredDate)) {
                        rating.ratingGivenByYou = "1"
                    } else {
                        rating.ratingGivenByYou = "0"
                    }
                    ratings.add(0, rating)
                }
                notifyDataSetChanged()
            }
        }
    }
    /**
     * Null emissions are ignored; a message is passed to showProgressDialog with true.
     */
    private val errorObserver = Observer<String> {
        if (it != null) {
            showProgressDialog(it, true)
        }
    }

    /**
     * An IllegalStateException from adding the fragment is logged and not rethrown, so the screen
     * stays as it is.
     */
    private fun openRateAndReview() {
        try {
            addFragment(RateAndReviewFragment.newInstance(helpProfile!!.dhratinguser, helpProfile!!.dhelpid, helpProfile!!.dhelpname, helpProfile!!.dimage, false), "RateAndReviewFragment")
        } catch (e: IllegalStateException) {
            Log.errorWithThrowable("DailyHelpReviewsActivity", e.message, e)
        }
    }

    /**
     * Shows the button only when a profile exists, hiredDate is non-empty and the user has no
     * rating yet. A hired profile without dhratinguser gives VISIBLE; the same profile after
     * rating gives GONE.
     */
    private fun updateReviewButton() {
        if (helpProfile == null) reviewAReviewButton.visibility = View.GONE
        else if (TextUtils.isEmpty(helpProfile?.hiredDate)) reviewAReviewButton.visibility = View.GONE
        else if (helpProfile?.dhratinguser == null) reviewAReviewButton.visibility = View.VISIBLE
        else reviewAReviewButton.visibility = View.GONE
    }

    /**
     * Records a metrics event with the help type in lower case and "hired" or "unhired" depending
     * on hiredDate, then opens the rate-and-review fragment.
     */
    fun onClickAddReviews(v: View) {
        val hiredStatus = if (TextUtils.isEmpty(helpProfile!!.hiredDate)) "unhired" else "hired"
        savePropertyForMetrics4(
            "my daily help",
            CommonUtility.buildDailyHelpMap("rate help", helpProfile!!.dhelptypename.toLowerCase(),
                "reviews screen", null, hiredStatus)
            )
        openRateAndReview()
    }

    /**
     * Passed to ReviewsAdapter so that taps on a rating row come back here.
     */
    private val editRatingListener = object : IEditRatingListener {

        // Opens DetailsReviewActivity with the rating's text, date, score and category flags,
        // using the tapped rating bar as a shared element named by common_transition, under
        // request code 1104.
        override fun onRatingSubmit(rating: Dhrating, ratingBar: RatingBar?) {
            val intent = Intent(AppController.getAppContext(), DetailsReviewActivity::class.java)
            intent.putExtra("preApprove", helpProfile)
            intent.putExtra("review", rating.dhrcomment)
            intent.putExtra("review_date", rating.dhrdate)
            intent.putExtra("KEY_RATING_NUM", rating.dhrrate)
            intent.putExtra("KEY_IS_REGULAR", rating.isIsdhrRegularRating)
            intent.putExtra("KEY_IS_ATITUDE", rating.isIsdhrAtitudeRating)
            intent.putExtra("KEY_IS_SERVICE", rating.isIsdhrServiceRating)
            intent.putExtra("KEY_IS_PUNCTUAL", rating.isIsdhrPunctualRating)
            intent.putExtra("KEY_REVIEW_BY_USER", "1".equals(rating.ratingGivenByYou, ignoreCase = true))
            val pairs = ActivityOptionsCompat.makeSceneTransitionAnimation(this@DailyHelpReviewsActivity, Pair(ratingBar, getString(R.string.common_transition)))
            startActivityForResult(intent, 1104, pairs.toBundle())
        }

        // Cancelling an edit reopens the rate-and-review fragment.
        override fun onEditCancel() {
            openRateAndReview()
        }

        // Opens the review fragment with the chosen reviewId as its only argument.
        override fun onEditComment(reviewId: String) {
            val reviewFragment = DailyHelpReviewFragment()
            val bundle = Bundle()
            bundle.putString("reviewId", reviewId)
            reviewFragment.arguments = bundle
            addFragment(reviewFragment, "DailyHelpReportReviewFragment")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentLayout(R.layout.dailyhelp_activity_reviews)
        // Views must be bound here, before updateReviewButton touches reviewAReviewButton below.
        ButterKnife.bind(this)
        viewModel = ViewModelProvider(this, HelpServicesViewModelFactory.instance).get(HelpProfileViewModel::class.java)
        // Registered as a lifecycle observer so the view model receives this activity's lifecycle
        // events.
        lifecycle.addObserver(viewModel)

        viewModel.helpProfile.observe(this, profileObserver)
        viewModel.helpProfileError.observe(this, errorObserver)

        // Saved state is preferred over the intent, so a profile refreshed by the view model
        // survives recreation instead of reverting to the launch copy.
        if (savedInstanceState != null) {
            helpProfile = savedInstanceState.getParcelable("preApprove")
        } else {
            helpProfile = intent.getParcelableExtra("preApprove")
        }

        if (supportActionBar != null) {
            supportActionBar?.setTitle("Reviews")
        }

        updateReviewButton()
        // The adapter starts with the launch profile; profileObserver later replaces its profile
        // and ratings.
        reviewsAdapter = ReviewsAdapter(this, helpProfile, editRatingListener)
        val mLayoutManager = LinearLayoutManager(this)
        recyclerView.layoutManager = mLayoutManager
        recyclerView.adapter = reviewsAdapter
        val controller = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation_fall_down)
        recyclerView.layoutAnimation = controller
        reviewsAdapter!!.mode = 301
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("preApprove", helpProfile)
    }
}
