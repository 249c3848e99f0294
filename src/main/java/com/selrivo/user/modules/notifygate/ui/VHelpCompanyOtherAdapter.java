/*
 * RecyclerView adapter for a searchable list of company or category entries. One special entry,
 * with tempId "1", offers to add the typed text as a new name. The adapter keeps three lists:
 * allEntities for an empty query, searchEntities for a typed query, and visibleEntities, which is
 * drawn and which the filter replaces. getFilter().filter(query) runs OtherFilter.performFiltering
 * off the main thread, then publishResults on it, which swaps visibleEntities and redraws. Taps
 * report the bound entity through AdapterCallback.
 */
package com.selrivo.user.modules.notifygate.ui;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.selrivo.user.R;
import com.selrivo.user.modules.notifygate.entity.BaseVHelpOtherEntity;
import com.selrivo.user.utilities.CommonUtility;

import java.util.ArrayList;

public class VHelpCompanyOtherAdapter extends RecyclerView.Adapter implements Filterable {

    public final AdapterCallback callback;
    public final OtherFilter filter;
    public final Context context;
    /**
     * Starts as the same list object as allEntities, so until the first filter every entry is
     * drawn, including the tempId "1" entry.
     */
    public ArrayList<BaseVHelpOtherEntity> visibleEntities = new ArrayList<>();
    public ArrayList<BaseVHelpOtherEntity> allEntities = new ArrayList<>();
    /**
     * Scanned only for a non-empty query. It must contain the add-new entry for that entry to be
     * offered.
     */
    public ArrayList<BaseVHelpOtherEntity> searchEntities = new ArrayList<>();

    public VHelpCompanyOtherAdapter(ArrayList<BaseVHelpOtherEntity> allEntities, ArrayList<BaseVHelpOtherEntity> searchedEntities, FragmentActivity activity, AdapterCallback adapterCallback) {
        this.context = activity;
        this.callback = adapterCallback;
        this.allEntities = allEntities;
        this.visibleEntities = allEntities;
        this.searchEntities = searchedEntities;
        this.filter = new OtherFilter();
    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    @Override
    public int getItemCount() {
        return visibleEntities.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        ViewHolder viewHolder = (ViewHolder) holder;

        BaseVHelpOtherEntity entity = visibleEntities.get(position);
        viewHolder.itemLayout.setTag(entity);
        viewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                BaseVHelpOtherEntity entity = (BaseVHelpOtherEntity) v.getTag();
                callback.onEntitySelected(entity);
            }
        });

        // tempId "1" marks the add-new entry. With no name yet its row is hidden, not removed, so
        // positions and the item count stay the same.
        if ("1".equals(entity.getTempId())) {

            if (TextUtils.isEmpty(entity.getName())) {
                viewHolder.itemLayout.setVisibility(View.GONE);
            } else {
                viewHolder.itemLayout.setVisibility(View.VISIBLE);

                StringBuilder str = new StringBuilder();
                // Built as HTML so the name shows in bold. For example, name "Xy" with dataType 1
                // reads: Add "Xy" as a company name.
                str.append("Add <b>\"")
                        .append(entity.getName())
                        .append("\"</b>");
                // A dataType of 1 picks the company wording; any other value picks category.
                if (1 == entity.getDataType()) {
                    str.append(" as a company name");
                } else {
                    str.append(" as a category");
                }

                viewHolder.iconView.setVisibility(View.VISIBLE);
                viewHolder.iconView.setImageResource(R.drawable.ic_company_other);
                viewHolder.nameText.setText(Html.fromHtml(str.toString()));
            }
        } else {
            // The icon and visibility are reset for ordinary rows because a reused holder may have
            // shown the add-new row before.
            viewHolder.itemLayout.setVisibility(View.VISIBLE);
            viewHolder.iconView.setVisibility(View.GONE);
            viewHolder.nameText.setText(entity.getName());
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View viewItem = LayoutInflater.from(context).inflate(R.layout.item_other_category_vh, parent, false);
        ViewHolder viewHolder = new ViewHolder(viewItem);
        return viewHolder;
    }

    public interface AdapterCallback {
        void onEntitySelected(BaseVHelpOtherEntity entity);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public final TextView nameText;
        public final ImageView iconView;
        public final ConstraintLayout itemLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.name_text);
            itemLayout = itemView.findViewById(R.id.item_layout);
            iconView = itemView.findViewById(R.id.icon_view);
        }
    }

    public class OtherFilter extends Filter {
        @Override
        public FilterResults performFiltering(CharSequence itemName) {
            ArrayList<BaseVHelpOtherEntity> filteredList = new ArrayList<>();

            // The constraint must not be null, or toString throws here.
            String constraint = itemName.toString();
            // An empty query lists allEntities without the add-new entry, so no "Add" row shows
            // before typing.
            if (constraint.isEmpty()) {
                for (BaseVHelpOtherEntity entity : allEntities) {
                    if (!"1".equalsIgnoreCase(entity.getTempId())) {
                        filteredList.add(entity);
                    }
                }
            } else {
                // For a typed query only searchEntities is scanned, in its own order.
                for (BaseVHelpOtherEntity entity : searchEntities) {

                    String otherName = CommonUtility.capitalizeFirst(constraint);

                    // Ordinary entries match on a case-insensitive substring. An entry with a null
                    // name never matches.
                    if (entity.getName() != null && entity.getName().toLowerCase().contains(constraint.toLowerCase()) && !"1".equalsIgnoreCase(entity.getTempId())) {
                        filteredList.add(entity);
                    }

                    // The add-new entry is offered only if the capitalizeFirst form of the query
                    // is longer than one character and no name matched so far contains it. Only
                    // entries earlier in searchEntities have been checked, so the result depends
                    // on where the entry sits. Example: query "ab" with searchEntities ["Abc",
                    // add-new] adds "Abc", and "abc" contains "ab", so add-new is left out. Query
                    // "xy" matches nothing, so add-new is renamed and added.
                    if ("1".equalsIgnoreCase(entity.getTempId())) {

                        if (otherName.length() > 1) {

                            boolean isOtherNameExist = false;
                            if (filteredList.size() > 0) {

                                for (int i = filteredList.size() - 1; i >= 0; i--) {
                                    String existingName = filteredList.get(i).getName();
                                    if (existingName.toLowerCase().contains(otherName.toLowerCase())) {
                                        isOtherNameExist = true;
                                        break;
                                    }
                                }

                                if (!isOtherNameExist) {
                                    // setName changes the shared entity held in searchEntities, so
                                    // the typed name stays on it until a later query overwrites
                                    // it.
                                    entity.setName(otherName);
                                    filteredList.add(entity);
                                }

                            } else {
                                entity.setName(otherName);
                                filteredList.add(entity);
                            }
                        }
                    }
                }
            }

            FilterResults results = new FilterResults();
            results.values = filteredList;
            return results;

        }

        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {
            if (results == null) {
                // A null result draws an empty list rather than keeping the old one.
                visibleEntities = new ArrayList<>();
            } else {
                ArrayList<BaseVHelpOtherEntity> tempList = (ArrayList<BaseVHelpOtherEntity>) results.values;
                visibleEntities = tempList == null ? new ArrayList<>() : tempList;
            }
            // A full refresh, since the new list may differ in length and order.
            notifyDataSetChanged();
        }
    }
}
