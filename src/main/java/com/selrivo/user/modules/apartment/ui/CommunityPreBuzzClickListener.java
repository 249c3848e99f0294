/*
 * Click listener that calls onViewAll on the callback held by a CommunityAdapter pre-buzz view
 * holder. It fetches the callback from the holder at each click instead of capturing it at
 * construction, so whatever callback the holder has at that moment receives the call.
 */
package com.selrivo.user.modules.apartment.ui;

import android.view.View;

public final class CommunityPreBuzzClickListener implements View.OnClickListener {
    public final int type;
    public final CommunityAdapter.CommunityPreBuzzViewHolder holder;

    public CommunityPreBuzzClickListener(final CommunityAdapter.CommunityPreBuzzViewHolder holder, final int type) {
        this.type = type;
        this.holder = holder;
    }

    @Override
    public final void onClick(final View view) {
        // Every click type forwards to the same callback.
        switch (this.type) {
            case 0: {
                this.holder.callback.onViewAll();
                return;
            }
            default: {
                this.holder.callback.onViewAll();
                return;
            }
        }
    }
}
