package com.selrivo.user.modules.helpservices.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selrivo.user.common.adapter.BaseViewHolder;
import com.selrivo.user.modules.adView.ui.ActionClickListener;
import com.selrivo.user.modules.helpservices.entity.UpiIds;
import com.selrivo.user.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows UPI ids with a checked or unchecked icon. The constructor takes no list, so entries arrive
 * by assigning items and then notifying the adapter.
 */
public class UpiRecentAdapter extends RecyclerView.Adapter
{

    public final Activity activity;
    public AdapterCheckListCallback callback = null;
    public List<UpiIds> items = new ArrayList<>();

    public UpiRecentAdapter(Activity activity,
                            AdapterCheckListCallback callback)
    {
        this.activity = activity;
        this.callback = callback;
    }


    @Override
    public final int getItemCount()
    {
        return items.size();
    }

    @Override
    public final int getItemViewType(int position)
    {
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        BaseViewHolder baseViewHolder = (BaseViewHolder) holder;
        baseViewHolder.onBind(position);
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {// inflate the custom list view here
        LayoutInflater inflater = (LayoutInflater.from(activity));
        View view = inflater.inflate(R.layout.layout_item_recent_upi, parent, false);
        return new ViewHolder(view);

    }

    public class ViewHolder extends BaseViewHolder {

        public final UpiRecentAdapter adapter = UpiRecentAdapter.this;
        public final TextView nameText;
        public final ImageView checkIcon;

        /**
         * Constructor for the ViewHolder class, which finds the name text and the check icon in
         * the inflated item layout.
         *
         * @param itemView The inflated view for an item in the RecyclerView.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.name_text_4);
            // R here is the class imported at the top of this file, not the R in the app's own
            // package.
            checkIcon = itemView.findViewById(R.id.checkbox);
        }


        /**
         * The `onBind` method is used to bind data to a RecyclerView item view holder. This method
         * is called by the RecyclerView adapter whenever a new item view needs to be displayed and
         * is responsible for setting the appropriate values or data for the views in the held view
         * object.
         *
         * @param position The index or position of the item in the adapter's dataset, an integer
         *                 value.
         */
        @Override
        public final void onBind(int position) {
            super.onBind(position);
            UpiIds entry = items.get(position);
            String name = entry.getName();
            nameText.setText(name);

            // Both branches set the icon, so a recycled row never keeps the previous entry's mark.
            // The mark comes only from the entry's isSelected, so whoever updates that flag
            // decides how many rows appear checked.
            if (entry.isSelected())
                checkIcon.setImageResource(R.drawable.ic_check_unselected);
            else
                checkIcon.setImageResource(R.drawable.check_selected);

            // The tag carries the entry, so the click listener acts on the item bound to this row
            // right now.
            itemView.setTag(entry);
            itemView.setOnClickListener(new ActionClickListener(11, this));
        }

        @Override
        public final void bindContent() {

        }
    }


    public interface AdapterCheckListCallback {
        void onUpiSelected(UpiIds upiEntry);
    }
}
