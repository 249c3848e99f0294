/*
 * RecyclerView adapter rendering ProviderList entries, where each row shows a title-cased name, a
 * Glide-loaded photo with a no_user fallback, an optional rating, a house count, free slots and a
 * visit-status marker. onBindViewHolder sets the visibility of each optional view from the
 * provider's string fields. The ViewHolder is an inner class so it can read providers and
 * callback, and it reports taps with the provider and its adapter position. The list is read live,
 * not copied.
 */
package com.selrivo.user.modules.helpservices.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selrivo.user.R;
import com.selrivo.user.app.AppController;
import com.selrivo.user.common.ui.CircularImageView;
import com.selrivo.user.modules.helpservices.entity.ProviderList;
import com.selrivo.user.utilities.CommonUtility;
import com.selrivo.user.utilities.GlideApp;

import java.util.ArrayList;

public class AdapterLocalServices extends RecyclerView.Adapter {

    public final ArrayList<ProviderList> providers;
    public final Context context;
    public final AdapterCallback callback;

    public AdapterLocalServices(ArrayList<ProviderList> providers, Context context, AdapterCallback callback) {
        this.providers = providers;
        this.context = context;
        this.callback = callback;
    }

    /**
     * Re-declares the inherited onItemClick(ProviderList, int), so any implementation can also be
     * passed where the DailyHelpListAdapter callback type is expected.
     */
    public interface AdapterCallback extends DailyHelpListAdapter.AdapterCallback {
        @Override
        void onItemClick(ProviderList item, int position);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        View v = LayoutInflater.from(context)
                .inflate(R.layout.item_local_service_searched, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder baseViewHolder, final int position) {
        final ViewHolder holder = (ViewHolder) baseViewHolder;
        ProviderList provider = providers.get(position);
        // A null or empty rating hides both the star icon and the text; the else branch resets
        // both to VISIBLE because holders are recycled.
        if (TextUtils.isEmpty(provider.getDhelprating())) {
            holder.ratingIcon.setVisibility(View.GONE);
            holder.ratingView.setVisibility(View.GONE);
        } else {
            holder.ratingIcon.setVisibility(View.VISIBLE);
            holder.ratingView.setVisibility(View.VISIBLE);
            String rating = provider.getDhelprating();
            holder.ratingView.setText(rating);
        }
        holder.nameText.setText(CommonUtility.toTitleCase(provider.getDhelpname()));
        // Glide is bound to AppController.getInstance() rather than the row's context; no_user is
        // shown while loading and when loading fails.
        GlideApp.with(AppController.getInstance())
                .load(provider.getDimage())
                .error(R.drawable.no_user)
                .placeholder(R.drawable.no_user)
                .into(holder.photo);

        String count = provider.getDhelpacount();
        // A null, empty or zero count (after trimming) hides the view; for example, " 0 " is
        // hidden.
        if (TextUtils.isEmpty(provider.getDhelpacount()) ||
                "0".equals(provider.getDhelpacount().trim())) {
            holder.houseCount.setVisibility(View.GONE);
        } else {
            holder.houseCount.setVisibility(View.VISIBLE);
            StringBuilder sb = new StringBuilder();

            // The bullet separates the count from a shown rating, but only when the rating is
            // non-empty and not "0"; a "0" rating is still displayed above yet gets no bullet.
            if (!TextUtils.isEmpty(provider.getDhelprating()) && !"0".equals(provider.getDhelprating().trim())) {
                sb.append("\u2022  ");
            }

            sb.append(count);
            // The suffix is added only for pure digit strings: "1" gives "1 House" and "3" gives
            // "3 Houses", while "3+" stays as is. With a rating of "4.5", a count of "3" reads "•
            // 3 Houses".
            if (TextUtils.isDigitsOnly(count)) {
                if (Integer.parseInt(count) == 1) {
                    sb.append(" House");
                } else {
                    sb.append(" Houses");
                }
            }
            holder.houseCount.setText(sb.toString());
        }

        //adding free slot details
        if (TextUtils.isEmpty(provider.getFreeslots())) {
            holder.freeSlotsView.setVisibility(View.GONE);
        } else {
            // The view stays visible even if formatting below yields an empty string, which leaves
            // it blank.
            holder.freeSlotsView.setVisibility(View.VISIBLE);

            // Getting Formatted freeSlots from Provider Object.
            String freeString = provider.getFormattedFreeSlots();

            // If No freeSlots set freeSlots View Text to Empty
            if (TextUtils.isEmpty(freeString)) {
                holder.freeSlotsView.setText("");
            } else {
                // Example: a formatted value of "Mon, Tue" is shown as "Free on : Mon, Tue".
                String free = "Free on : " + freeString;
                holder.freeSlotsView.setText(free);
            }
        }

        //visit status view is visible only for visit status "I"

        if ("I".equals(provider.getVisitStatus())) {
            holder.visitStatusView.setVisibility(View.VISIBLE);
        } else {
            // Explicitly hidden for every other status, including null, because recycled rows may
            // have shown it before.
            holder.visitStatusView.setVisibility(View.GONE);
        }

    }


    @Override
    public final int getItemCount() {
        return providers.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final TextView nameText;
        public final TextView houseCount;
        public final TextView ratingView;
        public final ImageView ratingIcon;
        public final CircularImageView photo;
        public final TextView freeSlotsView;
        public final TextView visitStatusView;

        public ViewHolder(View view) {
            super(view);
            // The whole row is the click target, with the holder itself as the listener.
            view.setOnClickListener(this);
            houseCount = view.findViewById(R.id.houseCount);
            nameText = view.findViewById(R.id.name_text);
            ratingView = view.findViewById(R.id.ratingView);
            ratingIcon = view.findViewById(R.id.ratingIcon);
            ImageView sensorIcon = view.findViewById(R.id.sensorIcon);
            photo = view.findViewById(R.id.profileImgView);
            freeSlotsView = view.findViewById(R.id.freeDate);
            visitStatusView = view.findViewById(R.id.tvDateView);
        }

        @Override
        public final void onClick(View view) {
            // getAdapterPosition returns NO_POSITION (-1) while an adapter update is pending or
            // after the item was removed; such taps are dropped instead of indexing providers with
            // -1.
            if (RecyclerView.NO_POSITION != getAdapterPosition()) {
                callback.onItemClick(providers.get(getAdapterPosition()), getAdapterPosition());
            }
        }
    }
}
