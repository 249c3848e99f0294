/*
 * Relays a click on a frequent-guest row control to the adapter's callback with the FrequentGuest
 * stored as the view's tag, calling onSelect for action 0 and onDelete for any other value.
 */
package com.selrivo.user.modules.dashboard.ui.adapters;

import android.view.View;

import com.selrivo.user.modules.notifygate.ui.pojo.FrequentGuest;

public final class FrequentGuestClickListener implements View.OnClickListener {
    public final int action;
    public final FrequentGuestAdapter adapter;

    public FrequentGuestClickListener(FrequentGuestAdapter adapter, int action) {
        this.action = action;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        FrequentGuest guest;
        // Only 0 is the message action; every other value is the call action.
        switch (action){
            case 0:
                // The view's tag must be a FrequentGuest, or the cast throws ClassCastException.
                guest = (FrequentGuest)v.getTag();
                adapter.callback.onSelect(guest);
                break;

            default:
                guest = (FrequentGuest)v.getTag();
                adapter.callback.onDelete(guest);
                break;

        }
    }
}
