/*
 * Shows FrequentEntry records as cards, drawing an entry whose gate message id is "-1" as an add
 * card. For other entries, the user type id picks the icon and the fallback title, and the start
 * and end seconds become a time range. Delete and select taps go to AdapterCallback with the entry
 * read from the view's tag. Taps on the whole card, including the add card, go to onItemClick with
 * the adapter position.
 */
package com.selrivo.user.modules.dashboard.ui.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.selrivo.user.R;
import com.selrivo.user.common.ui.CircularImageView;
import com.selrivo.user.modules.notifygate.ui.pojo.FrequentEntry;
import com.selrivo.user.utilities.CommonUtility;

import java.util.ArrayList;

public class FrequentEntryAdapter extends RecyclerView.Adapter<FrequentEntryAdapter.ViewHolder> {
    public final Context context;
    public final AdapterCallback callback;
    /**
     * The constructor always replaces this initial empty list with the caller's list, which is
     * held without copying.
     */
    public ArrayList<FrequentEntry> entries = new ArrayList<>();


    public FrequentEntryAdapter(ArrayList<FrequentEntry> entries,
                            FragmentActivity context, AdapterCallback callback) {
        this.context = context;
        this.callback = callback;
        this.entries = entries;
    }

    @Override
    public int getItemCount() {
        return entries.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        FrequentEntry entry = entries.get(position);
        // Both branches set visibility and elevation because holders are reused between add rows
        // and detail rows.
        if ("-1".equals(entry.getGateMessageId())) {
            holder.detailsLayout.setVisibility(View.GONE);
            holder.addLayout.setVisibility(View.VISIBLE);
            holder.addIcon.setImageResource(R.drawable.ic_add_household);
            holder.cardView.setCardElevation(0);
        } else {
            holder.cardView.setCardElevation(CommonUtility.dpToPx(3, context));
            holder.detailsLayout.setVisibility(View.VISIBLE);
            holder.addLayout.setVisibility(View.GONE);
            // Type id "1008" gets the delivery icon and "1022" the cab icon. For these two, the
            // custom category name is shown when it is non-empty, and otherwise a fixed label. Any
            // other type, including null, uses the visitor name, with "Visiting Help" as the
            // fallback.
            if("1008".equals(entry.getUserTypeId())){
                holder.typeImage.setImageResource(R.drawable.ic_delivery_entry);
                if(!TextUtils.isEmpty(entry.getCustomVisitorCategoryName())){
                    holder.nameText.setText(entry.getCustomVisitorCategoryName());
                }else {
                    holder.nameText.setText("Delivery");
                }
            }else if("1022".equals(entry.getUserTypeId())){
                holder.typeImage.setImageResource(R.drawable.ic_cab_entry);
                if(!TextUtils.isEmpty(entry.getCustomVisitorCategoryName())){
                    holder.nameText.setText(entry.getCustomVisitorCategoryName());
                }else {
                    holder.nameText.setText("Cab");
                }
            }else {
                holder.typeImage.setImageResource(R.drawable.ic_visiting_help_entry);
                if(!TextUtils.isEmpty(entry.getVisitorName())){
                    holder.nameText.setText(entry.getVisitorName());
                }else {
                    holder.nameText.setText("Visiting Help");
                }
            }
            holder.primaryIcon.setImageResource(R.drawable.ic_edit_entry);
            holder.secondaryIcon.setImageResource(R.drawable.ic_more_options);
            // When the start time is null, the time text is cleared on this bind. The end time is
            // passed to the formatter as is.
            if(entry.getStartTime()!=null){
                // Start and end are formatted separately and joined with " - ", so the text reads
                // as a range.
                String time = CommonUtility.formatTimeFromSeconds(entry.getStartTime())
                        +" - "+CommonUtility.formatTimeFromSeconds(entry.getEndTime());
                holder.timeText.setText(time);
            }else {
                holder.timeText.setText("");
            }
            // The delete and select handlers are set only when a real entry is bound. Each handler
            // reads its entry back from the view's tag at click time.
            holder.deleteLayout.setTag(entry);
            holder.deleteLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FrequentEntry entry = (FrequentEntry) v.getTag();
                    callback.onDelete(entry);
                }
            });
            holder.selectLayout.setTag(entry);
            holder.selectLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FrequentEntry entry = (FrequentEntry) v.getTag();
                    callback.onSelect(entry);
                }
            });
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_frequent_guest_entry, parent, false);
        return new ViewHolder(view);
    }

    /**
     * onItemClick receives a position, while onSelect and onDelete receive the entry bound to the
     * tapped layout.
     */
    public interface AdapterCallback {
        void onItemClick(int pos);
        void onSelect(FrequentEntry entry);
        void onDelete(FrequentEntry entry);
    }

    /**
     * Caches the row's child views once at creation. The class is non-static so that row taps can
     * reach the adapter's callback.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final TextView nameText;
        public final TextView timeText;
        public final CircularImageView typeImage;
        public final ImageView addIcon;
        public final ConstraintLayout addLayout;
        public final ConstraintLayout detailsLayout;
        public final ConstraintLayout deleteLayout;
        public final ConstraintLayout selectLayout;
        public final ImageView primaryIcon;
        public final ImageView secondaryIcon;
        public final CardView cardView;

        public ViewHolder(View itemView) {
            super(itemView);

            // Define click listener for the ViewHolder's View.
            itemView.setOnClickListener(this);
            nameText = itemView.findViewById(R.id.name_text_2);
            timeText = itemView.findViewById(R.id.time_text);
            typeImage = itemView.findViewById(R.id.help_image);
            addIcon = itemView.findViewById(R.id.brand_layout);
            addLayout = itemView.findViewById(R.id.add_layout);
            detailsLayout = itemView.findViewById(R.id.details_layout);
            deleteLayout = itemView.findViewById(R.id.delete_layout);
            selectLayout = itemView.findViewById(R.id.select_layout);
            primaryIcon = itemView.findViewById(R.id.primary_icon);
            secondaryIcon = itemView.findViewById(R.id.secondary_icon);
            cardView = itemView.findViewById(R.id.card_view_2);
        }

        @Override
        public void onClick(View v) {
            // Taps that arrive while the holder has no adapter position, such as during removal,
            // are dropped.
            if (RecyclerView.NO_POSITION != getAdapterPosition()) {
                callback.onItemClick(getAdapterPosition());
            }
        }
    }
}
