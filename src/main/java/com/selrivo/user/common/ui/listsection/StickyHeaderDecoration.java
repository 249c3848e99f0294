/*
 * Reserves space above the first item of each section and draws that section's header there, using
 * RecyclerView's item-offset and draw-over hooks. The header of the topmost visible child is drawn
 * pinned at the top, and is pushed up by the next header as it arrives. Headers are made once per
 * header id through the adapter, measured to the list width and cached, so a header already made
 * for an id is not bound again. startsSection compares neighbouring ids, so each section must be
 * one run of equal ids.
 */
package com.selrivo.user.common.ui.listsection;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

/**
 * Draws each section's header above its first item, and keeps the header of the section at the
 * top of the list pinned there until the next header pushes it away.
 */
public class StickyHeaderDecoration extends RecyclerView.ItemDecoration {
    private final StickyHeaderAdapter adapter;
    /**
     * Header holders by header id; entries are only added, so each id keeps the view bound for the
     * first position that asked for it.
     */
    private final Map<Long, RecyclerView.ViewHolder> headers = new HashMap<>();

    public StickyHeaderDecoration(StickyHeaderAdapter adapter) {
        this.adapter = adapter;
    }

    private boolean startsSection(int position) {
        // Position 0 starts a section, as does any item whose header id differs from the item
        // before it.
        return position == 0 || adapter.getHeaderId(position) != adapter.getHeaderId(position - 1);
    }

    private View header(RecyclerView parent, int position) {
        long id = adapter.getHeaderId(position);
        RecyclerView.ViewHolder holder = headers.get(id);
        if (holder == null) {
            holder = adapter.onCreateHeaderViewHolder(parent);
            adapter.onBindHeaderViewHolder(holder, position);
            View view = holder.itemView;
            int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
            // UNSPECIFIED lets the header take its natural height; the width is fixed to the
            // list's width less its padding.
            int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);
            // Without layout params the header fills the width and wraps its content in height.
            int childWidth = ViewGroup.getChildMeasureSpec(widthSpec, parent.getPaddingLeft() + parent.getPaddingRight(),
                    view.getLayoutParams() == null ? ViewGroup.LayoutParams.MATCH_PARENT : view.getLayoutParams().width);
            int childHeight = ViewGroup.getChildMeasureSpec(heightSpec, parent.getPaddingTop() + parent.getPaddingBottom(),
                    view.getLayoutParams() == null ? ViewGroup.LayoutParams.WRAP_CONTENT : view.getLayoutParams().height);
            view.measure(childWidth, childHeight);
            // Laid out at the origin; onDrawOver moves it into place by translating the canvas.
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            headers.put(id, holder);
        }
        return holder.itemView;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position != RecyclerView.NO_POSITION && startsSection(position)) {
            // The gap above a section's first item equals its header height, so the drawn header
            // fits exactly there.
            outRect.top = header(parent, position).getHeight();
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // Draws for the first visible child, whose header is pinned, and for every child that
            // starts a section.
            if (position == RecyclerView.NO_POSITION || (i != 0 && !startsSection(position))) {
                continue;
            }
            View header = header(parent, position);
            // Clamped at 0 so the pinned header stays at the top, e.g. child top 20 with a 60 px
            // header gives 0, not -40.
            int top = Math.max(0, child.getTop() - header.getHeight());
            if (i == 0) {
                // the pinned header moves up as the next section's first item reaches it
                for (int j = 1; j < count; j++) {
                    View next = parent.getChildAt(j);
                    int nextPosition = parent.getChildAdapterPosition(next);
                    if (nextPosition != RecyclerView.NO_POSITION && startsSection(nextPosition)) {
                        // Keeps the pinned header's bottom at or above the next header's top, e.g.
                        // next top 100, both headers 60 px: 100 - 60 - 60 = -20, so the pinned one
                        // slides up by 20.
                        top = Math.min(top, next.getTop() - header(parent, nextPosition).getHeight() - header.getHeight());
                        break;
                    }
                }
            }
            canvas.save();
            // Shifted by the left padding to match the width the header was measured to.
            canvas.translate(parent.getPaddingLeft(), top);
            header.draw(canvas);
            canvas.restore();
        }
    }
}
