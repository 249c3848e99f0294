package com.selrivo.user.modules.dashboard.ui.adapters;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import com.selrivo.user.modules.dashboard.ui.fragments.SlidingImageAdapter;

/**
 * As the pager scrolls, this lifts, and optionally scales, the card being left and the card being
 * approached.
 */
public class ShadowTransformer
        implements ViewPager.OnPageChangeListener, ViewPager.PageTransformer {

    public final ViewPager viewPager;

    public final CardAdapterInterface adapter;

    //set if the view pager is scaling or not
    public boolean scaleEnabled = false;

    public float lastPosition;

    public ShadowTransformer(ViewPager mViewPager, SlidingImageAdapter adapter) {
        this.viewPager = mViewPager;
        viewPager.addOnPageChangeListener(this);
        this.adapter = adapter;
    }

    /**
     * This is left empty, and all the work happens in onPageScrolled.
     */
    @Override
    public void transformPage(View view, float v) {
    }

    // Raises (and optionally scales) the two cards around the scroll offset
    @Override
    public void onPageScrolled(int i, float v, int positionOffsetPixels) {

        float realCurrentPosition;
        float nextPosition;
        int currentPosition;
        int nextPos;
        float baseElevation = adapter.getBaseElevation();
        float realOffset;
        // lastPosition holds the previous v, so direction comes only from whether v fell.
        boolean goingLeft = lastPosition > v;

        if (goingLeft) {
            currentPosition = i + 1;
            nextPos = i;
            realCurrentPosition = v;
            realOffset = 1 - v;
        } else {
            nextPos = i + 1;
            currentPosition = i;
            realCurrentPosition = v;
            realOffset = v;
        }

        // Avoid crash in bounds
        if (nextPos > adapter.getCount() - 1
                || currentPosition > adapter.getCount() - 1) {
            // With three cards, i = 2 scrolling right gives nextPos 3, so nothing is changed.
            return;
        }

        CardView currentCard = adapter.getCardViewAt(currentPosition);

        if (currentCard != null) {

            if (scaleEnabled) {
                // Scale runs from 1.0 to 1.1 and elevation from base to 6 × base. With base 2 and
                // realOffset 0.25, the current card gets scale 1.075 and elevation 9.5, and the
                // next card gets 1.025 and 4.5.
                nextPosition = (float) (0.1 * (1 - realOffset) + 1);
                currentCard.setScaleX(nextPosition);
                currentCard.setScaleY(nextPosition);
            }

            currentCard.setCardElevation((baseElevation + baseElevation
                    * 5.0F * (1 - realOffset)));
        }

        CardView nextCard = adapter.getCardViewAt(nextPos);

        // We might be scrolling fast enough so that the next (or previous) card
        // was already destroyed or a card from a previous animation never created
        if (nextCard != null) {

            if (scaleEnabled) {
                nextPosition = (float) (0.1 * (realOffset) + 1);
                nextCard.setScaleX(nextPosition);
                nextCard.setScaleY(nextPosition);
            }

            nextCard.setCardElevation((baseElevation + baseElevation
                    * 5.0F * (realOffset)));
        }

        lastPosition = realCurrentPosition;
    }

    @Override
    public void onPageSelected(int i) {
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

}
