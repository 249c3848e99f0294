/*
 * Feeds a RecyclerView with one profile header followed by review cards, using
 * BaseRecyclerAdapter's header, item and footer hooks. One constructor takes a help profile,
 * copies its ratings and puts the viewer's own rating first. The other starts with no profile and
 * an empty list for a rating-click mode; isRatingClickMode picks the item layout and how report
 * taps are routed. The header holder shows name, badge, counts, four animated percentage arcs and
 * five star bars scaled against the largest star count. Each item is rebound per position, and its
 * taps go to whichever listener was supplied, the report icon through a shared tooltip builder.
 */
package com.selrivo.user.modules.helpservices.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.github.lzyzsd.circleprogress.ArcProgress;
import com.selrivo.user.R;
import com.selrivo.user.app.AppController;
import com.selrivo.user.common.adapter.BaseRecyclerAdapter;
import com.selrivo.user.modules.helpservices.entity.Dhrating;
import com.selrivo.user.modules.helpservices.entity.HelpProfilePojo;
import com.selrivo.user.modules.helpservices.interfaces.IEditRatingListener;
import com.selrivo.user.modules.helpservices.interfaces.IRatingClickListener;
import com.selrivo.user.utilities.CommonUtility;
import com.selrivo.user.utilities.GlideApp;
import com.tooltip.OnClickListener;
import com.tooltip.Tooltip;

import java.util.ArrayList;
import java.util.List;

public class ReviewsAdapter extends BaseRecyclerAdapter {

    /**
     * Backing list for the item rows; positions passed to bindItemHolder index into it, and
     * entries whose id is "-1" are drawn as a collapsed "+N more" card rather than a review. It is
     * final, so callers change its contents rather than replace it.
     */
    public final ArrayList ratings;
    /**
     * Context kept for resources, image loading, dp conversion and tooltip colors;
     * showReportTooltip reads it through the adapter it is given.
     */
    public final Context context4;
    /**
     * Profile drawn by the header; it stays null when the listener-only constructor is used, and
     * bindProfile then returns without touching the header views.
     */
    public HelpProfilePojo helpProfile;
    public IEditRatingListener editRatingListener;
    public IRatingClickListener ratingClickListener;
    /**
     * Switches both the item layout and the routing of report-tooltip taps. It is public and not
     * final, so it must be set before rows are inflated for the chosen layout to apply.
     */
    public boolean isRatingClickMode =false;
    /**
     * Copies the profile's ratings, then inserts the viewer's own rating at index 0 so it is
     * always the first row. A null rating list or a null own rating is skipped, not an error.
     */
    public ReviewsAdapter(Context context, HelpProfilePojo helpProfile, IEditRatingListener editRatingListener) {
        super(context);
        context4 = context;
        ratings = new ArrayList();
        this.helpProfile = helpProfile;
        if (helpProfile.getDhratings() != null) {
            ratings.addAll(helpProfile.getDhratings());
        }
        this.editRatingListener = editRatingListener;
        if (helpProfile.getDhratinguser() != null) {
            // The viewer's rating is flagged "1" only when a hire date is present; "1" later shows
            // the given-by-you strip and hides the report icon, while "0" leaves the row like any
            // other review.
            Dhrating dhrating = new Dhrating(helpProfile.getDhratinguser());
            if (!TextUtils.isEmpty(helpProfile.getHiredDate())) {
                dhrating.setRatingGivenByYou("1");
            } else {
                dhrating.setRatingGivenByYou("0");
            }
            ratings.add(0, dhrating);
        }



    }

    /**
     * Used for the rating-click mode: no profile, no edit listener and an empty list, so the
     * header has nothing to show and rows appear only once entries are added to ratings.
     */
    public ReviewsAdapter(Context context, IRatingClickListener ratingClickListener) {
        super(context);
        context4 = context;
        ratings = new ArrayList();
        this.ratingClickListener = ratingClickListener;
    }

    @Override
    public final int getHeaderLayoutId() {
        return R.layout.layout_review_header;
    }

    @Override
    public final int getFooterLayoutId() {
        return 0;
    }

    @Override
    public final int getItemLayoutId() {

        // Both layouts are read by ReviewsViewHolder with the same ids, so each must contain every
        // view it looks up.
        return isRatingClickMode ? R.layout.fragment_rating_layout : R.layout.row_review_layout;
    }

    @Override
    public final HeaderHolder createHeaderHolder(View view) {
        return new ReviewHeaderViewHolder(view);
    }

    @Override
    public final FooterHolder createFooterHolder(View view) {
        // No footer is built; the footer layout id is 0 and bindFooterHolder does nothing.
        return null;
    }

    @Override
    public final ItemHolder createItemHolder(View view) {
        return new ReviewsViewHolder(view);
    }

    @Override
    public final void bindHeaderHolder(HeaderHolder holder) {
        ((ReviewHeaderViewHolder) holder).bindProfile(helpProfile);
    }

    @Override
    public final void bindFooterHolder(FooterHolder holder) {
        // nothing to bind
    }

    /**
     * Every property of the row is set on both branches because holders are recycled; leaving one
     * branch out would show a value left over from another rating. Listeners are likewise
     * reattached on each bind so they capture the current rating and holder.
     */
    @Override
    public final void bindItemHolder(ItemHolder holder, int position) {
        ReviewsViewHolder itemHolder = (ReviewsViewHolder) holder;
        Dhrating dhrating = (Dhrating) ratings.get(position);
        // The rating is stored on the tapped view so the item click reads the row's current data
        // from the view instead of a captured position.
        itemHolder.itemLayout.setTag(dhrating);
        // An id of "-1" marks a placeholder for hidden reviews: the full layout is hidden, the
        // card is flattened, and the text is built from getMore, e.g. "4" gives "+4" and "more" on
        // two lines.
        if ("-1".equalsIgnoreCase(dhrating.getDhrid())) {
            itemHolder.itemLayout.setVisibility(View.GONE);
            itemHolder.collapsedLayout.setVisibility(View.VISIBLE);
            itemHolder.card.setCardElevation(0);
            String more = "+" + dhrating.getMore() + "\n" + "more";
            itemHolder.moreText.setText(more);
        } else {
            // Real reviews get a 3dp card elevation, undoing the 0 set when this holder last
            // showed a placeholder.
            itemHolder.card.setCardElevation(CommonUtility.dpToPx(3, context4));
            itemHolder.itemLayout.setVisibility(View.VISIBLE);
            itemHolder.collapsedLayout.setVisibility(View.GONE);
        }
        // The date is shown only when non-empty; a null or empty date hides the view instead of
        // leaving an empty gap.
        StringBuilder reviewDate = new StringBuilder("");
        if (!TextUtils.isEmpty(dhrating.getDhrdate())) {
            reviewDate.append(dhrating.getDhrdate());
        }
        if (reviewDate.length() > 0) {
            itemHolder.dateView.setText(reviewDate.toString());
            itemHolder.dateView.setVisibility(View.VISIBLE);
        } else {
            itemHolder.dateView.setVisibility(View.GONE);
        }
        // The rate must be a numeric string; any value above -1, including "0", shows the bar,
        // while "-1" or an empty value hides it.
        if (!TextUtils.isEmpty(dhrating.getDhrrate())) {
            float rating = Float.parseFloat(dhrating.getDhrrate());
            if (rating > -1.0f) {
                itemHolder.ratingBar.setRating(rating);
                itemHolder.ratingBar.setVisibility(View.VISIBLE);
            } else {
                itemHolder.ratingBar.setVisibility(View.GONE);
            }
        } else {
            itemHolder.ratingBar.setVisibility(View.GONE);
        }

        // The punctual icon is made INVISIBLE rather than GONE, so it keeps its space in the row,
        // unlike the three other tag icons, which collapse.
        if (dhrating.isIsdhrPunctualRating()) {
            itemHolder.punctualIcon.setVisibility(View.VISIBLE);
        } else {
            itemHolder.punctualIcon.setVisibility(View.INVISIBLE);
        }

        if (dhrating.isIsdhrServiceRating()) {
            itemHolder.serviceIcon.setVisibility(View.VISIBLE);
        } else {
            itemHolder.serviceIcon.setVisibility(View.GONE);
        }

        if (dhrating.isIsdhrRegularRating()) {
            itemHolder.regularIcon.setVisibility(View.VISIBLE);
        } else {
            itemHolder.regularIcon.setVisibility(View.GONE);
        }

        if (dhrating.isIsdhrAtitudeRating()) {
            itemHolder.attitudeIcon.setVisibility(View.VISIBLE);
        } else {
            itemHolder.attitudeIcon.setVisibility(View.GONE);
        }

        // With no comment, rating-click mode still keeps the comment view visible, while the
        // normal mode removes it.
        if (!TextUtils.isEmpty(dhrating.getDhrcomment())) {
            itemHolder.commentView.setText(dhrating.getDhrcomment());
            itemHolder.commentView.setVisibility(View.VISIBLE);
        } else {

            if(!isRatingClickMode){
                itemHolder.commentView.setVisibility(View.GONE);}

            else {
                itemHolder.commentView.setVisibility(View.VISIBLE);
            }

        }

        // An empty or null flag and any value other than "1" both hide the given-by-you strip and
        // its divider.
        if (TextUtils.isEmpty(dhrating.getRatingGivenByYou())) {

            itemHolder.givenByYouLayout.setVisibility(View.GONE);
            itemHolder.divider.setVisibility(View.GONE);
        } else {
            if ("1".equals(dhrating.getRatingGivenByYou())) {
                
                // The strip text comes from an HTML string resource, so Html.fromHtml turns its
                // markup into styled spans.
                Spanned spanned = Html.fromHtml(context4.getResources().getString(R.string.rated_given_by_you_text));
                itemHolder.givenByYouView.setText(spanned);
                itemHolder.givenByYouLayout.setVisibility(View.VISIBLE);
                itemHolder.divider.setVisibility(View.VISIBLE);
                // For the viewer's own rating the date text is rewritten with two leading spaces
                // to sit after the strip; its visibility was already decided above, so an empty
                // date stays hidden.
                itemHolder.dateView.setText("  "+reviewDate.toString());
            }
            else {
                itemHolder.givenByYouLayout.setVisibility(View.GONE);
                itemHolder.divider.setVisibility(View.GONE);

            }
        }

        // Tapping the strip notifies whichever listener is set, and both are called if both exist.
        itemHolder.givenByYouLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ratingClickListener != null) {
                    ratingClickListener.onDismiss();
                }
                if (editRatingListener != null) {
                    editRatingListener.onEditCancel();
                }
            }
        });

        // The report icon is hidden only for the viewer's own rating, flagged "1"; a null, empty
        // or "0" flag shows it.
        if (dhrating.getRatingGivenByYou() !=null) {
            if (!TextUtils.isEmpty(dhrating.getRatingGivenByYou())&&"1".equals(dhrating.getRatingGivenByYou())) {
                itemHolder.reportIcon.setVisibility(View.GONE);
            } else {
                itemHolder.reportIcon.setVisibility(View.VISIBLE);
            }
        } else {
            itemHolder.reportIcon.setVisibility(View.VISIBLE);
        }

        // The tooltip is shown when either listener is present; with neither, the tap does
        // nothing. Which listener gets the report is decided later in showReportTooltip by
        // isRatingClickMode.
        itemHolder.reportIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(ratingClickListener != null)
                {
                    showReportTooltip(ReviewsAdapter.this, itemHolder.reportIcon,dhrating.getDhrid());
                }
                else if (editRatingListener != null) {
                    showReportTooltip(ReviewsAdapter.this, itemHolder.reportIcon,dhrating.getDhrid());
                }
            }
        });
        // The rating is read from the view tag set during binding, and the row's rating bar is
        // passed along; if both listeners are set, both receive the tap.
        itemHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dhrating dhrat = (Dhrating) view.getTag();
                if (dhrat != null && ratingClickListener != null) {
                    ratingClickListener.onRatingChanged(dhrat, itemHolder.ratingBar);
                }
                if (dhrat != null && editRatingListener != null) {
                    editRatingListener.onRatingSubmit(dhrat, itemHolder.ratingBar);

                }

            }
        });
        // Tapping a placeholder card calls onCancel on ratingClickListener, so this path expects
        // that listener to be set.
        itemHolder.collapsedLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                    ratingClickListener.onCancel();

            }
        });

    }

    @Override
    public final int getDataCount() {
        // Counts every entry, including "-1" placeholders and the viewer's own rating inserted by
        // the first constructor.
        return ratings.size();
    }

    /**
     * Holds the header's views, looked up once in the constructor and filled by bindProfile.
     */
    public class ReviewHeaderViewHolder extends HeaderHolder {
        public final ImageView profileImage;
        public final ImageView typeIcon;
        public final TextView nameView;
        public final TextView typeNameView;
        public final TextView ratingView;
        public final TextView ratingCountView;
        public final TextView reviewCountView;
        public final ProgressBar oneStarBar;
        public final ProgressBar twoStarBar;
        public final ProgressBar threeStarBar;
        public final ProgressBar fourStarBar;
        public final ProgressBar fiveStarBar;
        public final TextView oneStarLabel;
        public final TextView twoStarLabel;
        public final TextView threeStarLabel;
        public final TextView fourStarLabel;
        public final TextView fiveStarLabel;
        public final ArcProgress punctualArc;
        public final ArcProgress regularArc;
        public final ArcProgress serviceArc;
        public final ArcProgress attitudeArc;
        public final AppCompatTextView punctualValue;
        public final AppCompatTextView regularValue;
        public final AppCompatTextView serviceValue;
        public final AppCompatTextView attitudeValue;

        public ReviewHeaderViewHolder(View itemView) {
            super(itemView);
            profileImage = itemView.findViewById(R.id.layout_profile_image_view);
            typeIcon = itemView.findViewById(R.id.type_icon);
            nameView = itemView.findViewById(R.id.name_text_view);
            typeNameView = itemView.findViewById(R.id.type_name_text_view);
            ratingView = itemView.findViewById(R.id.service_rating_text_view);
            ratingCountView = itemView.findViewById(R.id.rating_count_text_view);
            reviewCountView = itemView.findViewById(R.id.review_count_text_view);
            fiveStarBar = itemView.findViewById(R.id.five_star_progress_bar);
            fourStarBar = itemView.findViewById(R.id.four_star_progress_bar);
            threeStarBar = itemView.findViewById(R.id.three_star_progress_bar);
            twoStarBar = itemView.findViewById(R.id.two_star_progress_bar);
            oneStarBar = itemView.findViewById(R.id.one_star_progress_bar);
            fiveStarLabel = itemView.findViewById(R.id.five_star_text_view);
            fourStarLabel = itemView.findViewById(R.id.four_star_text_view);
            threeStarLabel = itemView.findViewById(R.id.three_star_text_view);
            twoStarLabel = itemView.findViewById(R.id.two_star_text_view);
            oneStarLabel = itemView.findViewById(R.id.one_star_text_view);
            punctualArc = itemView.findViewById(R.id.punctual_arc);
            regularArc = itemView.findViewById(R.id.regular_arc);
            serviceArc = itemView.findViewById(R.id.service_arc);
            attitudeArc = itemView.findViewById(R.id.attitude_arc);
            punctualValue = itemView.findViewById(R.id.punctual_ring_value);
            regularValue = itemView.findViewById(R.id.regular_ring_value);
            serviceValue = itemView.findViewById(R.id.service_ring_value);
            attitudeValue = itemView.findViewById(R.id.attitude_ring_value);
        }

        /**
         * Fills the header in order: name, photo, badge, type name, average rating, counts,
         * animated arcs, ring values and star bars. It returns early on a null profile and again
         * when all star counts are zero, so steps after those points are skipped.
         */
        public final void bindProfile(HelpProfilePojo profile) {
            if (profile == null) {
                return;
            }
            // The name is title-cased and set only when present; an empty name leaves whatever
            // text the view already had.
            if (!TextUtils.isEmpty(profile.getDhelpname())) {
                String hname = CommonUtility.toTitleCase(profile.getDhelpname());
                nameView.setText(hname);
            }

            // The placeholder drawable is shown while loading and also when loading fails.
            GlideApp.with(context4).load(profile.getDimage()).placeholder(R.drawable.profile_placeholder).error(R.drawable.profile_placeholder).into(profileImage);

            StringBuilder typeStringBuilder = new StringBuilder("");
            // An inout value of 1 shows the owner badge; any other value shows the tenant badge.
            if (profile.getInout() == 1)
                typeIcon.setImageResource(R.drawable.ic_owner_badge);
            else
                typeIcon.setImageResource(R.drawable.ic_tenant_badge);

            if (!TextUtils.isEmpty(profile.getDhelptypename()))
                typeStringBuilder.append(profile.getDhelptypename());
            // Only an empty or null type name hides this view.
            if (typeStringBuilder.toString().length() == 0) {
                typeNameView.setVisibility(View.GONE);
            } else {
                typeNameView.setVisibility(View.VISIBLE);
                typeNameView.setText(typeStringBuilder.toString());
            }

            // The average is cut to its first three characters, e.g. "4.567" shows "4.5" and
            // "4.25" shows "4.2"; this truncates, never rounds, and strings of length 2 or less
            // are shown as they are.
            if (!TextUtils.isEmpty(profile.getRating())) {
                String ratingFormat = profile.getRating();
                if (ratingFormat.length() > 2) {
                    ratingFormat = ratingFormat.substring(0, 3);
                }
                ratingView.setText(ratingFormat);
            }

            // The number is prefixed to the quantity string the plural resource chooses for that
            // count, so the word follows the count's plural form.
            CharSequence text = new StringBuilder(profile.getTotalRatingCount() + " ").append(context4.getResources().getQuantityString(R.plurals.number_rating, profile.getTotalRatingCount()));
            ratingCountView.setText(text.toString());

            text = new StringBuilder(profile.getTotalReviewCount() + " ").append(context4.getResources().getQuantityString(R.plurals.number_review, profile.getTotalReviewCount()));
            reviewCountView.setText(text.toString());
            int punctual, service, regular, attitude;

            float total = profile.getTotalRatingCount();
            float totalReviews = profile.getTotalReviewCount();
            float dhrPunctual = profile.getDhrPunctualRating();
            float dhrRegular = profile.getDhrRegularRating();
            float dhrService = profile.getDhrServiceRating();
            float dhrAttitude = profile.getDhrAtitudeRating();

            float dhrPunctualRating = 0;
            float dhrRegularRating = 0;
            float dhrServiceRating = 0;
            float dhrAttitudeRating = 0;

            // Each tag count becomes a percentage of all ratings, e.g. 3 punctual tags out of 12
            // ratings gives 3 / 12 * 100 = 25. With no ratings, the guard keeps all four at 0
            // instead of dividing by zero.
            if (total > 0) {
                dhrPunctualRating = dhrPunctual / total * 100;
                dhrRegularRating = dhrRegular / total * 100;
                dhrServiceRating = dhrService / total * 100;
                dhrAttitudeRating = dhrAttitude / total * 100;
            }
            // The cast drops the fraction, so 33.3 becomes 33, and a negative result is raised to
            // 0 before it is animated.
            punctual = (int) dhrPunctualRating;

            if (punctual < 0) {
                punctual = 0;
            }
            // Each arc counts up from 0 to its percentage over one second; the listener writes
            // each animated value into its arc and asks for a new layout.
            ValueAnimator animator = ValueAnimator.ofInt(0, punctual);
            animator.setDuration(1000);
            animator.start();

            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    if (punctualArc != null) {
                        punctualArc.setProgress((Integer) animation.getAnimatedValue());
                        punctualArc.requestLayout();
                    }
                }
            });

            // Same truncate, clamp and animate steps as the punctual arc, for the regular tag.
            regular = (int) dhrRegularRating;

            if (regular < 0) {
                regular = 0;
            }
            animator = ValueAnimator.ofInt(0, regular);
            animator.setDuration(1000);
            animator.start();

            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    if (regularArc != null) {
                        regularArc.setProgress((Integer) animation.getAnimatedValue());
                        regularArc.requestLayout();
                    }
                }
            });

            // Same steps for the service tag.
            service = (int) dhrServiceRating;

            if (service < 0) {
                service = 0;
            }

            animator = ValueAnimator.ofInt(0, service);
            animator.setDuration(1000);
            animator.start();

            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    if (serviceArc != null) {
                        serviceArc.setProgress((Integer) animation.getAnimatedValue());
                        serviceArc.requestLayout();
                    }
                }
            });

            // Same steps for the attitude tag.
            attitude = (int) dhrAttitudeRating;

            if (attitude < 0) {
                attitude = 0;
            }

            animator = ValueAnimator.ofInt(0, attitude);
            animator.setDuration(1000);
            animator.start();

            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    if (attitudeArc != null) {
                        attitudeArc.setProgress((Integer) animation.getAnimatedValue());
                        attitudeArc.requestLayout();
                    }
                }
            });

            // The rings show the raw tag counts, not the percentages the arcs animate to.
            String s = String.valueOf(profile.getDhrPunctualRating());
            punctualValue.setText(s);
            s = String.valueOf(profile.getDhrRegularRating());
            regularValue.setText(s);
            s = String.valueOf(profile.getDhrServiceRating());
            serviceValue.setText(s);
            s = String.valueOf(profile.getDhrAtitudeRating());
            attitudeValue.setText(s);

            // The list is read as counts for one to five stars in order: entry 0 labels and drives
            // the one-star bar, entry 4 the five-star bar. Each entry must be an integer string,
            // and indexes 0 to 4 are read whenever the list is non-empty.
            if (profile.getRatingList() != null && profile.getRatingList().size() > 0) {
                CharSequence label = profile.getRatingList().get(0);
                oneStarLabel.setText(label);
                label = profile.getRatingList().get(1);
                twoStarLabel.setText(label);
                label = profile.getRatingList().get(2);
                threeStarLabel.setText(label);
                label = profile.getRatingList().get(3);
                fourStarLabel.setText(label);
                label = profile.getRatingList().get(4);
                fiveStarLabel.setText(label);
                // Starts with the first count as the running maximum; because the loop compares
                // with >=, ties go to the later position. For [2, 5, 5, 1, 0] the loop ends with
                // max 5 and index 2.
                int max = Integer.parseInt(profile.getRatingList().get(0));
                List<Integer> valueList = new ArrayList();
                int count = 0;
                int index = 0;
                for (String val : profile.getRatingList()) {
                    int value = Integer.parseInt(val);
                    valueList.add(Integer.valueOf(value));
                    if (value >= max) {
                        index = count;
                        max = value;
                    }
                    count++;
                }
                // With every count at 0 all bars are emptied and the method returns, which also
                // avoids dividing by a zero maximum below.
                if (max == 0) {
                    oneStarBar.setProgress(0);
                    twoStarBar.setProgress(0);
                    threeStarBar.setProgress(0);
                    fourStarBar.setProgress(0);
                    fiveStarBar.setProgress(0);
                    return;
                }
                // the bar with the highest count is filled, the others are scaled against it
                switch (index) {
                    case 0:
                        if (Build.VERSION.SDK_INT < 24) {
                            oneStarBar.setProgress(100);
                            twoStarBar.setProgress((((Integer) valueList.get(1)).intValue() * 100) / max);
                            threeStarBar.setProgress((((Integer) valueList.get(2)).intValue() * 100) / max);
                            fourStarBar.setProgress((((Integer) valueList.get(3)).intValue() * 100) / max);
                            fiveStarBar.setProgress((((Integer) valueList.get(4)).intValue() * 100) / max);
                            return;
                        }
                        oneStarBar.setProgress(100, true);
                        twoStarBar.setProgress((((Integer) valueList.get(1)).intValue() * 100) / max, true);
                        threeStarBar.setProgress((((Integer) valueList.get(2)).intValue() * 100) / max, true);
                        fourStarBar.setProgress((((Integer) valueList.get(3)).intValue() * 100) / max, true);
                        fiveStarBar.setProgress((((Integer) valueList.get(4)).intValue() * 100) / max, true);
                        return;
                    case 1:
                        if (Build.VERSION.SDK_INT < 24) {
                            oneStarBar.setProgress((((Integer) valueList.get(0)).intValue() * 100) / max);
                            twoStarBar.setProgress(100);
                            threeStarBar.setProgress((((Integer) valueList.get(2)).intValue() * 100) / max);
                            fourStarBar.setProgress((((Integer) valueList.get(3)).intValue() * 100) / max);
                            fiveStarBar.setProgress((((Integer) valueList.get(4)).intValue() * 100) / max);
                            return;
                        }
                        oneStarBar.setProgress((((Integer) valueList.get(0)).intValue() * 100) / max, true);
                        twoStarBar.setProgress(100, true);
                        threeStarBar.setProgress((((Integer) valueList.get(2)).intValue() * 100) / max, true);
                        fourStarBar.setProgress((((Integer) valueList.get(3)).intValue() * 100) / max, true);
                        fiveStarBar.setProgress((((Integer) valueList.get(4)).intValue() * 100) / max, true);
                        return;
                    case 2:
                        if (Build.VERSION.SDK_INT < 24) {
                            oneStarBar.setProgress((((Integer) valueList.get(0)).intValue() * 100) / max);
                            twoStarBar.setProgress((((Integer) valueList.get(1)).intValue() * 100) / max);
                            threeStarBar.setProgress(100);
                            fourStarBar.setProgress((((Integer) valueList.get(3)).intValue() * 100) / max);
                            fiveStarBar.setProgress((((Integer) valueList.get(4)).intValue() * 100) / max);
                            return;
                        }
                        oneStarBar.setProgress((((Integer) valueList.get(0)).intValue() * 100) / max, true);
                        twoStarBar.setProgress((((Integer) valueList.get(1)).intValue() * 100) / max, true);
                        threeStarBar.setProgress(100, true);
                        fourStarBar.setProgress((((Integer) valueList.get(3)).intValue() * 100) / max, true);
                        fiveStarBar.setProgress((((Integer) valueList.get(4)).intValue() * 100) / max, true);
                        return;
                    case 3:
                        if (Build.VERSION.SDK_INT < 24) {
                            oneStarBar.setProgress((((Integer) valueList.get(0)).intValue() * 100) / max);
                            twoStarBar.setProgress((((Integer) valueList.get(1)).intValue() * 100) / max);
                            threeStarBar.setProgress((((Integer) valueList.get(2)).intValue() * 100) / max);
                            fourStarBar.setProgress(100);
                            fiveStarBar.setProgress(((Integer) valueList.get(4)).intValue() * 100 / max);
                            return;
                        }
                        oneStarBar.setProgress((((Integer) valueList.get(0)).intValue() * 100) / max, true);
                        twoStarBar.setProgress((((Integer) valueList.get(1)).intValue() * 100) / max, true);
                        threeStarBar.setProgress((((Integer) valueList.get(2)).intValue() * 100) / max, true);
                        fourStarBar.setProgress(100, true);
                        fiveStarBar.setProgress((((Integer) valueList.get(4)).intValue() * 100) / max, true);
                        return;
                    case 4:
                        if (Build.VERSION.SDK_INT < 24) {
                            oneStarBar.setProgress((((Integer) valueList.get(0)).intValue() * 100) / max);
                            twoStarBar.setProgress((((Integer) valueList.get(1)).intValue() * 100) / max);
                            threeStarBar.setProgress((((Integer) valueList.get(2)).intValue() * 100) / max);
                            fourStarBar.setProgress((((Integer) valueList.get(3)).intValue() * 100) / max);
                            fiveStarBar.setProgress(100);
                            return;
                        }
                        oneStarBar.setProgress((((Integer) valueList.get(0)).intValue() * 100) / max, true);
                        twoStarBar.setProgress((((Integer) valueList.get(1)).intValue() * 100) / max, true);
                        threeStarBar.setProgress((((Integer) valueList.get(2)).intValue() * 100) / max, true);
                        fourStarBar.setProgress((((Integer) valueList.get(3)).intValue() * 100) / max, true);
                        fiveStarBar.setProgress(100, true);
                        return;
                    default:
                        return;
                }
            }
        }
    }

    /**
     * Holds one review row's views; both item layouts are read with the same ids, and
     * bindItemHolder sets every view on each bind.
     */
    public class ReviewsViewHolder extends ItemHolder {
        public final TextView dateView;
        public final RatingBar ratingBar;
        public final TextView commentView;
        public final ConstraintLayout collapsedLayout;
        public final ConstraintLayout itemLayout;
        public final ConstraintLayout givenByYouLayout;
        public final TextView givenByYouView;
        public final CardView card;
        public final TextView moreText;
        public final AppCompatImageView serviceIcon;
        public final AppCompatImageView regularIcon;
        public final AppCompatImageView punctualIcon;
        public final AppCompatImageView attitudeIcon;

        public final AppCompatImageView reportIcon;
        public final View divider;

        public ReviewsViewHolder(View itemView) {
            super(itemView);
            dateView = itemView.findViewById(R.id.review_date_text_view);
            ratingBar = itemView.findViewById(R.id.star_rating_bar);
            commentView = itemView.findViewById(R.id.review_comment_text_view);
            givenByYouView = itemView.findViewById(R.id.rated_by_no_review_text_view);
            givenByYouLayout = itemView.findViewById(R.id.rated_by_no_review_layout);
            itemLayout = itemView.findViewById(R.id.rating_layout);
            collapsedLayout = itemView.findViewById(R.id.expand_collapsed_layout);
            card = itemView.findViewById(R.id.card);
            moreText = itemView.findViewById(R.id.more_text_view);
            punctualIcon = itemView.findViewById(R.id.ic_punctual);
            regularIcon = itemView.findViewById(R.id.ic_regular);
            serviceIcon = itemView.findViewById(R.id.ic_quality_service);
            attitudeIcon = itemView.findViewById(R.id.ic_good_attitude);
            reportIcon = itemView.findViewById(R.id.report_icon);
            divider = itemView.findViewById(R.id.top_divider);

        }
    }


    /**
     * Builds and shows a "Report Review" tooltip anchored on the report icon. It takes the adapter
     * to reach its context, mode and listeners, and the review id to pass on when the tooltip is
     * tapped.
     */
    public static void showReportTooltip(ReviewsAdapter adapter, AppCompatImageView reportIcon, String dhrid) {
        Tooltip.Builder builder = new Tooltip.Builder(reportIcon);
        builder.setText("Report Review");
        builder.setArrowDrawable(ResourcesCompat.getDrawable(reportIcon.getResources(), R.drawable.ic_edit_triangal, null));
        builder.setCancelable(true);


        Typeface typeface;
        // The roboto font is loaded once into the shared CommonUtility.typeface and reused; if
        // loading throws, this tooltip uses the default typeface and the shared field is left as
        // it was.
        try {
            if (CommonUtility.typeface == null)
                CommonUtility.typeface = ResourcesCompat.getFont(AppController.getAppContext(), R.font.roboto);
            typeface = CommonUtility.typeface;
        } catch (Exception e) {
            typeface = Typeface.DEFAULT;
        }
        builder.setTypeface(typeface);
        builder.setTextSize(12);
        builder.setBackgroundColor(ContextCompat.getColor(adapter.context4, R.color.white_color));
        builder.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(adapter.context4, R.color.edit_blue)));
        builder.setPadding(20);
        // The tooltip is dismissed first, then the choice of listener follows the mode, not which
        // listener is set: in rating-click mode only ratingClickListener.onReviewSubmit is called,
        // otherwise only editRatingListener.onEditComment, and a missing listener means nothing is
        // called.
        builder.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(@NonNull Tooltip tooltip) {
                tooltip.dismiss();
                if (adapter.isRatingClickMode) {
                    if (adapter.ratingClickListener != null) {
                        adapter.ratingClickListener.onReviewSubmit(dhrid);
                    }
                } else if (adapter.editRatingListener != null) {
                    adapter.editRatingListener.onEditComment(dhrid);
                }
            }
        });
        builder.show();
    }

}
