/*
 * Renders the activity's mixed history list as three kinds of rows chosen by each item's
 * getListItemType: 1 is a day date, 2 a single log entry, 3 the vehicle header. The list is the
 * caller's own ArrayList, so the caller adds rows and then notifies the adapter. The header row
 * reads name, type and photo from this adapter's public fields, which the activity updates before
 * redrawing.
 */
package com.selrivo.user.modules.vehicles.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selrivo.user.R;
import com.selrivo.user.modules.vehicles.entity.HistoryDay;
import com.selrivo.user.modules.vehicles.entity.VehicleHistoryData;
import com.selrivo.user.modules.vehicles.entity.VehicleLog;
import com.selrivo.user.utilities.CommonUtility;
import com.selrivo.user.utilities.GlideApp;

import java.util.ArrayList;
import java.util.List;

public class VehicleHistoryAdapter extends RecyclerView.Adapter {
    /**
     * The reference passed in by the constructor, so rows the activity adds are visible here
     * without copying.
     */
    public final List<VehicleHistoryData> items;
    public final Context context;

    /**
     * Read on every header bind, so changing them takes effect at the next notify that rebinds the
     * header.
     */
    public String vehicleName;
    public String vehicleType;
    public String vehiclePhoto;

    public VehicleHistoryAdapter(Context context, ArrayList<VehicleHistoryData> historyItems, String vehicleType, String name, String photoUrl) {
        this.context = context;
        this.items = historyItems;
        this.vehicleName = name;
        this.vehicleType = vehicleType;
        this.vehiclePhoto = photoUrl;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case 1:
                View view = LayoutInflater.from(context).inflate(R.layout.layout_vehicle_listitem_date, viewGroup, false);
                viewHolder = new VehicleHistoryAdapter.ViewHolderDay(view);
                break;
            case 2:
                view = LayoutInflater.from(context).inflate(R.layout.layout_vehicle_listitem_log, viewGroup, false);
                viewHolder = new VehicleHistoryAdapter.ViewHolderLog(view);
                break;
            case 3:
                view = LayoutInflater.from(context).inflate(R.layout.layout_vehicle_listitem_header, viewGroup, false);
                viewHolder = new VehicleHistoryAdapter.ViewHolderHeader(view);
                break;
        }
        return viewHolder;
    }

    @Override
    public final int getItemViewType(int position) {

        // The view type comes from the item, so a header item must report 3, a day 1 and a log 2
        // for the casts in the bind methods to hold.
        return items.get(position).getListItemType();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Every holder built here extends the inner ViewHolder, so binding goes through its bind
        // method for each row kind.
        VehicleHistoryAdapter.ViewHolder vh = ((VehicleHistoryAdapter.ViewHolder) viewHolder);
        VehicleHistoryData item = items.get(i);
        vh.bind(item);
    }


    /**
     * Gives the three row holders one bind entry point taking the raw list item; each subclass
     * casts it to the type its row expects.
     */
    public abstract class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View view) {
            super(view);
        }

        public abstract void bind(VehicleHistoryData item);
    }


    /**
     * Date View
     */
    public class ViewHolderDay extends ViewHolder {
        public final TextView dateText;

        public ViewHolderDay(View view) {
            super(view);
            dateText = view.findViewById(R.id.vehicleLogGroupDate);
        }

        @Override
        public final void bind(VehicleHistoryData item) {
            HistoryDay historyDay = ((HistoryDay) item);
            String date = historyDay.getDate();
            dateText.setText(date);
        }
    }

    /**
     * Log item View
     */
    public class ViewHolderLog extends ViewHolder {
        public final TextView statusText;
        public final ImageView statusIcon;

        public ViewHolderLog(View view) {
            super(view);
            statusText = view.findViewById(R.id.vehicleLogLabel);
            statusIcon = view.findViewById(R.id.vehicleLogStatus);
            // The separator is hidden once at creation; INVISIBLE keeps its space in the layout.
            view.findViewById(R.id.seperater).setVisibility(View.INVISIBLE);
        }

        @Override
        public final void bind(VehicleHistoryData item) {
            VehicleLog myLog = (VehicleLog) item;
            String status = "";
            StringBuilder statusBuilder = new StringBuilder(status);

            // Status "I" shows the login icon with the "present" text. Any other status, null
            // included, shows the logout icon with "exited". The time is a seconds value parsed
            // as a long, so non-numeric text throws. A null time leaves the label empty.
            if ("I".equals(myLog.getStatus())) {
                statusIcon.setImageResource(R.drawable.ic_login);
                if (myLog.getTime() != null)
                    statusBuilder.append(CommonUtility.formatTimeFromSeconds(Long.valueOf(myLog.getTime()).longValue()) + " : " + context.getResources().getString(R.string.present));
            } else {
                statusIcon.setImageResource(R.drawable.ic_logout);
                if (myLog.getTime() != null)
                    statusBuilder.append(CommonUtility.formatTimeFromSeconds(Long.valueOf(myLog.getTime()).longValue()) + " : " + context.getResources().getString(R.string.exited));
            }
            // The text is set even when empty, so a recycled row never shows a previous entry's
            // time.
            statusText.setText(statusBuilder.toString());
        }
    }


    /**
     * Header View
     */
    public class ViewHolderHeader extends ViewHolder {
        public final ImageView photoView;
        public final TextView nameText;
        public final TextView typeText;

        public ViewHolderHeader(View view) {
            super(view);
            photoView = view.findViewById(R.id.vehiclePhoto);
            nameText = view.findViewById(R.id.vehicleNumberText);
            typeText = view.findViewById(R.id.vehicleTypeText);
        }

        @Override
        public final void bind(VehicleHistoryData item) {
            // The car icon is the default; only a type equal to "T", ignoring case, switches it to
            // the bicycle icon and the two-wheeler text.
            int resourceID = R.drawable.ic_car_svg;
            if (nameText != null) {
                nameText.setText(CommonUtility.toTitleCase(vehicleName));
            }
            // A null type leaves the type text unchanged and keeps the car icon.
            if (vehicleType != null) {
                if (vehicleType.equalsIgnoreCase("T")) {
                    typeText.setText("2 " + context.getResources().getString(R.string.Wheeler));
                    resourceID = R.drawable.ic_bicycle_svg;
                } else {
                    typeText.setText("4 " + context.getResources().getString(R.string.Wheeler));
                }
            }
            // The same type icon is used while loading, for a failed load and for a null model, so
            // the header always has an image.
            if (vehiclePhoto != null) {
                GlideApp.with(context)
                        .load(vehiclePhoto)
                        .fallback(resourceID)
                        .error(resourceID)
                        .placeholder(resourceID)
                        .into(photoView);
            } else {
                photoView.setImageResource(resourceID);
            }
        }
    }

}
