package com.selrivo.user.modules.notifygate.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.selrivo.user.R;
import com.selrivo.user.modules.notifygate.ui.pojo.DayWeek;
import com.selrivo.user.utilities.CommonUtility;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows DayWeek entries as fixed-width tiles in a RecyclerView and hands the tapped DayWeek to
 * AdapterCallback. The tile width is computed once in the constructor from the screen width. Each
 * bind applies that width with a 20-pixel bottom margin. Selection is read from each DayWeek's
 * selected field and is never changed here.
 */
public class DayWeekAdapter extends RecyclerView.Adapter {
    public final List<DayWeek> days;
    public final Context context;
    public final AdapterCallback callback;
    public final int itemWidth;


    /**
     * isDurationSelected is a Boolean that gets auto-unboxed, so passing null throws
     * NullPointerException.
     */
    public DayWeekAdapter(ArrayList<DayWeek> days, Context context,
                          AdapterCallback callback, Boolean isDurationSelected) {
        this.days = days;
        this.context = context;
        this.callback = callback;
        // Two items per row when true, otherwise three
        if (isDurationSelected) {
            // A fixed allowance is subtracted before dividing. With a screen width of 1080 this
            // gives (1080-80)/2 = 500, and the other branch gives (1080-120)/3 = 320.
            itemWidth = (CommonUtility.getScreenWidth(context) - 80) / 2;
        } else {
            itemWidth = (CommonUtility.getScreenWidth(context) - 120) / 3;
        }
    }

    public interface AdapterCallback {
        void onDaySelected(DayWeek day);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_week_day, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        ViewHolder h = (ViewHolder) holder;
        // Fresh LayoutParams are built on each bind, so every recycled tile gets the same width
        // and margin.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(itemWidth, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, 0, 20);
        h.container.setLayoutParams(layoutParams);
        DayWeek day = days.get(position);
        h.dayText.setText(day.displayMsg);
        // Both branches set the text color and background because holders are recycled.
        if (day.selected) {
            h.dayText.setTextColor(context.getResources().getColor(com.selrivo.adsdk.R.color.white));
            h.container.setBackgroundResource(R.drawable.day_unselected_bg);
        } else {
            h.dayText.setTextColor(context.getResources().getColor(R.color.calendar_day_selected));
            h.container.setBackgroundResource(R.drawable.day_selected_bg);
        }

        // The DayWeek is stored as the container's tag and read back in the listener, so a click
        // reports the item bound most recently to this holder.
        h.container.setTag(day);
        h.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DayWeek day = (DayWeek) v.getTag();
                callback.onDaySelected(day);
            }
        });

    }


    @Override
    public int getItemCount() {
        return this.days.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView dayText;
        public final ConstraintLayout container;


        public ViewHolder(View v) {
            super(v);
            dayText = (TextView) v.findViewById(R.id.text_name);
            container = v.findViewById(R.id.container);


        }
    }

}
