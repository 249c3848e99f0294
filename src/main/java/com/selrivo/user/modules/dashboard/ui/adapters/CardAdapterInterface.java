/*
 * Gives a pager each page's CardView, a base elevation and the page count.
 */
package com.selrivo.user.modules.dashboard.ui.adapters;

import androidx.cardview.widget.CardView;

public interface CardAdapterInterface {


    CardView getCardViewAt(int position);

    float getBaseElevation();

    int getCount();

}
