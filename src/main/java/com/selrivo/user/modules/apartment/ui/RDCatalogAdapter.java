/*
 * Shows a list of buildings in one of two modes, fixed by whether selection data was passed in.
 * Without it, each row shows a next arrow, and a row tap reports the adapter position through
 * onItemClicked. With it, each row shows a checkbox and, for selected buildings, a label of their
 * chosen flats. Checkbox changes and label taps go through BuildingSelectionChangeListener and
 * BuildingFlatsClickListener, which read the building from the view tag and call this adapter's
 * callback.
 */
package com.selrivo.user.modules.apartment.ui;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selrivo.user.R;
import com.selrivo.user.modules.apartment.entity.Buildings;
import com.selrivo.user.modules.apartment.entity.NoticeBuildingData;
import com.selrivo.user.modules.flats.entity.FlatListPojo;

import java.util.ArrayList;
import java.util.List;

public class RDCatalogAdapter extends RecyclerView.Adapter<RDCatalogAdapter.ViewHolder> {

    /**
     * Public so that the two listener classes can reach it through the adapter when an event
     * fires.
     */
    public final AdapterCallback callback;
    public final NoticeBuildingData selectionData;
    public final Context context;
    /**
     * The constructor replaces this empty list with the caller's list object itself, so later
     * changes to that list show here once the adapter is notified.
     */
    public List<Buildings> buildings = new ArrayList<>();

    public RDCatalogAdapter(List<Buildings> buildingsList, ResDirCatalogActivity activityContext, AdapterCallback callback, NoticeBuildingData noticeBuildingData) {
        this.context = activityContext;
        this.callback = callback;
        this.buildings = buildingsList;
        this.selectionData = noticeBuildingData;
    }

    @Override
    public int getItemCount() {
        return buildings.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Buildings building = buildings.get(position);
        holder.rdBName.setText(building.getBuildingName());

        // selectionData is final, so a holder never moves between modes, and this browse branch
        // need not clear select-mode listeners.
        if(selectionData == null) {
            holder.nextImage.setVisibility(View.VISIBLE);
            holder.selectBox.setVisibility(View.GONE);
            holder.flatSep.setVisibility(View.GONE);
            holder.flatsLabel.setVisibility(View.GONE);

        } else {
            holder.nextImage.setVisibility(View.GONE);
            holder.selectBox.setVisibility(View.VISIBLE);
            // Detaching the listener before setChecked stops a recycled holder's old listener from
            // reporting this programmatic change as a user toggle.
            holder.selectBox.setOnCheckedChangeListener(null);

            // A building counts as selected when it is a key of the selection map; the key's value
            // lists the chosen flats.
            if(selectionData.getSelectedBuildings().containsKey(building)) {

                holder.selectBox.setChecked(true);

                holder.flatSep.setVisibility(View.VISIBLE);
                holder.flatsLabel.setVisibility(View.VISIBLE);

                List<FlatListPojo> flats = selectionData.getSelectedBuildings().get(building);
                // A null or empty flat list means the whole building is chosen: building "Tower A"
                // shows "All flats in Tower A".
                if(flats == null || flats.isEmpty()) {
                    SpannableStringBuilder text = new SpannableStringBuilder("All flats in " + building.getBuildingName());
                    UnderlineSpan underlineSpan = new UnderlineSpan();
                    // The underline spans the whole label; EXCLUSIVE_EXCLUSIVE keeps text later
                    // inserted at either end from taking the underline.
                    text.setSpan(underlineSpan, 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder.flatsLabel.setText(text, TextView.BufferType.SPANNABLE);
                } else {
                    SpannableStringBuilder text = new SpannableStringBuilder();

                    // Appends ", " after every name but the last: flats 101, 102, 103 give "101,
                    // 102, 103", and a single flat 101 gives "101".
                    for(int idx= 0; idx<flats.size(); idx++) {
                        FlatListPojo flat = flats.get(idx);
                        if(idx < flats.size()-1 ) {
                            text.append(flat.getFlatName() + ", ");
                        } else {
                            text.append(flat.getFlatName());
                        }
                    }

                    UnderlineSpan underlineSpan = new UnderlineSpan();
                    text.setSpan(underlineSpan, 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder.flatsLabel.setText(text, TextView.BufferType.SPANNABLE);
                }

            } else {

                holder.selectBox.setChecked(false);
                holder.flatSep.setVisibility(View.GONE);
                holder.flatsLabel.setVisibility(View.GONE);
            }

            // The tag is how the listener learns which building this row shows. Attaching the
            // listener only after setChecked keeps the bind itself from firing onSelectionChanged.
            holder.selectBox.setTag(building);
            holder.selectBox.setOnCheckedChangeListener(new BuildingSelectionChangeListener(this));

            holder.flatsLabel.setTag(building);
            holder.flatsLabel.setOnClickListener(new BuildingFlatsClickListener(this));
        }
    }

    @Override
    public RDCatalogAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the constructor's context rather than the parent's; attachToRoot false
        // leaves adding the row to RecyclerView.
        final View itemView = LayoutInflater.from(context).inflate(R.layout.lay_rdcatalog_item, parent, false);
        RDCatalogAdapter.ViewHolder viewHolder = new RDCatalogAdapter.ViewHolder(itemView);
        return viewHolder;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.imgbuiling)
        ImageView imgbuiling;
        @BindView(R.id.rdBName)
        TextView rdBName;
        @BindView(R.id.nextImage)
        ImageView nextImage;
        @BindView(R.id.selectBox)
        AppCompatCheckBox selectBox;
        @BindView(R.id.flatsSep)
        View flatSep;
        @BindView(R.id.flatsLabel)
        TextView flatsLabel;

        public ViewHolder(View convertView) {
            super(convertView);
            ButterKnife.bind(this, convertView);
            // Whole-row taps are handled only in browse mode; in select mode, taps go to the
            // checkbox and the flats label instead.
            if(RDCatalogAdapter.this.selectionData == null) {
                convertView.setOnClickListener(this);
            } else {
                convertView.setOnClickListener(null);
            }
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition returns NO_POSITION when the item was removed, or after
            // notifyDataSetChanged before the next layout pass. Such taps are dropped rather than
            // sent with an invalid index.
            if (RecyclerView.NO_POSITION != getAdapterPosition()) {
                callback.onItemClicked(getAdapterPosition());
            }
        }
    }

    /**
     * onItemClicked receives an adapter position, while the other two methods receive the
     * Buildings object taken from a view tag.
     */
    public interface AdapterCallback {
        void onItemClicked(int position);
        void onSelectionChanged(Buildings building, boolean isChecked);
        void onFlatsClicked(Buildings building);
    }
}
