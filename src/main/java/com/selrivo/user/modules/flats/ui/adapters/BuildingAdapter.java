/*
 * Shows buildings as rows of names in a RecyclerView and lets the user narrow them with a
 * case-insensitive substring search. The list in buildings is left as given, while
 * filteredBuildings is the list that binding, counting and clicks read. BuildingFilter swaps that
 * reference and then refreshes every row. A tap on a row hands the building at that position in
 * the current filtered list to the callback.
 */
package com.selrivo.user.modules.flats.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selrivo.user.R;
import com.selrivo.user.modules.flats.entity.BuildingPojo;
import com.selrivo.user.modules.flats.ui.fragments.BuildingAndErrorCallbacks;

import java.util.ArrayList;

public class BuildingAdapter extends RecyclerView.Adapter implements Filterable {
    public final BuildingFilter filter;
    public ArrayList<BuildingPojo> buildings=new ArrayList<>();
    public ArrayList<BuildingPojo> filteredBuildings;
    public final Context context;
    public final AdapterCallback callback;

    /**
     * The caller's list is kept by reference, not copied, and filteredBuildings starts as that
     * same list, so until the first filter pass every building is shown.
     */
    public BuildingAdapter(ArrayList<BuildingPojo> flatList, Context context, BuildingAndErrorCallbacks callback) {
        this.context = context;
        this.callback = callback;
        this.buildings = flatList;
        this.filteredBuildings = buildings;
        filter = new BuildingFilter();
    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_building, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        // position indexes the filtered list, the same list getItemCount measures, so it stays in
        // range while both read the same reference.
        BuildingPojo pojo = filteredBuildings.get(position);
        viewHolder.nameText.setText(pojo.getBuildingName());
    }

    @Override
    public int getItemCount() {
        return filteredBuildings.size();
    }

    public class BuildingFilter extends Filter {
        @Override
        public FilterResults performFiltering(CharSequence constraint) {
            // Android's Filter runs this on a worker thread and passes the result to
            // publishResults on the main thread. constraint must not be null, because toString is
            // called on it. An empty query returns the buildings list itself, not a copy.
            // Otherwise both sides are lower-cased before contains, so "tow" matches "North
            // Tower".
            final String search = constraint.toString();
            ArrayList<BuildingPojo> matched;
            if (search.isEmpty()) {
                matched = buildings;
            } else {
                ArrayList<BuildingPojo> filteredList = new ArrayList<>();
                for (BuildingPojo row : buildings) {
                    if (row.getBuildingName().toLowerCase().contains(search.toLowerCase())) {
                        filteredList.add(row);
                    }
                }
                matched = filteredList;
            }
            FilterResults results = new FilterResults();
            results.values = matched;
            return results;
        }

        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {
            // A null result or a null values list leaves an empty list rather than null, so
            // getItemCount and onBindViewHolder never see null. notifyDataSetChanged then redraws
            // every row, since the old and new lists are not compared.
            if (results == null) {
                filteredBuildings = new ArrayList<>();
            } else {
                ArrayList res = (ArrayList) results.values;
                filteredBuildings = ((res == null) ? new ArrayList<>() : (ArrayList<BuildingPojo>)res);
            }
            notifyDataSetChanged();
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView nameText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            nameText = itemView.findViewById(R.id.text_view);
            ImageView nextImage = itemView.findViewById(R.id.building_next_image);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition gives NO_POSITION (-1) while the row is being removed or before a
            // pending update is laid out; skipping that case keeps -1 out of get.
            if (RecyclerView.NO_POSITION != getAdapterPosition()) {
                callback.onBuildingClick(filteredBuildings.get(getAdapterPosition()));
            }
        }
    }

    /**
     * Receives the building whose row was tapped, taken from the filtered list rather than the
     * full one.
     */
    public interface AdapterCallback {
        void onBuildingClick(BuildingPojo pojo);
    }
}
