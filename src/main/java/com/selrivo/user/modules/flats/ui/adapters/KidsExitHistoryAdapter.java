/*
 * Shows a visit history as a header with photo, title and flat number, followed by one row per
 * visit giving its time and date. It supplies BaseRecyclerAdapter with layout ids, holders and
 * binding code for a header and for items. Items are read by position from visitList, and
 * getDataCount reports that list's size. The header values are public fields that must be set
 * before the header binds: bindHeaderHolder reads them at that moment and skips any that are null.
 */
package com.selrivo.user.modules.flats.ui.adapters;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selrivo.user.R;
import com.selrivo.user.common.adapter.BaseRecyclerAdapter;
import com.selrivo.user.modules.flats.entity.Visit;
import com.selrivo.user.utilities.CommonUtility;
import com.selrivo.user.utilities.GlideApp;

import java.util.ArrayList;
import java.util.List;

public class KidsExitHistoryAdapter extends BaseRecyclerAdapter {
    /**
     * imageUrl, headerText and flatNumber are read only in bindHeaderHolder, so a change appears
     * only when the header is bound again.
     */
    public String imageUrl;
    public String headerText;
    public String flatNumber;
    public final List<Visit> visitList;
    public final Context context2;

    /**
     * The visit list is kept by reference. context is stored here as well as passed to the
     * superclass, so Glide can load the header photo with it.
     */
    public KidsExitHistoryAdapter(final Context context,  final ArrayList<Visit> visits) {
        super(context);
        this.context2 =context;
        this.visitList =visits;

    }

    @Override
    public int getItemLayoutId() {
        return R.layout.kids_exit_item_layout;
    }

    @Override
    public BaseRecyclerAdapter.ItemHolder createItemHolder(View view) {
        return new KidsExitHistoryAdapter.ItemViewHolder(view);
    }

    @Override
    public int getHeaderLayoutId() {
        return R.layout.family_entry_history_header;
    }

    @Override
    public HeaderHolder createHeaderHolder(View view) {
        return new KidsExitHistoryAdapter.HeaderViewModel(view);
    }

    @Override
    public int getFooterLayoutId() {
        // Returns 0 instead of a layout resource, and the footer holder below is null, so this
        // adapter supplies no footer view of its own.
        return 0;
    }

    @Override
    public FooterHolder createFooterHolder(View view) {
        return null;
    }

    @Override
    public int getDataCount() {
        return visitList.size();
    }

    @Override
    public void bindItemHolder(ItemHolder itemHolder, int position) {
        final KidsExitHistoryAdapter.ItemViewHolder holder = (KidsExitHistoryAdapter.ItemViewHolder) itemHolder;
        Visit mVisit =visitList.get(position);
        holder.setModel(mVisit, position);
    }

    @Override
    public void bindHeaderHolder(HeaderHolder headerHolder) {
        final KidsExitHistoryAdapter.HeaderViewModel vh = (KidsExitHistoryAdapter.HeaderViewModel) headerHolder;
        // Copying the fields into locals means each null check and its use read the same value. A
        // field left null leaves that view showing whatever it already held.
        final String m_headerText = headerText;
        final String m_imageUrl = imageUrl;
        final String m_flatNumber = flatNumber;
        if (m_headerText!=null){
            vh.titleText.setText(CommonUtility.toTitleCase(m_headerText));
        }
        if(m_imageUrl!=null){
            // Glide shows the user placeholder while the image loads and also when the load fails.
            GlideApp.with(context2).load(m_imageUrl).placeholder(R.drawable.ic_user_placeholder)
                    .error(R.drawable.ic_user_placeholder).into(vh.photoView);
        }
        if(m_flatNumber!=null){
            // For flatNumber "204" the header shows "#204".
            final String value = "#".concat(m_flatNumber);
            vh.flatNumberText.setText(value);
        }
    }

    @Override
    public void bindFooterHolder(FooterHolder footerHolder) {
        // empty
    }

    public class HeaderViewModel extends BaseRecyclerAdapter.HeaderHolder {
        public final ImageView photoView;
        public final TextView titleText;
        public final TextView flatNumberText;


        public HeaderViewModel(final View view) {
            super(view);
            photoView =view.findViewById(R.id.detail_image_view);
            titleText = view.findViewById(R.id.detail_text);
            flatNumberText = view.findViewById(R.id.flat_number_detail_text);

        }
    }

    public class ItemViewHolder extends BaseRecyclerAdapter.ItemHolder  {
        public final TextView timeText;
        public final TextView dateText;

        public ItemViewHolder(final View itemView) {
            super(itemView);
            timeText= itemView.findViewById(R.id.time_textView);
            dateText= itemView.findViewById(R.id.date_textView);
            final ImageView nextImage = itemView.findViewById(R.id.visit_next_image);
        }

        private void setModel(final Visit mVisit, final int position) {
            // The time string is parsed as a long and passed to both seconds-based formatters.
            // Long.parseLong throws NumberFormatException unless it is a plain integer. A null
            // time leaves both text views unchanged.
            if (mVisit.getTime()!=null){
                final String timeStamp = CommonUtility.formatTimeFromSeconds(Long.parseLong(mVisit.getTime()));
                this.timeText.setText(timeStamp);
                final String date = CommonUtility.formatDateFromSeconds(Long.parseLong(mVisit.getTime()));
                this.dateText.setText(date);
            }
        }
    }



}
