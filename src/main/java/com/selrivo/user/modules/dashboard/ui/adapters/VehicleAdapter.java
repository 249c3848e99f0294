/*
 * Shows the user's vehicles as cards, with a placeholder entry drawn as an add tile. For real
 * vehicles it fills name, wheeler type, photo and notify bell, and wires two action areas that
 * read the vehicle back from their view tag and pass it to the callback. A tap anywhere on a card,
 * placeholder included, reports its adapter position through onItemClick.
 */
package com.selrivo.user.modules.dashboard.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.selrivo.user.R;
import com.selrivo.user.app.AppController;
import com.selrivo.user.common.ui.CircularImageView;
import com.selrivo.user.modules.vehicles.entity.VehicleList;
import com.selrivo.user.utilities.CommonUtility;
import com.selrivo.user.utilities.GlideApp;

import java.util.ArrayList;

public class VehicleAdapter extends RecyclerView.Adapter {

    public interface AdapterCallback{
        void onItemClick(int position);
        void onPrimaryActionClick(VehicleList vehicle);
        void onSecondaryActionClick(VehicleList vehicle);
    }

    /**
     * The initial empty list is replaced by the constructor's list, held by reference, so the
     * caller's changes show through; RecyclerView still needs a notify call after each change.
     */
    public ArrayList<VehicleList> vehicles = new ArrayList<>();
    public final Context context;
    public final AdapterCallback callback;

    public VehicleAdapter(ArrayList<VehicleList> vehicles, FragmentActivity activity, AdapterCallback callback) {
        this.context = activity;
        this.callback = callback;
        this.vehicles = vehicles;
    }

    @Override
    public final int getItemCount() {
        return this.vehicles.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final VehicleAdapter.ViewHolder viewHolder = (VehicleAdapter.ViewHolder) holder;
        final VehicleList vehicle = vehicles.get(position);

        // A prai value of "-1" marks the placeholder entry: only the add icon shows and the card
        // is drawn flat with zero elevation.
        if("-1".equals(vehicle.getPrai())){
            viewHolder.vehicleLayout.setVisibility(View.GONE);
            viewHolder.placeholderLayout.setVisibility(View.VISIBLE);
            viewHolder.iconView.setImageResource(R.drawable.ic_add_household);
            viewHolder.cardView.setCardElevation(0);
        }else {
            // 3dp converted to pixels, since setCardElevation takes pixels.
            viewHolder.cardView.setCardElevation(CommonUtility.dpToPx(3,context));
            viewHolder.vehicleLayout.setVisibility(View.VISIBLE);
            viewHolder.placeholderLayout.setVisibility(View.GONE);

            viewHolder.nameView.setText(CommonUtility.toTitleCase(vehicle.getName()));
            // Only "T" means two-wheeler; any other type, null included, is shown as a 4 Wheeler
            // with the four-wheeler placeholder.
            if("T".equals(vehicle.getVhtype())) {
                viewHolder.typeView.setText("2 Wheeler");
                GlideApp.with(AppController.getInstance()).load(vehicle.getVehiclephoto()).placeholder(R.drawable.ic_two_wheeler_placeholder).error(R.drawable.ic_two_wheeler_placeholder).into(viewHolder.photoView);
            }else {
                viewHolder.typeView.setText("4 Wheeler");
                GlideApp.with(AppController.getInstance()).load(vehicle.getVehiclephoto()).placeholder(R.drawable.ic_four_wheeler_placeholder).error(R.drawable.ic_four_wheeler_placeholder).into(viewHolder.photoView);
            }

            // "1" shows the bell-off icon and "0" the bell-on icon; any other value leaves
            // whatever icon the recycled view last held.
            if("1".equals(vehicle.getNotify()))
                viewHolder.notifyView.setImageResource(R.drawable.ic_bell_off);
            else if("0".equals(vehicle.getNotify()))
                viewHolder.notifyView.setImageResource(R.drawable.ic_bell_on);

            // The listener reads the vehicle from this tag at click time, so it acts on the
            // vehicle bound last to this holder.
            viewHolder.primaryActionLayout.setTag(vehicle);
            viewHolder.primaryActionLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VehicleList vehicle = (VehicleList) v.getTag();
                    callback.onPrimaryActionClick(vehicle);
                }
            });

            // Same tag pattern for the secondary action; both listeners are replaced on every bind
            // of a real vehicle, and neither is touched when the placeholder is bound.
            viewHolder.secondaryActionLayout.setTag(vehicle);
            viewHolder.secondaryActionLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VehicleList vehicle = (VehicleList) v.getTag();
                    callback.onSecondaryActionClick(vehicle);
                }
            });
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(context).inflate(R.layout.listitem_my_vehicles, parent, false);
        return new VehicleAdapter.ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        public final TextView nameView;
        public final TextView typeView;
        public final CircularImageView photoView;
        public final ImageView notifyView;
        public final ImageView iconView;
        public final ConstraintLayout vehicleLayout;
        public final ConstraintLayout placeholderLayout;
        public final ConstraintLayout primaryActionLayout;
        public final ConstraintLayout secondaryActionLayout;
        public final CardView cardView;

        public ViewHolder(View itemView){
            super(itemView);
            // The whole card is clickable, so a tap outside the two action areas goes to
            // onItemClick.
            itemView.setOnClickListener(this);
            nameView = itemView.findViewById(R.id.fgNameTV);
            typeView = itemView.findViewById(R.id.fgMobileTV);
            photoView = itemView.findViewById(R.id.fgAvatarImg);
            notifyView = itemView.findViewById(R.id.fgNotifyActionImg);
            iconView = itemView.findViewById(R.id.fgIconImg);
            placeholderLayout = itemView.findViewById(R.id.fgIconLayout);
            vehicleLayout = itemView.findViewById(R.id.fgItemLayout);
            primaryActionLayout = itemView.findViewById(R.id.fgInviteLayout);
            secondaryActionLayout = itemView.findViewById(R.id.fgDeleteLayout);
            cardView = itemView.findViewById(R.id.fgCardView);
        }

        @Override
        public final void onClick(View v) {
            final int pos = getAdapterPosition();
            // NO_POSITION means the holder is being removed or its data is pending layout; such
            // taps are dropped.
            if (RecyclerView.NO_POSITION != pos)
                callback.onItemClick(pos);
        }
    }
}
