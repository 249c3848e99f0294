/*
 * Lists flats by name in a RecyclerView with a case-insensitive name search. When built with a
 * selected list, it also shows a check box per row for picking several flats. The flats list stays
 * fixed, while filteredFlats is the list every row, count and click reads, and FlatFilter swaps
 * it. Each search result is reported to the callback with a flag saying whether it is empty. Row
 * taps and check changes also go to the callback. The adapter never adds to or removes from
 * selectedFlats; it only reads that list when binding.
 */
package com.selrivo.user.modules.flats.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selrivo.user.R;
import com.selrivo.user.modules.flats.entity.FlatListPojo;

import java.util.ArrayList;

public class FlatAdapter extends RecyclerView.Adapter implements Filterable {

    public final FlatFilter filter;
    public final ArrayList<FlatListPojo> flats;
    public ArrayList<FlatListPojo> filteredFlats;
    public final Context context;
    public final AdapterCallback callback;
    /**
     * Set only by the four-argument constructor; at bind time it decides whether rows show the
     * check box or the next arrow.
     */
    public boolean selectionMode = false;
    public ArrayList<FlatListPojo> selectedFlats;

    public FlatAdapter(ArrayList<FlatListPojo> flatList, Context context,
                       AdapterCallback callback) {
        this.flats = flatList;
        this.context = context;
        this.callback = callback;
        // Both lists start as the same reference, so the first rows show every flat.
        this.filteredFlats = flats;
        filter = new FlatFilter();
    }

    /**
     * The selected list is kept by reference, so entries the caller adds later show as checked the
     * next time those rows are bound.
     */
    public FlatAdapter(ArrayList<FlatListPojo> flatList, Context context,
                       AdapterCallback callback, ArrayList<FlatListPojo> selectedFlats) {
        this.flats = flatList;
        this.context = context;
        this.callback = callback;
        this.filteredFlats = flats;
        this.selectedFlats = selectedFlats;
        selectionMode = true;
        filter = new FlatFilter();
    }

    public Filter getFilter() {
        return filter;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.flat_item_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        FlatListPojo pojo = filteredFlats.get(position);
        viewHolder.textViewName.setText(pojo.getFlatName());
        if (selectionMode) {
            viewHolder.nextImage.setVisibility(View.GONE);
            viewHolder.selectBox.setVisibility(View.VISIBLE);
            // Holders are recycled, so the old listener is removed first. Without this, setChecked
            // below would fire the listener left by the previous row and report a change for a
            // flat the user never touched.
            viewHolder.selectBox.setOnCheckedChangeListener(null);
            if (selectedFlats == null || selectedFlats.isEmpty()) {
                viewHolder.selectBox.setChecked(false);
            }
             else {
                // contains relies on FlatListPojo.equals, so a selected flat must equal the list's
                // entry for its box to be checked.
                if (selectedFlats.contains(pojo)) {
                    viewHolder.selectBox.setChecked(true);
                } else {
                    viewHolder.selectBox.setChecked(false);
                }
            }
            // The listener reads the flat from the tag, so it reports whichever flat this box is
            // currently bound to.
            viewHolder.selectBox.setTag(pojo);
            viewHolder.selectBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    FlatListPojo flat = (FlatListPojo) buttonView.getTag();
                    callback.onFlatChecked(flat, isChecked);
                }
            });

        } else {
            // Outside selection mode the box is only hidden; its listener and checked state are
            // left as they were.
            viewHolder.nextImage.setVisibility(View.VISIBLE);
            viewHolder.selectBox.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return filteredFlats.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.text_view)
        TextView textViewName;
        @BindView(R.id.next_image)
        ImageView nextImage;
        @BindView(R.id.select_box)
        AppCompatCheckBox selectBox;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // NO_POSITION (-1) appears while the row is being removed or before a pending update
            // is laid out; skipping it keeps -1 out of get.
            if (RecyclerView.NO_POSITION != getAdapterPosition()) {
                callback.onFlatClick(filteredFlats.get(getAdapterPosition()));
            }
        }
    }

    public class FlatFilter extends Filter {

        @Override
        public FilterResults performFiltering(CharSequence constraint) {
            // Runs on Filter's worker thread, and constraint must not be null. For an empty query
            // tempList is replaced by flats itself, so the result is the same list object, not a
            // copy. Otherwise a new list keeps only names containing the query, both sides
            // lower-cased, so "b" keeps "Block B" and "b-204".
            ArrayList<FlatListPojo> tempList = new ArrayList<>();
            final String search = constraint.toString();
            if (search.isEmpty()) {
                tempList = flats;
            } else {
                for (FlatListPojo flat : flats) {
                    if (flat.getFlatName().toLowerCase().contains(search.toLowerCase())) {
                        tempList.add(flat);
                    }
                }
            }
            FilterResults filterResults = new FilterResults();
            filterResults.values = tempList;
            return filterResults;
        }

        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {
            // Runs on the main thread. A null result clears the list without calling
            // onSearchResult. A null values list clears it and reports an empty result. constraint
            // must not be null here, because toString is called on it.
            if (results == null) {
                filteredFlats = new ArrayList<>();
            } else {
                ArrayList res = (ArrayList) results.values;
                filteredFlats = ((res == null) ? new ArrayList<>() : (ArrayList<FlatListPojo>) res);
                if(filteredFlats.size() == 0){
                    callback.onSearchResult(constraint.toString(), true);
                }else{
                    callback.onSearchResult(constraint.toString(), false);

                }
            }
            // The whole list is redrawn, since the old and new lists are not compared.
            notifyDataSetChanged();

        }
    }

    /**
     * isSearchResultIsEmpty is true when no flat name matched the query; onFlatChecked receives
     * the flat and the box's new checked state.
     */
    public interface AdapterCallback {
        public void onSearchResult(String query, boolean isSearchResultIsEmpty);

        public void onFlatClick(FlatListPojo pojo);

        public void onFlatChecked(FlatListPojo pojo, boolean isChecked);
    }
}
