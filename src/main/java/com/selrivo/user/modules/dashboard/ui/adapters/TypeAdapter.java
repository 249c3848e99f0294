/*
 * Shows the visitor-type filter rows: each Company in the list is bound to a row with an icon
 * picked by its name, a title-cased label, and a check mark plus bold dark text when selected. A
 * tap on a row reports its position to the callback, which owns the selection change, and then
 * posts a "filter feed" metric with the lowercased type.
 */
package com.selrivo.user.modules.dashboard.ui.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import com.selrivo.user.R;
import com.selrivo.user.app.AppController;
import com.selrivo.user.common.entity.Company;
import com.selrivo.user.utilities.logging.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TypeAdapter extends RecyclerView.Adapter {

    public interface AdapterCallback{
        void onItemSelected(int position);
    }
    public final Context context;
    /**
     * Held by reference, not copied, so the caller's later edits show through getItemCount and
     * clicks; RecyclerView still needs a notify call after each change.
     */
    public final List<Company> companies;
    public final AdapterCallback callback;

    public TypeAdapter(ArrayList<Company> companies, Context context, AdapterCallback callback) {
        this.companies = companies;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final int getItemCount() {
        return this.companies.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final TypeAdapter.ViewHolder viewHolder = (TypeAdapter.ViewHolder) holder;

        final Company company = companies.get(position);
        // Names outside these cases leave iconView unchanged, so a recycled row keeps the icon it
        // showed before; a null name throws NullPointerException from the switch.
        switch (company.getCompanyName()){
            case "GUEST":
                viewHolder.iconView.setImageResource(R.drawable.ic_guest_placeholder);
                Log.debug("TypeAdapter","GUEST");
                break;
            case "DAILYHELP":
                viewHolder.iconView.setImageResource(R.drawable.ic_daily_help_placeholder);
                break;
            case "DELIVERY":
                viewHolder.iconView.setImageResource(R.drawable.ic_delivery_placeholder);
                Log.debug("TypeAdapter","DELIVERY");
                break;
            case "VEHICLE":
                viewHolder.iconView.setImageResource(R.drawable.ic_visiting_help_placeholder);
                break;
            case "KID":
                viewHolder.iconView.setImageResource(R.drawable.ic_delivery_type);
                break;
            case "CAB":
                Log.debug("TypeAdapter","CAB");
                viewHolder.iconView.setImageResource(R.drawable.ic_bike_placeholder);
                break;
            case "CANDIDATE":
                viewHolder.iconView.setImageResource(R.drawable.ic_guest_placeholder);
                break;
            case "OTHERS":
                viewHolder.iconView.setImageResource(R.drawable.ic_other_type);
                break;
            case "PARCEL":
                viewHolder.iconView.setImageResource(R.drawable.ic_parcel);
                break;

        }

        Log.debug("TypeAdapter","asdfgh,comp name="+company.getCompanyName());
        // First character upper, rest lower: "DAILYHELP" becomes "Dailyhelp"; an empty name throws
        // from substring(0, 1).
        final String title = company.getCompanyName().substring(0, 1).toUpperCase() + company.getCompanyName().substring(1).toLowerCase();
        viewHolder.nameView.setText(title);

        // The same check drawable is set on every bind; only its visibility below reflects
        // selection.
        Drawable drawable = AppCompatResources.getDrawable(AppController.getAppContext(),R.drawable.ic_check_selected);
        viewHolder.checkView.setImageDrawable(drawable);

        // Unselected rows use INVISIBLE rather than GONE, so the check still takes up its space.
        if (company.isSelected()) {
            viewHolder.checkView.setVisibility(View.VISIBLE);
            viewHolder.nameView.setTextColor(context.getResources().getColor(R.color.mid_black));
            viewHolder.nameView.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            viewHolder.checkView.setVisibility(View.INVISIBLE);
            viewHolder.nameView.setTextColor(context.getResources().getColor(R.color.blue_status));
            viewHolder.nameView.setTypeface(Typeface.DEFAULT);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(context).inflate(R.layout.layout_type_filter, parent, false);
        return new TypeAdapter.ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final TextView nameView;
        public final ImageView checkView;
        public final ImageView iconView;

        public ViewHolder(View itemView) {
            super(itemView);
            // The whole row is the tap target, and the holder itself is the listener, so no
            // listener is created per bind.
            itemView.setOnClickListener(this);
            nameView = itemView.findViewById(R.id.feedType_name);
            checkView = itemView.findViewById(R.id.feedType_check);
            iconView = itemView.findViewById(R.id.feedType_icon);
        }

        @Override
        public final void onClick(View v) {
            // getAdapterPosition is NO_POSITION while the row is being removed or its data is
            // pending layout, so such taps are ignored.
            if(RecyclerView.NO_POSITION != getAdapterPosition()) {
                // The metric is sent only after the callback, and any IndexOutOfBoundsException or
                // NullPointerException while building it is swallowed, so a failing metric never
                // blocks the selection.
                callback.onItemSelected(getAdapterPosition());
                try {
                    AppController controller = AppController.getInstance();
                    // For example "PARCEL" is sent as type "parcel".
                    String type = companies.get(getAdapterPosition()).getCompanyName().toLowerCase();
                    HashMap<String, String> params = new HashMap<>();
                    if (type != null) {
                        params.put("type", type);
                    }
                    controller.postMetricWithParams("filter feed", params);
                } catch (IndexOutOfBoundsException | NullPointerException ignored) {
                }
            }

        }
    }
}
