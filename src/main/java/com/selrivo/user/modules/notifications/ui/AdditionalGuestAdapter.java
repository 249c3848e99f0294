/*
 * RecyclerView adapter that shows one row per AdditionalGuest, with a name and an avatar. A guest
 * with an image URL gets a photo loaded through Glide and a clickable row that reports the guest
 * to AdapterCallback. A guest without one gets a fixed icon chosen by user type id and a row that
 * ignores clicks. The adapter keeps the list it was given, so the caller must notify it after
 * changing that list.
 */
package com.selrivo.user.modules.notifications.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selrivo.user.R;
import com.selrivo.user.app.AppController;
import com.selrivo.user.modules.notifications.entity.AdditionalGuest;
import com.selrivo.user.utilities.GlideApp;

import java.util.ArrayList;

public class AdditionalGuestAdapter extends RecyclerView.Adapter {

    public final ArrayList<AdditionalGuest> guests;
    public final AdapterCallback callback;
    public final Context context;

    public AdditionalGuestAdapter(ArrayList<AdditionalGuest> guests, Context context, AdapterCallback callback) {
        this.context = context;
        this.callback = callback;
        this.guests = guests;
    }

    @Override
    public int getItemCount() {
        return guests.size();
    }

    @Override
    public void onBindViewHolder(
        @NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        final AdditionalGuest guest = guests.get(position);

        // Only guests with a non-empty image URL are clickable; the listener reads the guest back
        // from the row's tag rather than capturing it.
        if (!TextUtils.isEmpty(guest.getImgUrl())) {
           // The application instance is passed to Glide, so the load is not bound to the
           // lifecycle of this adapter's Context.
           GlideApp.with(AppController.getInstance())
               .load(guest.getImgUrl())
               .placeholder(R.drawable.ic_default_user)
               .error(R.drawable.ic_default_user)
               .into(viewHolder.imageView);
            viewHolder.layout.setTag(guest);
            viewHolder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AdditionalGuest data = (AdditionalGuest) v.getTag();
                    callback.onGuestSelected(data);
                }
            });
        } else {
            // Clearing cancels any pending load for a recycled view, so an earlier guest's photo
            // cannot arrive over the icon set below.
            GlideApp.with(AppController.getInstance()).clear(viewHolder.imageView);
            // Putting the constant first keeps a null user type id out of trouble and sends it to
            // the default ic_profile branch.
            if ("1022".equals(guest.getUserTypeId())) {
               viewHolder.imageView.setImageResource(R.drawable.ic_driver);
            } else if ("1008".equals(guest.getUserTypeId())) {
               viewHolder.imageView.setImageResource(R.drawable.ic_maid);
            } else if ("1213".equals(guest.getUserTypeId())) {
               viewHolder.imageView.setImageResource(R.drawable.mds_milkman);
            } else {
               viewHolder.imageView.setImageResource(R.drawable.ic_profile);
            }

            // The tag and listener are reset because holders are reused; without this, a recycled
            // row would keep reporting the previous guest.
            viewHolder.layout.setTag(null);
            viewHolder.layout.setOnClickListener(null);
        }
        viewHolder.nameText.setText(guest.getName());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            ViewGroup parent, int viewType) {
        View v =
            LayoutInflater.from(context)
                .inflate(R.layout.guest_item, parent, false);

        return new ViewHolder(v);
    }

    /**
     * Called with the guest whose row was tapped; only rows bound with an image URL call it.
     */
    public interface AdapterCallback {
        void onGuestSelected(AdditionalGuest guest);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public final RelativeLayout layout;
        public final TextView nameText;
        public final ImageView imageView;

        public ViewHolder(View itemView) {
            super(itemView);
            // The row's container view must be a RelativeLayout, since the assignment casts it to
            // that type.
            nameText = itemView.findViewById(R.id.textview_notification_name);
            imageView = itemView.findViewById(R.id.imageview_icon);
            layout = itemView.findViewById(R.id.container);
        }
    }
}
