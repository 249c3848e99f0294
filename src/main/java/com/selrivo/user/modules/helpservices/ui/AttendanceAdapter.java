/*
 * RecyclerView adapter listing VisitLog entries as entry or exit lines with a time, adding a
 * day-month date only when a log falls on a different day from the reference date given to
 * updateList. updateList replaces both the list and the reference date, then redraws everything.
 * Binding is delegated through BaseViewHolder to the holder's onBind. AdapterCallback declares no
 * methods, so rows report no clicks.
 */
package com.selrivo.user.modules.helpservices.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selrivo.user.R;
import com.selrivo.user.common.adapter.BaseViewHolder;
import com.selrivo.user.common.ui.calendarview.Calendar;
import com.selrivo.user.modules.helpservices.entity.VisitLog;
import com.selrivo.user.utilities.CommonUtility;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import java.util.ArrayList;

/**
 * adapter used in calendar section to show the list of attendance of
 * the selected date
 */
public class AttendanceAdapter extends RecyclerView.Adapter {

    public final Context context;
    /**
     * Raw list: entries are cast to VisitLog at bind time, so any other type passed to updateList
     * fails with a ClassCastException once shown.
     */
    public final ArrayList items;
    public final AdapterCallback callback;
    /**
     * Reference day for deciding whether a row shows its date; while it is null, no date is shown.
     */
    public Calendar calendar = null;

    public AttendanceAdapter(Context context, AdapterCallback callback) {
        this.context = context;
        this.items = new ArrayList<>();
        this.callback = callback;
    }


    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        // Reuses the discussion_item layout, whose discImg, discTv and discTime views serve as the
        // status icon, log text and date.
        View v = LayoutInflater.from(context).inflate(R.layout.discussion_item, parent, false);
        return new ViewHolder(v);
    }

    /**
     * The cast to BaseViewHolder holds because onCreateViewHolder only ever creates ViewHolder.
     */
    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        ((BaseViewHolder) holder).onBind(position);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final int getItemViewType(final int position) {
        return 0;
    }




    /**
     * The contents are copied into the owned list, so later changes to the argument are not seen;
     * notifyDataSetChanged rebinds every row because both the items and the reference day may
     * differ.
     */
    public final void updateList(java.util.List list, Calendar calendar) {
        items.clear();
        items.addAll(list);
        this.calendar = calendar;
        notifyDataSetChanged();
    }

    public interface AdapterCallback {
    }

    public class ViewHolder extends BaseViewHolder {
        public final ImageView statusIcon;
        public final TextView logText;
        public final TextView dateText;

        public ViewHolder(View itemView) {
            super(itemView);
            statusIcon = itemView.findViewById(R.id.discImg);
            logText = itemView.findViewById(R.id.discTv);
            dateText = itemView.findViewById(R.id.discTime);
        }

        @Override
        public final void onBind(int position) {
            super.onBind(position);
            VisitLog visitLog = (VisitLog) items.get(position);
            if (visitLog == null)
                return;
            // A zero timestamp is treated as absent, and the row's views are left as they were.
            if (visitLog.getTimestamp() == 0) {
                return;
            }

            // Timestamps are in seconds; 1000L makes the product a long, so 1700000000 becomes
            // 1700000000000 ms without int overflow.
            CalendarDay calDay = CalendarDay.from(new java.util.Date(visitLog.getTimestamp() * 1000L));
            CalendarDay selectedDay = null;
            if (calendar != null)
                selectedDay = CalendarDay.from(new java.util.Date(calendar.getTimeInMillis()));

            // the date is shown only when the log is not from the selected day
            String date = null;
            // CalendarDay compares only year, month and day, so logs on the same date at different
            // times both leave the date hidden.
            if (selectedDay != null && !calDay.equals(selectedDay)) {
                date = CommonUtility
                        .formatDayMonth(calDay.getCalendar().getTimeInMillis());
            }


            String time;

            // Only an inout value of 1 is rendered as an entry; every other value, not just 0, is
            // rendered as an exit.
            if (visitLog.getInout() == 1) {
                statusIcon.setImageResource(R.drawable.ic_attendance_in);
                if (visitLog.getTimestamp() != 0) {
                    StringBuilder sb = new StringBuilder("");
                    time = CommonUtility
                            .formatTimeFromSeconds(visitLog.getTimestamp());
                    // Example: a log from the day before the reference day shows its time followed
                    // by " : Entered", with the day-month in dateText; a same-day log hides
                    // dateText.
                    if (date != null) {
                        sb.append(time + " : Entered");
                        dateText.setText(date);
                        dateText.setVisibility(View.VISIBLE);
                    } else {
                        sb.append(time + " : Entered");
                        dateText.setVisibility(View.GONE);
                    }

                    logText.setText(sb.toString());
                }
            } else {
                statusIcon.setImageResource(R.drawable.ic_attendance_out);
                if (visitLog.getTimestamp() != 0) {
                    StringBuilder sb = new StringBuilder("");
                    time = CommonUtility
                            .formatTimeFromSeconds(visitLog.getTimestamp());
                    if (date != null) {
                        sb.append(time + " : Left");
                        dateText.setText(date);
                        dateText.setVisibility(View.VISIBLE);
                    } else {
                        sb.append(time + " : Left ");
                        dateText.setVisibility(View.GONE);
                    }

                    logText.setText(sb.toString());
                }
            }
        }

        @Override
        public final void bindContent() {

        }

    }
}
