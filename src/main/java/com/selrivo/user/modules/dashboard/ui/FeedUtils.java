/*
 * Wraps an item view in a bare RecyclerView holder; the protected constructor limits creation to
 * subclasses and this package.
 */
package com.selrivo.user.modules.dashboard.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class FeedUtils {
    public static class CardViewHolder extends RecyclerView.ViewHolder {
        protected CardViewHolder(View itemView) {
            super(itemView);
        }
    }
}
