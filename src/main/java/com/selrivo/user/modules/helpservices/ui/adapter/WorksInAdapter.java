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
import com.selrivo.user.modules.helpservices.ui.DailyHelpProfileEnhancedActivity;

import java.util.ArrayList;

/**
 * Read-only list of work places. Rows get no tag and no click listener, so tapping them does
 * nothing here.
 */
public class WorksInAdapter extends RecyclerView.Adapter
{

    public final Activity activity;
    public ArrayList<String> workItems = new ArrayList<>();

    /**
     * workItems is a raw ArrayList stored as ArrayList<String>, so every element must be a String.
     * Any other element fails only when its row is bound. The activity is used only to inflate
     * rows.
     */
    public WorksInAdapter(DailyHelpProfileEnhancedActivity activity, ArrayList workItems)
    {
        // Held by reference, so the caller's later edits show up once the adapter is notified.
        this.workItems = workItems;
        this.activity = activity;
    }


    /**
     * Returns the number of items in the items list.
     *
     * @return The number of items in the items list, an integer value.
     */
    @Override
    public final int getItemCount()
    {
        return workItems.size();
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
        // The cast holds because onCreateViewHolder always returns this adapter's ViewHolder.
        BaseViewHolder baseViewHolder = (BaseViewHolder) holder;
        baseViewHolder.onBind(position);
    }


    /**
     * Creates a new ViewHolder instance when there are no existing instances available to reuse.
     * This method is called by the RecyclerView when it needs to create a new ViewHolder to
     * display an item.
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
        View view = inflater.inflate(R.layout.layout_resident_works_in, parent, false);
        return new ViewHolder(view);
    }


    /**
     * A ViewHolder class that displays a single work place entry in a list.
     */
    public class ViewHolder extends BaseViewHolder {
        public final TextView workLabel;

        /**
         * Constructor for the ViewHolder class, which finds the label view in the inflated item
         * layout.
         *
         * @param itemView The inflated view for an item in the RecyclerView.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            workLabel = itemView.findViewById(R.id.item);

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
            String workItem = workItems.get(position);
            workLabel.setText(workItem);
        }

        @Override
        public final void bindContent() {

        }
    }


    public interface AdapterCheckListCallback {
    }
}
