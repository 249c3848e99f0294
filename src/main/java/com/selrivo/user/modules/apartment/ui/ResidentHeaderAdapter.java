/*
 * Shows one card per flat, each with its own nested list of residents, and supplies sticky headers
 * derived from the flats' floor names. getHeaderId hashes the floor name, so flats with equal
 * floor names share a header id. Both the header and row holders turn a numeric floor name into
 * text such as "Ground Floor". Both are inner classes that read the shared flats field, so every
 * later bind sees a list swapped in by SetResidentList. A resident tap in a nested list goes to
 * the callback with the resident at the tapped index.
 */
package com.selrivo.user.modules.apartment.ui;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrivo.user.R;
import com.selrivo.user.common.adapter.BaseViewHolder;
import com.selrivo.user.common.ui.listsection.StickyHeaderAdapter;
import com.selrivo.user.modules.apartment.entity.FlatApartmentPojo;
import com.selrivo.user.modules.apartment.entity.Resident;
import com.selrivo.user.utilities.CommonUtility;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists flats with their residents under sticky floor-name headers.
 */
public class ResidentHeaderAdapter extends RecyclerView.Adapter implements StickyHeaderAdapter {

    public final Activity activity;
    /**
     * Not final because SetResidentList swaps in a new list.
     */
    public List<FlatApartmentPojo> flats;
    /**
     * This null initializer is always overwritten by the constructor's argument.
     */
    public AdapterCheckListCallback callback =null;


    /**
     * Header holder. pos in onBind indexes flats, so the sticky-header code must pass the position
     * of a row, not of a header.
     */
    public class ViewHolderHeader extends BaseViewHolder {
        public final TextView titleLabel;

        public ViewHolderHeader(View convertView) {
            super(convertView);
            titleLabel = convertView.findViewById(R.id.headerLabel);
        }

        @Override
        public void bindContent() {

        }

        @Override
        public void onBind(int pos) {
            super.onBind(pos);

            // A null or empty floor name skips parsing. Any other value must parse as an integer or
            // this throws NumberFormatException. Floor
            // 0 shows "Ground Floor", and any other number goes through CommonUtility.toOrdinal.
            FlatApartmentPojo flat = flats.get(pos);
            if(flat!=null && !TextUtils.isEmpty(flat.getFloorName())) {
                int floorname = Integer.parseInt(flat.getFloorName());

                String floorText;
                if (floorname == 0) {
                    floorText = "Ground Floor";
                } else {
                    floorText = CommonUtility.toOrdinal(floorname) + " Floor";
                }
                titleLabel.setText(floorText);
            }

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(@NonNull ViewGroup parent) {
        View view = LayoutInflater.from(activity).inflate(R.layout.layout_header_text_details, parent, false);
        return new ViewHolderHeader(view);
    }

    @Override
    public void onBindHeaderViewHolder(@NonNull RecyclerView.ViewHolder holder, int pos) {
        // The cast holds because onCreateHeaderViewHolder only ever returns ViewHolderHeader.
        ViewHolderHeader viewHolderHeader = (ViewHolderHeader) holder;
        viewHolderHeader.onBind(pos);
    }

    @Override
    public long getHeaderId(int pos) {

        // -1 covers a position past the list end, a null flat or a null floor name. Otherwise the
        // id is the floor name's hashCode: floor "2" gives 50, the char code of '2', so all flats
        // on floor "2" share that id.
        long id = -1;
        // Only the upper bound is checked; a negative pos reaches flats.get and throws.
        if(pos< flats.size()) {
            FlatApartmentPojo flat  = flats.get(pos);
            if(flat!=null && flat.getFloorName()!=null)
                id = flat.getFloorName().hashCode();
        }

        return id;
    }

    public class ViewHolder extends BaseViewHolder {
        public final RecyclerView flatsList;
        public final TextView floorLabel;
        public final TextView flatLabel;
        public final CardView card;

        public ViewHolder(View v) {
            super(v);
            flatsList = (RecyclerView) v.findViewById(R.id.flatsList);
            floorLabel = (TextView) v.findViewById(R.id.floorLabel);
            flatLabel = (TextView) v.findViewById(R.id.flatLabel);
            card = (CardView) v.findViewById(R.id.card);
        }

        @Override
        public void bindContent() {

        }

        @Override
        public void onBind(int pos) {
            super.onBind(pos);
            FlatApartmentPojo pojo = flats.get(pos);
            card.setVisibility(View.VISIBLE);
            // While searching, the label adds the building name: bName "B" with flat "12" gives "B
            // • Flat 12", and otherwise just "Flat 12".
            if (pojo.isSearching()) {

                flatLabel.setText(pojo.getbName() + " \u2022 Flat " + pojo.getFlatName());
            } else {
                flatLabel.setText("Flat " + pojo.getFlatName());
            }

            // Mirrors the header's floor text. The else branch clears the label so a recycled card
            // doesn't keep a previous floor.
            if (!TextUtils.isEmpty(pojo.getFloorName())) {
                int floorname = Integer.parseInt(pojo.getFloorName());

                String floorText;
                if (floorname == 0) {
                    floorText = "Ground Floor";
                } else {
                    floorText = CommonUtility.toOrdinal(floorname) + " Floor";
                }
                floorLabel.setText(floorText);
            } else {
                floorLabel.setText("");
            }


            // A new layout manager and FloorAdapter are built on every bind, so the nested list is
            // rebuilt from this flat's residents each time the card is bound.
            flatsList.setLayoutManager(new LinearLayoutManager(activity));
            flatsList.setAdapter(new FloorAdapter(activity, pojo.getResidents(),
                    new FloorAdapter.ResidentDirectoryItemCallback() {
                        @Override
                        public void onItemClick(int id) {
                            // id indexes the residents of the flat this card was bound to, since
                            // pojo is captured by this callback at bind time.
                            callback.onResidentClicked(pojo.getResidents().get(id));

                        }
                    }));
        }
    }

    @Override
    public int getItemCount() {
        // The row count, and so the positions passed to the header methods, come from the current
        // flats list.
        return flats.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A single row type, so every row is the layout_floor_list card made in
        // onCreateViewHolder.
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Both holder types extend BaseViewHolder; only the row ViewHolder arrives here.
        BaseViewHolder viewHolder = (BaseViewHolder) holder;
        viewHolder.onBind(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(activity).inflate(R.layout.layout_floor_list, parent, false);
        return new ViewHolder(v);
    }


    public ResidentHeaderAdapter(Activity activity, List<FlatApartmentPojo> flats, AdapterCheckListCallback callback) {
        this.flats = flats;
        this.activity = activity;
        this.callback = callback;
    }

    /** Takes a new list of flats and redraws the rows. */
    public void SetResidentList(List<FlatApartmentPojo> flats) {
        this.flats = flats;
        // notifyDataSetChanged rebinds every row, and both rows and headers then read from the new
        // list.
        notifyDataSetChanged();
    }

    public interface AdapterCheckListCallback {
        void onResidentClicked( Resident residentPojo);
    }


}
