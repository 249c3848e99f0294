/*
 * Base RecyclerView adapter that wraps a subclass's data rows with an optional header row at the
 * top and an optional footer row at the bottom, chosen by the mode field. getItemCount and
 * getItemViewType map each adapter position to a row type. onCreateViewHolder inflates the layout
 * the subclass names for that type, and onBindViewHolder turns the position into a data index
 * before calling the subclass binder. Subclasses supply the data count, the layout ids, and the
 * holder factories and binders for all three row kinds.
 */
package com.selrivo.user.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseRecyclerAdapter extends RecyclerView.Adapter {

    protected static final int TYPE_HEADER = 201;
    protected static final int TYPE_FOOTER = 202;
    private static final int TYPE_ITEM = 200;
    private static final int MODE_NORMAL = 300;
    private static final int MODE_HEADER = 301;
    private static final int MODE_FOOTER = 302;
    private static final int MODE_HEADER_FOOTER = 303;

    public final Context context;
    /**
     * Decides which extra rows exist. Changing it changes getItemCount and the type of every
     * position, so the RecyclerView has to be notified after it is assigned.
     */
    public int mode = MODE_NORMAL;

    public BaseRecyclerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        switch (mode) {
            case MODE_HEADER:
                return getDataCount() + 1;
            case MODE_FOOTER:
                return getDataCount() + 1;
            case MODE_HEADER_FOOTER:
            default:
                return getDataCount() + 2;
            case MODE_NORMAL:
                return getDataCount();
        }
    }

    @Override
    public final int getItemViewType(int position) {
        // Example in header-and-footer mode with 3 data items: the count is 5, position 0 is the
        // header, position 4 is the footer, and positions 1 to 3 are items.
        switch (mode) {
            case MODE_HEADER:
                if (position == 0) {
                    return TYPE_HEADER;
                } else {
                    return TYPE_ITEM;
                }
            case MODE_FOOTER:
                // The footer is always the last adapter position, so its position moves whenever
                // getDataCount changes.
                if (position == getItemCount() - 1) {
                    return TYPE_FOOTER;
                } else {
                    return TYPE_ITEM;
                }
            case MODE_HEADER_FOOTER:
                if (position == 0) {
                    return TYPE_HEADER;
                } else if (position == getItemCount() - 1) {
                    return TYPE_FOOTER;
                } else {
                    return TYPE_ITEM;
                }
            case MODE_NORMAL:
                return TYPE_ITEM;
            default:
                return super.getItemViewType(position);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int currentPosition = position;
        if (getItemViewType(position) == TYPE_ITEM) {
            // A header row shifts data positions by one
            currentPosition = mode == MODE_NORMAL || mode == MODE_FOOTER ? position : position - 1;
            // Example: in header mode, adapter position 1 becomes data index 0. The cast holds
            // because item rows are built by createItemHolder.
            bindItemHolder(((ItemHolder) holder), currentPosition);
        } else if (getItemViewType(position) == TYPE_HEADER) {
            bindHeaderHolder(((HeaderHolder) holder));
        } else if (position != -1 && getItemViewType(position) == TYPE_FOOTER) {
            bindFooterHolder(((FooterHolder) holder));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A header or footer layout id of -1 means no view is inflated for that row type.
        switch (viewType) {
            case TYPE_ITEM:
                return createItemHolder(LayoutInflater.from(context)
                        .inflate(getItemLayoutId(), parent, false));
            case TYPE_HEADER:
                if (getHeaderLayoutId() != -1) {
                    return createHeaderHolder(LayoutInflater.from(context)
                            .inflate(getHeaderLayoutId(), parent, false));
                }
                break;
            case TYPE_FOOTER:
                if (getFooterLayoutId() != -1) {
                    return createFooterHolder(LayoutInflater.from(context)
                            .inflate(getFooterLayoutId(), parent, false));
                }
                break;
        }

        return null;
    }

    public abstract int getItemLayoutId();

    /**
     * Counts only data rows; getItemCount adds the header and footer according to mode.
     */
    public abstract int getDataCount();

    /**
     * Receives the data index, already shifted past any header row, not the adapter position.
     */
    public abstract void bindItemHolder(ItemHolder viewHolder, int position);

    public abstract ItemHolder createItemHolder(View view);

    /**
     * This holder and the header and footer holders are inner, non-static classes, so each one is
     * created from an adapter instance and keeps a reference to it.
     */
    public abstract class ItemHolder extends RecyclerView.ViewHolder {
        public ItemHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Return -1 when there is no header layout. A header row appears only if mode also includes a
     * header.
     */
    public abstract int getHeaderLayoutId();

    public abstract void bindHeaderHolder(HeaderHolder viewHolder);

    public abstract HeaderHolder createHeaderHolder(View view);

    public abstract class HeaderHolder extends RecyclerView.ViewHolder {
        public HeaderHolder(View itemView) {
            super(itemView);
        }
    }

    public abstract int getFooterLayoutId();

    public abstract void bindFooterHolder(FooterHolder viewHolder);

    public abstract FooterHolder createFooterHolder(View view);

    public abstract class FooterHolder extends RecyclerView.ViewHolder {
        public FooterHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OnItemClickListener {
    }
}
