package com.selrivo.user.modules.helpservices.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selrivo.user.R;
import com.selrivo.user.common.adapter.BaseViewHolder;

import app.click.AdapterClickListener;

import java.util.ArrayList;

/**
 * Lists plain strings. Each label shows one entry and passes taps to AdapterClickListener together
 * with the position it was bound at.
 */
public class UpiEPAdapter extends RecyclerView.Adapter
{

    public final Activity activity;
    public AdapterCheckListCallback callback = null;
    public ArrayList<String> items = new ArrayList<>();

    public UpiEPAdapter(Activity activity, ArrayList<String> itemList,
                        AdapterCheckListCallback callback)
    {
        // The caller's list is held by reference. After changing it, notify the adapter so labels
        // and stored positions are rebound.
        items = itemList;
        this.activity = activity;
        this.callback = callback;
    }


    /**
     * Returns the number of items in the items list.
     *
     * @return The number of items in the items list, an integer value.
     */
    @Override
    public final int getItemCount()
    {
        return items.size();
    }


    /**
     * Returns the item view type for the item at a specific position in a RecyclerView.
     *
     * @param position The index or position of the item in the list, an integer value.
     * @return 0, an integer value representing the item view type for the item at the specified
     * position in the RecyclerView.
     */
    @Override
    public final int getItemViewType(int position)
    {
        // There is a single view type, which is what lets onBindViewHolder cast every holder to
        // BaseViewHolder.
        return 0;
    }


    /**
     * Binds a view holder to the data at the specified position in a RecyclerView.
     *
     * @param holder   The RecyclerView view holder that needs to be updated.
     * @param position The index or position of the item in the RecyclerView, an integer value.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        BaseViewHolder baseViewHolder = (BaseViewHolder) holder;
        baseViewHolder.onBind(position);
    }


    /**
     * Creates a new ViewHolder instance when there are no existing instances available to reuse.
     * This method is called by the RecyclerView when it needs to create a new ViewHolder to
     * display an item. The ViewHolder will be responsible for displaying the item and handling
     * user interactions with the item.
     *
     * @param parent   used to inflate the ViewHolder's layout
     * @param viewType is a parameter that represents the view type of the ViewHolder. It can be
     *                 used to differentiate between different types of ViewHolders when the
     *                 RecyclerView has multiple item layouts.
     * @return a new instance of the ViewHolder class, which is created from a LayoutInflater that
     * inflates the view for an item in the RecyclerView.
     */
    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {// inflate the custom list view here
        LayoutInflater inflater = (LayoutInflater.from(activity));
        View view = inflater.inflate(R.layout.item_upi_entry, parent, false);
        return new ViewHolder(view);
    }


    /**
     * A ViewHolder class that displays a single string entry in a list and forwards clicks on it.
     */
    public class ViewHolder extends BaseViewHolder {
        public final TextView label;

        /**
         * Constructor for the ViewHolder class, which finds the label view in the inflated item
         * layout.
         *
         * @param itemView The inflated view for an item in the RecyclerView.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            label = itemView.findViewById(R.id.item);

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
            String entry = items.get(position);
            label.setText(entry);
            // The tag carries the bound string for whoever handles the click.
            label.setTag(entry);

            // The position is fixed at bind time, so after an insert or removal the rows must be
            // rebound to keep it in step with the tag.
            label.setOnClickListener(new AdapterClickListener(
                    position, 6, this));
        }

        @Override
        public final void bindContent() {

        }
    }

    public interface AdapterCheckListCallback {
        void onEntrySelected(String entry);
    }
}
