/*
 * Lays out hour choices, sizing each row to a third of the screen width after a fixed allowance. A
 * row is drawn bold and dark when its Hours entry is selected. The adapter reads the caller's list
 * directly, so flag changes the caller makes show once rows are rebound. A tap reports only the
 * row's position to the callback.
 */
package com.selrivo.user.modules.notifygate.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selrivo.user.R;
import com.selrivo.user.modules.notifygate.ui.pojo.Hours;
import com.selrivo.user.utilities.CommonUtility;

import java.util.ArrayList;
import java.util.List;

public class HoursAdapter extends RecyclerView.Adapter {

    public final List<Hours> hours;
    public final Context context;
    public final AdapterCallback callback;

    public HoursAdapter(ArrayList<Hours> hours, Context context, AdapterCallback callback) {
        this.hours = hours;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final int getItemCount() {
        return hours.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Row width is (screen width - 120) / 3 with integer division. A width of 1080 gives (1080
        // - 120) / 3 = 320, and a width of 1000 gives 880 / 3 = 293.
        int w = (CommonUtility.getScreenWidth(context) - 10 * 12) / 3;

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(w, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Only a bottom margin of 20 is set; the left, top and right margins are zero.
        params.setMargins(0, 0, 0, 20);
        viewHolder.container.setLayoutParams(params);

        Hours h = hours.get(position);
        String v = h.value;
        viewHolder.label.setText(v);
        // Both branches set the typeface and color because holders are reused. Without this, a
        // holder last bound to a selected hour would keep its bold, dark text.
        if (h.selected) {
            viewHolder.label.setTypeface(viewHolder.label.getTypeface(), Typeface.BOLD);
            viewHolder.label.setTextColor(context.getResources().getColor(R.color.mid_black));
        } else {
            // Typeface.create derives a normal-style variant of the current typeface, which drops
            // a bold style left over from an earlier bind.
            viewHolder.label.setTypeface(Typeface.create(viewHolder.label.getTypeface(), Typeface.NORMAL));
            viewHolder.label.setTextColor(context.getResources().getColor(R.color.grey_dark));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_hour_block, parent, false);
        return new ViewHolder(view);
    }

    public interface AdapterCallback {
        void onHourSelected(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final TextView label;
        public final RelativeLayout container;

        public ViewHolder(View itemView) {
            super(itemView);

            itemView.setOnClickListener(this);

            label = itemView.findViewById(R.id.label);
            container = itemView.findViewById(R.id.container_2);
        }

        @Override
        public final void onClick(View view) {
            if (RecyclerView.NO_POSITION != getAdapterPosition()) {
                // Only the position is passed; the adapter itself does not change any selected
                // flag.
                callback.onHourSelected(getAdapterPosition());
            }
        }
    }
}
