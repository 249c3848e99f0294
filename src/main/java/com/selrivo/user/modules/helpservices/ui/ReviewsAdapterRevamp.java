/*
 * Feeds a RecyclerView through BaseRecyclerAdapter with one header that sums up a helper's
 * ratings, one item per Dhrating in items, and no footer. The header reads totals, sub-scores and
 * a five-entry star-count list from the HelpProfilePojo. Items come from the profile's ratings,
 * and the viewer's own rating is placed first when there is one. Taps on an item, on its report
 * link, on the rating-given strip and on the "more" tile go to whichever of IRatingClickListener
 * or IEditRatingListener the chosen constructor stored. The expanded flag picks the item layout
 * and decides whether an empty comment keeps its space.
 */
package com.selrivo.user.modules.helpservices.ui;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lyokone.location.SharedHelpers;
import com.selrivo.user.R;
import com.selrivo.user.common.adapter.BaseRecyclerAdapter;
import com.selrivo.user.modules.helpservices.entity.Dhrating;
import com.selrivo.user.modules.helpservices.entity.HelpProfilePojo;
import com.selrivo.user.modules.helpservices.interfaces.IEditRatingListener;
import com.selrivo.user.modules.helpservices.interfaces.IRatingClickListener;
import com.selrivo.user.utilities.CommonUtility;
import com.selrivo.user.utilities.GlideApp;

import java.util.ArrayList;

/**
 * Shows a helper's rating summary as header and the single reviews as items.
 */
public class ReviewsAdapterRevamp extends BaseRecyclerAdapter {

    /**
     * Used for resources, dp conversion and Glide loads in both holders, so it must stay valid
     * while views are bound.
     */
    public final Context context5;
    /**
     * Raw list that bindItemHolder casts element by element to Dhrating, so anything else added
     * here fails at bind time.
     */
    public final ArrayList items;
    /**
     * Stays null when the first constructor is used; the header's bind then returns at once and
     * leaves the header views as inflated.
     */
    public HelpProfilePojo profile;
    /**
     * Read on every getItemLayoutId call and every item bind, so a change only reaches holders
     * created or bound after it.
     */
    public boolean expanded = false;
    public int maxCommentLength;
    public IEditRatingListener editListener;
    public IRatingClickListener ratingClickListener;

    /**
     * Starts with an empty list and no profile, so getDataCount is 0 until something fills the
     * public items list.
     */
    public ReviewsAdapterRevamp(Context context, IRatingClickListener ratingClickListener) {
        super(context);
        context5 = context;
        items = new ArrayList();
        this.ratingClickListener=ratingClickListener;
    }

    /**
     * profilePojo must be non-null because it is dereferenced at once. The profile's reviews are
     * added first and the user's own rating is then inserted at index 0, so two reviews plus an
     * own rating give [own, r1, r2].
     */
    public ReviewsAdapterRevamp(Context context, HelpProfilePojo profilePojo, IEditRatingListener listener) {
        super(context);
        context5 = context;
        items = new ArrayList();
        profile = profilePojo;
        if (profile.getDhratings() != null) {
            items.addAll(profile.getDhratings());
        }
        editListener = listener;
        if (profile.getDhratinguser() != null) {
            Dhrating rating = new Dhrating(profile.getDhratinguser());
            // A non-empty hired date marks the own rating "1", which shows the rating-given strip
            // and hides the report link; otherwise it is marked "0".
            if (!TextUtils.isEmpty(profile.getHiredDate())) {
                rating.setRatingGivenByYou("1");
            } else {
                rating.setRatingGivenByYou("0");
            }
            items.add(0, rating);
        }
    }

    @Override
    public final int getHeaderLayoutId() {
        return R.layout.reviews_card_header_revamp_new;
    }

    @Override
    public final HeaderHolder createHeaderHolder(View view) {
        return new ReviewHeaderViewHolder(view);
    }

    /**
     * Both item layouts must contain every id that ReviewsViewHolder looks up, because the same
     * holder class binds either one.
     */
    @Override
    public final int getItemLayoutId() {
        return expanded ? R.layout.reviews_card_item_new : R.layout.reviews_card_item_revamp1;
    }

    @Override
    public final ItemHolder createItemHolder(View view) {
        return new ReviewsViewHolder(view);
    }

    /**
     * Returning 0 here and null from createFooterHolder means no footer is shown.
     */
    @Override
    public final int getFooterLayoutId() {
        return 0;
    }

    @Override
    public final FooterHolder createFooterHolder(View view) {
        return null;
    }

    /**
     * Counts only the entries in items; the header comes from the base adapter and is not part of
     * this count.
     */
    @Override
    public final int getDataCount() {
        return items.size();
    }

    @Override
    public final void bindHeaderHolder(HeaderHolder headerHolder) {
        ReviewHeaderViewHolder holder = (ReviewHeaderViewHolder) headerHolder;
        holder.bind(profile);
    }

    @Override
    public final void bindItemHolder(ItemHolder itemHolder, int i) {
        final ReviewsViewHolder holder = (ReviewsViewHolder) itemHolder;
        // i indexes items directly, so the entry at 0 is the own rating when the second
        // constructor added one.
        Dhrating rating = (Dhrating) items.get(i);

        // The tag lets the item click listener read the rating through the clicked view at click
        // time.
        holder.itemLayout.setTag(rating);
        // A dhrid of "-1" marks a placeholder that shows the "+N more" tile instead of a review.
        // With more set to "5" the tile reads "+5" over "more", and the card is flattened to zero
        // elevation.
        if ("-1".equalsIgnoreCase(rating.getDhrid())) {
            holder.itemLayout.setVisibility(View.GONE);
            holder.moreLayout.setVisibility(View.VISIBLE);
            holder.card.setCardElevation(0.0f);
            String more = "+" + rating.getMore() + "\nmore";
            holder.moreText.setText(more);
        } else {
            // Holders are reused, so a holder that last showed the "more" tile would keep zero
            // elevation and the hidden review layout unless both are reset here.
            holder.card.setCardElevation(CommonUtility.dpToPx(3f, context5));
            holder.itemLayout.setVisibility(View.VISIBLE);
            holder.moreLayout.setVisibility(View.GONE);
        }
        // Only the date is ever appended, so an empty date leaves the builder empty and hides the
        // date view.
        StringBuilder timeAndServiceType = new StringBuilder("");

        if (!TextUtils.isEmpty(rating.getDhrdate())) {
            timeAndServiceType.append(rating.getDhrdate());
        }
        if (timeAndServiceType.length() > 0) {
            holder.date.setText(timeAndServiceType.toString());
            holder.date.setVisibility(View.VISIBLE);
        } else {
            holder.date.setVisibility(View.GONE);
        }
        // The rate must parse as a float; for example, "3.5" shows three and a half stars, while
        // "-1" or any lower value hides the bar.
        if (!TextUtils.isEmpty(rating.getDhrrate())) {
            float ratingValue = Float.parseFloat(rating.getDhrrate());
            if (ratingValue > -1) {
                holder.ratingBar.setRating(ratingValue);
                holder.ratingBar.setVisibility(View.VISIBLE);
            } else {
                holder.ratingBar.setVisibility(View.GONE);
            }
        } else {
            holder.ratingBar.setVisibility(View.GONE);
        }
        // The punctual icon becomes INVISIBLE and keeps its slot, while the other three become
        // GONE and free their space.
        if (rating.isIsdhrPunctualRating()) {
            holder.punctualIcon.setVisibility(View.VISIBLE);
        } else {
            holder.punctualIcon.setVisibility(View.INVISIBLE);
        }
        if (rating.isIsdhrServiceRating()) {
            holder.serviceIcon.setVisibility(View.VISIBLE);
        } else {
            holder.serviceIcon.setVisibility(View.GONE);
        }
        if (rating.isIsdhrRegularRating()) {
            holder.regularIcon.setVisibility(View.VISIBLE);
        } else {
            holder.regularIcon.setVisibility(View.GONE);
        }
        if (rating.isIsdhrAtitudeRating()) {
            holder.attitudeIcon.setVisibility(View.VISIBLE);
        } else {
            holder.attitudeIcon.setVisibility(View.GONE);
        }
        // With an empty comment, the collapsed layout hides the text. The expanded layout keeps it
        // visible but cleared, so a reused holder does not show the previous review's comment.
        if (!TextUtils.isEmpty(rating.getDhrcomment())) {
            holder.comment.setText(rating.getDhrcomment());
            holder.comment.setVisibility(View.VISIBLE);
        } else {
            if (!expanded) {
                holder.comment.setVisibility(View.GONE);
            } else {
                holder.comment.setText("");
                holder.comment.setVisibility(View.VISIBLE);
            }
        }
        // Only "1" shows the strip, with rich text parsed from a string resource, and the date
        // gets two leading spaces. Any other value, or none, hides the strip.
        if (!TextUtils.isEmpty(rating.getRatingGivenByYou())) {
            if ("1".equals(rating.getRatingGivenByYou())) {
                Spanned spanned = Html.fromHtml(context5.getResources().getString(R.string.give_tip_link_text_richedittext));
                holder.ratingGivenText.setText(spanned);
                holder.ratingGivenContainer.setVisibility(View.VISIBLE);

                holder.date.setText("  " + timeAndServiceType.toString());
            } else {
                holder.ratingGivenContainer.setVisibility(View.GONE);
            }
        } else {
            holder.ratingGivenContainer.setVisibility(View.GONE);
        }

        // With the constructors as written, only one listener is set, so a tap calls either
        // onDismiss or onEditCancel.
        holder.ratingGivenContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ratingClickListener != null)
                    ratingClickListener.onDismiss();
                if (editListener != null) {
                    editListener.onEditCancel();
                }

            }
        });

        // As in ReviewsAdapter, every rating but the user's own ("1") can be reported.
        holder.reportText.setVisibility("1".equals(rating.getRatingGivenByYou()) ? View.GONE : View.VISIBLE);
        // The captured rating's dhrid goes to onReviewSubmit or to onEditComment, depending on
        // which listener is present.
        holder.reportText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ratingClickListener != null)
                    ratingClickListener.onReviewSubmit(rating.getDhrid());
                if (editListener != null)
                    editListener.onEditComment(rating.getDhrid());
            }
        });

        // The rating is read back from the tag set during bind and passed together with this
        // holder's RatingBar view.
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dhrating rating = (Dhrating) v.getTag();
                if (rating != null && ratingClickListener != null) {
                    ratingClickListener.onRatingChanged(rating, holder.ratingBar);
                }

                if (rating != null && editListener != null) {
                    editListener.onRatingSubmit(rating, holder.ratingBar);
                }

            }
        });

        // Only ratingClickListener is told about this tap, so an adapter built with the edit
        // listener does nothing here.
        holder.moreLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ratingClickListener != null)
                    ratingClickListener.onCancel();
            }
        });
    }

    @Override
    public final void bindFooterHolder(FooterHolder footerHolder) {

    }

    /**
     * Binds the header's name, avatar, presence status, totals, four sub-scores and five
     * star-distribution bars from one HelpProfilePojo.
     */
    public class ReviewHeaderViewHolder extends HeaderHolder {
        public final TextView timeText, ratingValue, ratingCountText, reviewCountText, name, insideStatus;
        public final ImageView avatar, insideIcon;
        public final AppCompatTextView punctualScore, regularScore, serviceScore, attitudeScore;
        public final ProgressBar star5Progress, star4Progress, star3Progress, star2Progress, star1Progress;
        public final TextView star5Count, star4Count, star3Count, star2Count, star1Count;

        public ReviewHeaderViewHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.avatar);
            insideIcon = itemView.findViewById(R.id.insideIcon);
            insideStatus = itemView.findViewById(R.id.insideStatus);
            name = itemView.findViewById(R.id.name);
            timeText = itemView.findViewById(R.id.inOutTimeText);
            ratingValue = itemView.findViewById(R.id.communicatorRatingValue);
            ratingCountText = itemView.findViewById(R.id.communicatorRatingCountText);
            reviewCountText = itemView.findViewById(R.id.communicatorReviewCountText);
            star5Progress = itemView.findViewById(R.id.communicatorStar5Progress);
            star4Progress = itemView.findViewById(R.id.communicatorStar4Progress);
            star3Progress = itemView.findViewById(R.id.communicatorStar3Progress);
            star2Progress = itemView.findViewById(R.id.communicatorStar2Progress);
            star1Progress = itemView.findViewById(R.id.communicatorStar1Progress);
            star5Count = itemView.findViewById(R.id.communicatorStar5Count);
            star4Count = itemView.findViewById(R.id.communicatorStar4Count);
            star3Count = itemView.findViewById(R.id.communicatorStar3Count);
            star2Count = itemView.findViewById(R.id.communicatorStar2Count);
            star1Count = itemView.findViewById(R.id.communicatorStar1Count);
            punctualScore = itemView.findViewById(R.id.communicatorPunctualScore);
            regularScore = itemView.findViewById(R.id.communicatorRegularScore);
            serviceScore = itemView.findViewById(R.id.communicatorServiceScore);
            attitudeScore = itemView.findViewById(R.id.communicatorAtitudeScore);
        }

        /**
         * The profile may be null, which happens with the first constructor; the method then
         * changes nothing.
         */
        public final void bind(HelpProfilePojo profile) {
            if (profile == null) {
                return;
            }
            // The name goes through CommonUtility.toTitleCase; an empty name leaves whatever text
            // the view already holds.
            if (!TextUtils.isEmpty(profile.getDhelpname())) {
                String helperName = CommonUtility.toTitleCase(profile.getDhelpname());
                name.setText(helperName);
            }

            // The same drawable is used while loading and on failure, so a missing image still
            // shows the default user icon.
            GlideApp.with(context5)
                    .load(profile.getDimage())
                    .placeholder(R.drawable.ic_new_user)
                    .error(R.drawable.ic_new_user)
                    .into(avatar);

            StringBuilder timeAndServiceType = new StringBuilder("");
            // An inout of 1 shows the icon and a green INSIDE badge along with the last-in time.
            // Any other value hides the icon and shows a red NOT INSIDE badge along with the
            // last-out time. The time string must parse as a long.
            if (profile.getInout() == 1) {
                insideIcon.setImageResource(R.drawable.ic_passto_inout_light);
                insideIcon.setVisibility(View.VISIBLE);
                insideStatus.setVisibility(View.VISIBLE);
                insideStatus.setText("INSIDE");
                insideStatus.setBackground(context5.getResources().getDrawable(R.drawable.bg_green_filled));
                if (!TextUtils.isEmpty(profile.getLastin())) {
                    timeAndServiceType.append(CommonUtility.formatTimeFromSeconds(Long.parseLong(profile.getLastin())));
                    timeAndServiceType.append(" . ");
                }
            } else {
                insideIcon.setVisibility(View.GONE);
                insideStatus.setVisibility(View.VISIBLE);
                insideStatus.setText("NOT INSIDE");
                if (!TextUtils.isEmpty(profile.getLastout())) {
                    timeAndServiceType.append(CommonUtility.formatTimeFromSeconds(Long.parseLong(profile.getLastout())));
                    timeAndServiceType.append(" . ");
                }
                insideStatus.setBackground(context5.getResources().getDrawable(R.drawable.bg_red_filled));
            }
            // The time part ends in " . ", so a time plus a type name "Cook" yields "<time> .
            // Cook". A time with no type name keeps the trailing separator.
            if (!TextUtils.isEmpty(profile.getDhelptypename()))
                timeAndServiceType.append(profile.getDhelptypename());
            // When there is no time and no type name, the whole line is hidden rather than shown
            // empty.
            if (timeAndServiceType.toString().length() == 0) {
                timeText.setVisibility(View.GONE);
            } else {
                timeText.setVisibility(View.VISIBLE);
                timeText.setText(timeAndServiceType.toString());
            }

            // The rating is cut to its first three characters without rounding: "4.666" shows
            // "4.6", while "5" or "12" are shown as they are.
            if (!TextUtils.isEmpty(profile.getRating())) {
                String rating;
                if (profile.getRating().length() > 2) {
                    rating = profile.getRating().substring(0, 3);
                } else {
                    rating = profile.getRating();
                }
                ratingValue.setText(rating);
            }

            // The count is followed by the matching plural form in upper case; a count of 1 picks
            // the singular form of rating_plurals.
            StringBuilder ratingCountTextBuilder = new StringBuilder(profile.getTotalRatingCount() + " ")
                    .append(context5.getResources().getQuantityString(R.plurals.rating_plurals, profile.getTotalRatingCount()).toUpperCase());
            ratingCountText.setText(ratingCountTextBuilder.toString());

            StringBuilder reviewCountTextBuilder = new StringBuilder(profile.getTotalReviewCount() + " ")
                    .append(context5.getResources().getQuantityString(R.plurals.review_plurals, profile.getTotalReviewCount()).toUpperCase());
            reviewCountText.setText(reviewCountTextBuilder.toString());


            profile.getTotalRatingCount();
            profile.getTotalReviewCount();
            profile.getDhrPunctualRating();
            profile.getDhrRegularRating();
            profile.getDhrServiceRating();
            profile.getDhrAtitudeRating();

            // The four sub-scores are shown through String.valueOf, in whatever form the getters
            // return.
            punctualScore.setText(String.valueOf(profile.getDhrPunctualRating()));
            regularScore.setText(String.valueOf(profile.getDhrRegularRating()));
            serviceScore.setText(String.valueOf(profile.getDhrServiceRating()));
            attitudeScore.setText(String.valueOf(profile.getDhrAtitudeRating()));

            // A non-empty list must hold at least five entries that parse as integers; index 0
            // fills the one-star row and index 4 the five-star row.
            if (profile.getRatingList() != null && profile.getRatingList().size() > 0) {
                star1Count.setText(profile.getRatingList().get(0));
                star2Count.setText(profile.getRatingList().get(1));
                star3Count.setText(profile.getRatingList().get(2));
                star4Count.setText(profile.getRatingList().get(3));
                star5Count.setText(profile.getRatingList().get(4));

                ArrayList<Integer> arrayList = new ArrayList<>();
                // Because the comparison uses >=, a tie goes to the later index: [3, 8, 8, 1, 0]
                // gives maxValue 8 at maxPosition 2.
                int maxValue = Integer.parseInt(profile.getRatingList().get(0));
                int maxPosition = 0;
                int count = 0;
                for (String strValue : profile.getRatingList()) {
                    int intValue = Integer.parseInt(strValue);
                    arrayList.add(intValue);
                    if (intValue >= maxValue) {
                        maxValue = intValue;
                        maxPosition = count;
                    }
                    count++;
                }
                // When every count is 0, all bars are emptied and bind stops here, so none of the
                // divisions by maxValue below run with zero.
                if (maxValue == 0) {
                    star1Progress.setProgress(0);
                    star2Progress.setProgress(0);
                    star3Progress.setProgress(0);
                    star4Progress.setProgress(0);
                    star5Progress.setProgress(0);
                    return;
                }
                // every bar is scaled against the highest count, the bar with the highest count is full
                switch (maxPosition) {
                    // The one-star bar is full. The innermost call gets the count at index 1 along
                    // with star2Progress and index 2. Its result feeds the call for star3Progress
                    // and index 3, then star4Progress and index 4. The outermost result times 100
                    // / maxValue sets star5Progress. From API 24 (N), ProgressBar.setProgress can
                    // animate, so that branch passes true; older devices take the SharedHelpers
                    // path without the flag.
                    case 0:
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            star1Progress.setProgress(100, true);
                            star5Progress.setProgress(((Integer) ProgressItemHelper.setProgressAndGet(
                                    (Integer) ProgressItemHelper.setProgressAndGet(
                                            (Integer) ProgressItemHelper.setProgressAndGet(arrayList.get(1), 100, maxValue, star2Progress, true, arrayList, 2),
                                            100, maxValue, star3Progress, true, arrayList, 3),
                                    100, maxValue, star4Progress, true, arrayList, 4)) * 100 / maxValue, true);
                        } else {
                            star1Progress.setProgress(100);
                            star5Progress.setProgress(((Integer) SharedHelpers.setProgressAndGetItem(
                                    (Integer) SharedHelpers.setProgressAndGetItem(
                                            (Integer) SharedHelpers.setProgressAndGetItem(arrayList.get(1), 100, maxValue, star2Progress, arrayList, 2),
                                            100, maxValue, star3Progress, arrayList, 3),
                                    100, maxValue, star4Progress, arrayList, 4)) * 100 / maxValue);
                        }
                        break;
                    // The one-star bar is computed directly with integer division: counts [2, 8,
                    // ...] give 2 * 100 / 8 = 25.
                    case 1:
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            star1Progress.setProgress(arrayList.get(0) * 100 / maxValue, true);
                            star2Progress.setProgress(100, true);
                            star5Progress.setProgress(((Integer) ProgressItemHelper.setProgressAndGet(
                                    (Integer) ProgressItemHelper.setProgressAndGet(arrayList.get(2), 100, maxValue, star3Progress, true, arrayList, 3),
                                    100, maxValue, star4Progress, true, arrayList, 4)) * 100 / maxValue, true);
                        } else {
                            star1Progress.setProgress(arrayList.get(0) * 100 / maxValue);
                            star2Progress.setProgress(100);
                            star5Progress.setProgress(((Integer) SharedHelpers.setProgressAndGetItem(
                                    (Integer) SharedHelpers.setProgressAndGetItem(arrayList.get(2), 100, maxValue, star3Progress, arrayList, 3),
                                    100, maxValue, star4Progress, arrayList, 4)) * 100 / maxValue);
                        }
                        break;
                    // The three-star bar is full; one chain runs from the index 0 count through
                    // star1Progress to star2Progress, and another from the index 3 count through
                    // star4Progress to star5Progress.
                    case 2:
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            star2Progress.setProgress(((Integer) ProgressItemHelper.setProgressAndGet(arrayList.get(0), 100, maxValue, star1Progress, true, arrayList, 1)) * 100 / maxValue, true);
                            star3Progress.setProgress(100, true);
                            star5Progress.setProgress(((Integer) ProgressItemHelper.setProgressAndGet(arrayList.get(3), 100, maxValue, star4Progress, true, arrayList, 4)) * 100 / maxValue, true);
                        } else {
                            star2Progress.setProgress(((Integer) SharedHelpers.setProgressAndGetItem(arrayList.get(0), 100, maxValue, star1Progress, arrayList, 1)) * 100 / maxValue);
                            star3Progress.setProgress(100);
                            star5Progress.setProgress(((Integer) SharedHelpers.setProgressAndGetItem(arrayList.get(3), 100, maxValue, star4Progress, arrayList, 4)) * 100 / maxValue);
                        }
                        break;
                    // The four-star bar is full; one chain passes through star1Progress and
                    // star2Progress to set star3Progress, and the five-star bar is computed
                    // directly.
                    case 3:
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            star3Progress.setProgress(((Integer) ProgressItemHelper.setProgressAndGet(
                                    (Integer) ProgressItemHelper.setProgressAndGet(arrayList.get(0), 100, maxValue, star1Progress, true, arrayList, 1),
                                    100, maxValue, star2Progress, true, arrayList, 2)) * 100 / maxValue, true);
                            star4Progress.setProgress(100, true);
                            star5Progress.setProgress(arrayList.get(4) * 100 / maxValue, true);
                        } else {
                            star3Progress.setProgress(((Integer) SharedHelpers.setProgressAndGetItem(
                                    (Integer) SharedHelpers.setProgressAndGetItem(arrayList.get(0), 100, maxValue, star1Progress, arrayList, 1),
                                    100, maxValue, star2Progress, arrayList, 2)) * 100 / maxValue);
                            star4Progress.setProgress(100);
                            star5Progress.setProgress(arrayList.get(4) * 100 / maxValue);
                        }
                        break;
                    // The five-star bar is full, and a three-step chain through star1Progress,
                    // star2Progress and star3Progress ends by setting star4Progress.
                    case 4:
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            star4Progress.setProgress(((Integer) ProgressItemHelper.setProgressAndGet(
                                    (Integer) ProgressItemHelper.setProgressAndGet(
                                            (Integer) ProgressItemHelper.setProgressAndGet(arrayList.get(0), 100, maxValue, star1Progress, true, arrayList, 1),
                                            100, maxValue, star2Progress, true, arrayList, 2),
                                    100, maxValue, star3Progress, true, arrayList, 3)) * 100 / maxValue, true);
                            star5Progress.setProgress(100, true);
                        } else {
                            star4Progress.setProgress(((Integer) SharedHelpers.setProgressAndGetItem(
                                    (Integer) SharedHelpers.setProgressAndGetItem(
                                            (Integer) SharedHelpers.setProgressAndGetItem(arrayList.get(0), 100, maxValue, star1Progress, arrayList, 1),
                                            100, maxValue, star2Progress, arrayList, 2),
                                    100, maxValue, star3Progress, arrayList, 3)) * 100 / maxValue);
                            star5Progress.setProgress(100);
                        }
                        break;
                }
            }
        }

    }

    /**
     * Holds the views of one review card, looked up once per inflated view; both item layouts must
     * provide every id used here.
     */
    public class ReviewsViewHolder extends ItemHolder {
        public final ConstraintLayout itemLayout;
        public final ConstraintLayout moreLayout;
        public final CardView card;
        public final TextView date, comment, ratingGivenText, moreText;
        public final AppCompatImageView punctualIcon, regularIcon, serviceIcon, attitudeIcon;
        public final RatingBar ratingBar;
        public final ConstraintLayout ratingGivenContainer;
        public final View reportText;

        public ReviewsViewHolder(View itemView) {
            super(itemView);
            date = itemView.findViewById(R.id.textDate);
            ratingBar = itemView.findViewById(R.id.communicatorUserRatingBar);
            comment = itemView.findViewById(R.id.tvComment);
            ratingGivenText = itemView.findViewById(R.id.ratingText);
            ratingGivenContainer = itemView.findViewById(R.id.ratingGivenContainer);
            itemLayout = itemView.findViewById(R.id.itemLayout);
            moreLayout = itemView.findViewById(R.id.moreLayout);
            card = itemView.findViewById(R.id.card);
            moreText = itemView.findViewById(R.id.text_more);
            punctualIcon = itemView.findViewById(R.id.image_punctual);
            regularIcon = itemView.findViewById(R.id.image_regular);
            serviceIcon = itemView.findViewById(R.id.image_service);
            attitudeIcon = itemView.findViewById(R.id.image_attitude);
            reportText = itemView.findViewById(R.id.report_review);
        }
    }
}
