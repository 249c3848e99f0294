/*
 * Pager adapter for a carousel of ImageSlide entries, inflating a plain card or a card with an
 * action button depending on each slide's carousel type. Clicks on an action button are routed
 * through the slide stored in the button's tag to one method of CarouselButtonClickCallback.
 * cardViews is index-aligned with imageSlides and holds the CardView of each page currently
 * instantiated, with null for the others. Through CardAdapterInterface, callers read a page's card
 * and the base elevation captured from the first card inflated.
 */
package com.selrivo.user.modules.dashboard.ui.fragments;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.PagerAdapter;

import com.selrivo.user.R;
import com.selrivo.user.modules.dashboard.entity.ImageSlide;
import com.selrivo.user.modules.dashboard.ui.adapters.CardAdapterInterface;

import java.util.ArrayList;

public class SlidingImageAdapter extends PagerAdapter implements CardAdapterInterface {
    /**
     * Zero until the first page is instantiated, after which it holds that card's elevation for
     * all pages; each card's max elevation is six times it, so 4 gives 24.
     */
    public float cardElevation;
    public final CarouselButtonClickCallback buttonClickCallback;

    public interface CarouselButtonClickCallback {
        void onInviteGuestClicked();
        void onPreApproveCabClicked();
        void onPreApproveDeliveryClicked();
        void onKidCheckoutClicked();
        void onDelegateDeliveryClicked();
        void onValidatedPartnerClicked();
        void onOptInClicked();
        void onOptOutClicked();
    }

    public final LayoutInflater inflater;
    public final ArrayList<ImageSlide> imageSlides;
    /**
     * Sized to imageSlides at construction, so imageSlides must not grow afterwards, or set at a
     * new position would be out of range.
     */
    public final ArrayList<CardView> cardViews = new ArrayList<>();

    public SlidingImageAdapter(Context context, ArrayList<ImageSlide> imageSlides, CarouselButtonClickCallback buttonClickCallback) {
        this.imageSlides = imageSlides;
        this.buttonClickCallback = buttonClickCallback;
        inflater = LayoutInflater.from(context);
        // Pre-filling with nulls lets instantiateItem and destroyItem call set at any position,
        // since set requires an existing index.
        for (int i = 0; i < imageSlides.size(); i++) cardViews.add(null);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageSlide imageSlide = imageSlides.get(position);
        View returnView = null;
        // The pager page object is the inflated view itself, which isViewFromObject compares
        // against.
        switch(imageSlide.getCarouselType()){
            case IMAGE:
                View title_description_view = inflater.inflate(R.layout.layout_carousel_sliding, container, false);
                returnView = title_description_view;
                // The view is added to the container before its contents are filled; order makes
                // no difference to the result.
                container.addView(returnView);
                ImageView logoIcon = returnView.findViewById(R.id.image);
                CardView cardView = returnView.findViewById(R.id.cardview);

                TextView title = returnView.findViewById(R.id.title);
                title.setText(imageSlide.getTitle());
                TextView description = returnView.findViewById(R.id.descriptionView);
                description.setText(imageSlide.getDescription());

                // A resource id of 0 means no image, so the layout's own image is left in place.
                if(imageSlide.getImageResourceId() != 0){
                    logoIcon.setImageResource(imageSlide.getImageResourceId());
                }

                //set card elevation for returnView (Check the only one view to get elevation value)
                if (cardElevation == 0)
                    cardElevation = cardView.getCardElevation();
                // set the maximum elevation of this card
                cardView.setMaxCardElevation(cardElevation * 6);
                //add cardView in array list
                cardViews.set(position, cardView);
                break;
            case BUTTON:
                View layoutView = inflater.inflate(R.layout.layout_carousel_sliding_action, container, false);
                returnView = layoutView;
                container.addView(returnView);
                cardView = returnView.findViewById(R.id.cardview);

                title = returnView.findViewById(R.id.title);
                title.setText(imageSlide.getTitle());
                description = returnView.findViewById(R.id.descriptionView);
                description.setText(imageSlide.getDescription());
                // The button's click listener reads the slide back from the tag rather than from
                // position, so each button dispatches its own slide's action.
                Button actionButton = returnView.findViewById(R.id.action_button_4);
                actionButton.setText(imageSlide.getActionButtonText());
                actionButton.setTag(imageSlide);
                actionButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ImageSlide imageSlide = (ImageSlide)view.getTag();
                        // A null action does nothing, and so does an action not listed below,
                        // since the switch has no default case.
                        if (imageSlide.getButtonAction() == null) return;
                        switch (imageSlide.getButtonAction()) {
                            case INVITE_GUEST:
                                buttonClickCallback.onInviteGuestClicked();
                                break;
                            case PRE_APPROVE_CAB:
                                buttonClickCallback.onPreApproveCabClicked();
                                break;
                            case PRE_APPROVE_DELIVERY:
                                buttonClickCallback.onPreApproveDeliveryClicked();
                                break;
                            case KID_CHECKOUT:
                                buttonClickCallback.onKidCheckoutClicked();
                                break;
                            case DELEGATE_DELIVERY:
                                buttonClickCallback.onDelegateDeliveryClicked();
                                break;
                            case VALIDATED_PARTNER:
                                buttonClickCallback.onValidatedPartnerClicked();
                                break;
                            case OPT_IN:
                                buttonClickCallback.onOptInClicked();
                                break;
                            case OPT_OUT:
                                buttonClickCallback.onOptOutClicked();
                                break;
                        }
                    }
                });
                // Same elevation capture as for image slides, so whichever card type is inflated
                // first sets the base value.
                if (cardElevation == 0)
                    cardElevation = cardView.getCardElevation();
                // set the maximum elevation of this card
                cardView.setMaxCardElevation(cardElevation * 6);
                //add cardView in array list
                cardViews.set(position, cardView);
                break;
                default:
                    // Unknown carousel types return null without adding any view to the container.
                    returnView = null;
                    break;
        }
        return returnView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removing the view and nulling its slot keeps cardViews in line with the pages that are
        // currently alive.
        container.removeView((View) object);
        cardViews.set(position, null);
    }

    @Override
    public int getCount() {
        return imageSlides.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View returnView, @NonNull Object object) {
        return returnView.equals(object);
    }

    @Override
    public CardView getCardViewAt(int position) {
        // Returns null for a position whose page has not been instantiated or has been destroyed.
        return cardViews.get(position);
    }

    @Override
    public float getBaseElevation() {
        // Returns 0 until some page has been instantiated.
        return cardElevation;
    }

}
