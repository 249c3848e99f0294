package com.selrivo.user.common.ui.listsection;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** A list adapter whose items fall into sections, each shown under a header. */
public interface StickyHeaderAdapter {

    /** Items with the same id share one header. */
    long getHeaderId(int position);

    RecyclerView.ViewHolder onCreateHeaderViewHolder(@NonNull ViewGroup parent);

    void onBindHeaderViewHolder(@NonNull RecyclerView.ViewHolder holder, int position);
}
