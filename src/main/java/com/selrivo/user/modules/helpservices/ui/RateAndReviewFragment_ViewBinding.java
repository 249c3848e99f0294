/*
 * Wires the rating and review fragment's layout to its fields and routes clicks on seven views to
 * its onViewClicked method through ButterKnife. The constructor looks up every view under the
 * fragment's root, casts it to the type the fragment declares, and attaches debounced listeners
 * that capture the fragment. The view objects that carry listeners are stored in this class, so
 * unbind can detach them, including those with no matching fragment field. The fragment must call
 * unbind exactly once, before its view hierarchy goes away. Until then it holds the fields, and
 * after that they are null.
 */
package com.selrivo.user.modules.helpservices.ui;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selrivo.user.R;
import com.selrivo.user.common.ui.CircularImageView;

public class RateAndReviewFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared in unbind; while it is non-null the bindings are live.
     */
    public RateAndReviewFragment target;
    /**
     * These seven fields track which views have a listener attached; unbind walks the same seven,
     * so adding a click binding means adding a field here and a matching clear in unbind.
     */
    public View contentDailogScrollbarView;
    public View containerDailogView;
    public View closeView;
    public View addedNistakeView;
    public View postReviewView;
    public View leftJobView;
    public View serviceNotreqdView;

    @UiThread
    public RateAndReviewFragment_ViewBinding(RateAndReviewFragment rateAndReviewFragment, View view) {
        // The fragment is stored before any lookup, so if a required view is missing and the
        // constructor throws, no binding object is returned to the caller.
        this.target = rateAndReviewFragment;
        // The close icon is needed both as a typed field and as a click source, so it is found
        // once and cast separately, and one lookup serves both uses.
        View closeView = Utils.findRequiredView(view, R.id.close, "field 'close' and method 'onViewClicked'");
        rateAndReviewFragment.close = Utils.castView(closeView, R.id.close, "field 'close'", AppCompatImageView.class);
        this.closeView = closeView;
        // Each listener captures the final fragment parameter, and that keeps the fragment
        // reachable from the view until unbind clears the listener.
        closeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view) {
                rateAndReviewFragment.onViewClicked(view);
            }
        });
        // The following views are plain fields with no click handling; each lookup throws if its
        // id is absent from the inflated layout.
        rateAndReviewFragment.textTitle = Utils.findRequiredViewAsType(view, R.id.text_title, "field 'textTitle'", AppCompatTextView.class);
        rateAndReviewFragment.ratingBar = Utils.findRequiredViewAsType(view, R.id.rating_bar, "field 'ratingBar'", AppCompatRatingBar.class);
        rateAndReviewFragment.edittextAddReview = Utils.findRequiredViewAsType(view, R.id.edittext_add_review, "field 'edittextAddReview'", AppCompatEditText.class);
        rateAndReviewFragment.youRateText = Utils.findRequiredViewAsType(view, R.id.you_rate_text, "field 'youRateText'", AppCompatTextView.class);
        rateAndReviewFragment.ratedLayout = Utils.findRequiredViewAsType(view, R.id.rated_layout, "field 'ratedLayout'", ConstraintLayout.class);
        rateAndReviewFragment.textReccomed = Utils.findRequiredViewAsType(view, R.id.text_reccomed, "field 'textReccomed'", AppCompatTextView.class);
        rateAndReviewFragment.yourRating = Utils.findRequiredViewAsType(view, R.id.your_rating, "field 'yourRating'", AppCompatTextView.class);
        rateAndReviewFragment.writeAdditional = Utils.findRequiredViewAsType(view, R.id.write_additional, "field 'writeAdditional'", AppCompatTextView.class);
        // The post button is a ConstraintLayout rather than a Button, so the click lands on the
        // whole layout; postReviewTv, bound further down, is the text shown on it.
        View postReviewView = Utils.findRequiredView(view, R.id.post_review, "field 'postReview' and method 'onViewClicked'");
        rateAndReviewFragment.postReview = Utils.castView(postReviewView, R.id.post_review, "field 'postReview'", ConstraintLayout.class);
        this.postReviewView = postReviewView;
        postReviewView.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view) {
                rateAndReviewFragment.onViewClicked(view);
            }
        });
        // Both the outer dialog container and the scroll content carry click bindings to
        // onViewClicked, so the fragment receives clicks from both and must check the view's id to
        // tell them apart.
        View containerDailogView = Utils.findRequiredView(view, R.id.container_dailog, "field 'containerDailog' and method 'onViewClicked'");
        rateAndReviewFragment.containerDailog = Utils.castView(containerDailogView, R.id.container_dailog, "field 'containerDailog'", ConstraintLayout.class);
        this.containerDailogView = containerDailogView;
        containerDailogView.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view) {
                rateAndReviewFragment.onViewClicked(view);
            }
        });
        rateAndReviewFragment.containerLayout = Utils.findRequiredViewAsType(view, R.id.container_layout, "field 'containerLayout'", ConstraintLayout.class);
        // errorMessageRating is only bound here; any showing or hiding of the error is up to the
        // fragment.
        rateAndReviewFragment.errorMessageRating = Utils.findRequiredViewAsType(view, R.id.error_message_rating, "field 'errorMessageRating'", AppCompatTextView.class);
        View contentDailogScrollbarView = Utils.findRequiredView(view, R.id.content_dailog_scrollbar, "field 'contentDailogScrollbar' and method 'onViewClicked'");
        rateAndReviewFragment.contentDailogScrollbar = Utils.castView(contentDailogScrollbarView, R.id.content_dailog_scrollbar, "field 'contentDailogScrollbar'", ConstraintLayout.class);
        this.contentDailogScrollbarView = contentDailogScrollbarView;
        contentDailogScrollbarView.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view) {
                rateAndReviewFragment.onViewClicked(view);
            }
        });
        // progressBar and loader are bound separately; which one the fragment toggles is not
        // decided by the binding.
        rateAndReviewFragment.progressBar = Utils.findRequiredViewAsType(view, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        rateAndReviewFragment.loader = Utils.findRequiredViewAsType(view, R.id.loader, "field 'loader'", ConstraintLayout.class);
        rateAndReviewFragment.profileImage = Utils.findRequiredViewAsType(view, R.id.profile_image, "field 'profileImage'", CircularImageView.class);
        rateAndReviewFragment.reasonLayout = Utils.findRequiredViewAsType(view, R.id.reason_layout, "field 'reasonLayout'", ConstraintLayout.class);
        rateAndReviewFragment.postReviewTv = Utils.findRequiredViewAsType(view, R.id.post_review_tv, "field 'postReviewTv'", AppCompatTextView.class);
        // The three check images are bound as fields, while their parent rows are bound only for
        // clicks further down, so the fragment updates the check mark when it handles a click on
        // the row.
        rateAndReviewFragment.addedNistakeCheck = Utils.findRequiredViewAsType(view, R.id.added_nistake_check, "field 'addedNistakeCheck'", AppCompatImageView.class);
        rateAndReviewFragment.serviceNotreqdCheck = Utils.findRequiredViewAsType(view, R.id.service_notreqd_check, "field 'serviceNotreqdCheck'", AppCompatImageView.class);
        rateAndReviewFragment.leftJobCheck = Utils.findRequiredViewAsType(view, R.id.left_job_check, "field 'leftJobCheck'", AppCompatImageView.class);
        // The field serviceNotRequiredText is bound to the id service_not_required_button but cast
        // to AppCompatTextView; the cast uses the field's declared type, whatever the id's name
        // says.
        rateAndReviewFragment.serviceNotRequiredText = Utils.findRequiredViewAsType(view, R.id.service_not_required_button, "field 'serviceNotRequiredText'", AppCompatTextView.class);
        rateAndReviewFragment.leftJobText = Utils.findRequiredViewAsType(view, R.id.left_job_text, "field 'leftJobText'", AppCompatTextView.class);
        // For these three reason rows the description names only the method, because the fragment
        // declares no field for them; the view is kept only in this class.
        View serviceNotreqdView = Utils.findRequiredView(view, R.id.service_notreqd, "method 'onViewClicked'");
        this.serviceNotreqdView = serviceNotreqdView;
        serviceNotreqdView.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view) {
                rateAndReviewFragment.onViewClicked(view);
            }
        });
        // Same pattern as the row above: the view is found for its click only, and onViewClicked
        // gets this view, so the fragment can read the id left_job.
        View leftJobView = Utils.findRequiredView(view, R.id.left_job, "method 'onViewClicked'");
        this.leftJobView = leftJobView;
        leftJobView.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view) {
                rateAndReviewFragment.onViewClicked(view);
            }
        });
        // The last click binding; a failed lookup here still throws, even though every earlier
        // binding has already been attached.
        View addedNistakeView = Utils.findRequiredView(view, R.id.added_nistake, "method 'onViewClicked'");
        this.addedNistakeView = addedNistakeView;
        addedNistakeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view) {
                rateAndReviewFragment.onViewClicked(view);
            }
        });
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public final void unbind() {
        RateAndReviewFragment rateAndReviewFragment = this.target;
        // A null target means unbind has already run, so the method skips straight to the
        // exception instead of clearing fields again.
        if (rateAndReviewFragment != null) {
            this.target = null;
            // Fragment fields are nulled first so any later access from the fragment fails fast
            // instead of touching a detached view.
            rateAndReviewFragment.close = null;
            rateAndReviewFragment.textTitle = null;
            rateAndReviewFragment.ratingBar = null;
            rateAndReviewFragment.edittextAddReview = null;
            rateAndReviewFragment.youRateText = null;
            rateAndReviewFragment.ratedLayout = null;
            rateAndReviewFragment.textReccomed = null;
            rateAndReviewFragment.yourRating = null;
            rateAndReviewFragment.writeAdditional = null;
            rateAndReviewFragment.postReview = null;
            rateAndReviewFragment.containerDailog = null;
            rateAndReviewFragment.containerLayout = null;
            rateAndReviewFragment.errorMessageRating = null;
            rateAndReviewFragment.contentDailogScrollbar = null;
            rateAndReviewFragment.progressBar = null;
            rateAndReviewFragment.loader = null;
            rateAndReviewFragment.profileImage = null;
            rateAndReviewFragment.reasonLayout = null;
            rateAndReviewFragment.postReviewTv = null;
            rateAndReviewFragment.addedNistakeCheck = null;
            rateAndReviewFragment.serviceNotreqdCheck = null;
            rateAndReviewFragment.leftJobCheck = null;
            rateAndReviewFragment.serviceNotRequiredText = null;
            rateAndReviewFragment.leftJobText = null;
            // Each stored view loses its listener and then its reference; without the
            // setOnClickListener(null) calls the views would keep the fragment reachable through
            // the captured lambdas.
            this.closeView.setOnClickListener(null);
            this.closeView = null;
            this.postReviewView.setOnClickListener(null);
            this.postReviewView = null;
            this.containerDailogView.setOnClickListener(null);
            this.containerDailogView = null;
            this.contentDailogScrollbarView.setOnClickListener(null);
            this.contentDailogScrollbarView = null;
            this.serviceNotreqdView.setOnClickListener(null);
            this.serviceNotreqdView = null;
            this.leftJobView.setOnClickListener(null);
            this.leftJobView = null;
            this.addedNistakeView.setOnClickListener(null);
            this.addedNistakeView = null;
            return;
        }
        // Calling unbind twice throws IllegalStateException, so callers must make sure unbind runs
        // only once per binding.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
