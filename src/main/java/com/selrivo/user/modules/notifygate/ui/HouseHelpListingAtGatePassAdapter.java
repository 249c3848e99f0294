/*
 * Lists house-help entries as rows showing a name and a circle-cropped photo, and reports the
 * tapped entry to the callback. The adapter keeps the caller's list rather than a copy. It binds
 * each row from the entry's person and loads the photo through Glide into the row's image view.
 */
package com.selrivo.user.modules.notifygate.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.request.RequestOptions;
import com.selrivo.user.R;
import com.selrivo.user.modules.notifygate.entity.HouseHelpListPojo;
import com.selrivo.user.utilities.GlideApp;

import java.util.ArrayList;

public class HouseHelpListingAtGatePassAdapter extends RecyclerView.Adapter {

    /**
     * This list is shared with the caller, so entries the caller changes appear here once the
     * adapter is notified.
     */
    public final ArrayList<HouseHelpListPojo> items;
    public final Context context;
    public final AdapterCallback callback;

    public HouseHelpListingAtGatePassAdapter(ArrayList<HouseHelpListPojo> items, Context context, AdapterCallback callback) {
        this.items = items;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        HouseHelpListPojo h = items.get(position);
        // Both values start empty so that an entry without a person still gets its label reset and
        // an image request. This matters for a recycled row that last showed another person.
        String name = "";
        String img = "";
        if (h.getPerson() != null) {
            name = h.getPerson().getPersonName();
            img = h.getPerson().getPhoto();
        }
        viewHolder.houseHelpName.setText(name);

        // One placeholder drawable is used while loading, when the model is null and when the load
        // fails. circleCropTransform crops the loaded image to a circle.
        GlideApp.with(context)
                .load(img)
                .apply(RequestOptions.circleCropTransform())
                .placeholder(R.drawable.profile_placeholder)
                .fallback(R.drawable.profile_placeholder)
                .error(R.drawable.profile_placeholder)
                .into(viewHolder.househelpImage);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.house_help_list_item, parent, false);
        return new ViewHolder(view);
    }

    public interface AdapterCallback {
        void onHouseHelpSelected(HouseHelpListPojo item);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.househelp_image)
        ImageView househelpImage;
        @BindView(R.id.house_help_name)
        TextView houseHelpName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public final void onClick(View view) {
            // Taps on a row that has no adapter position, such as one being removed, are ignored
            // before items is indexed.
            if (RecyclerView.NO_POSITION != getAdapterPosition()) {
                callback.onHouseHelpSelected(items.get(getAdapterPosition()));
            }
        }
    }

}
