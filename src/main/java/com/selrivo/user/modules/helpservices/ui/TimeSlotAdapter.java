/*
 * Shows each TimeSlot as a radio-style row in choose_timeslot_revamp2, styled by its selected
 * flag, with its display message given spaced dashes and smaller AM/PM markers.
 */
package com.selrivo.user.modules.helpservices.ui;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;

import com.selrivo.user.R;

import com.selrivo.user.modules.helpservices.entity.TimeSlot;

import java.util.ArrayList;

public class TimeSlotAdapter extends ArrayAdapter<TimeSlot> {
    public final Context context;

    public TimeSlotAdapter(Context context, ArrayList<TimeSlot> objects) {
        super(context, com.selrivo.user.R.layout.choose_timeslot_revamp2, R.id.title, objects);
        this.context= context;
    }
    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // The base adapter inflates or reuses the row and fills R.id.title from the item's
        // toString; that text is replaced below.
        View view = super.getView(position, convertView, parent);
        TextView textView = view.findViewById(R.id.title);
        ImageView imageView = view.findViewById(R.id.checked);
        ConstraintLayout layout = view.findViewById(com.selrivo.user.R.id.timeslotLayout);
        TimeSlot timeSlot = getItem(position);

        // Rows are recycled, so both branches set the color, the font and the radio icon, leaving
        // nothing from a row's previous slot.
        if (timeSlot.isSelected()) {
            textView.setTextColor(getContext().getResources().getColor(com.selrivo.user.R.color.purple));
            textView.setTypeface(ResourcesCompat.getFont(context, com.selrivo.user.R.font.montserrat_semibold));
            imageView.setImageResource(com.selrivo.user.R.drawable.ic_radiobtn_select);
        } else {
            textView.setTypeface(ResourcesCompat.getFont(context, com.selrivo.user.R.font.montserrat_regular));
            textView.setTextColor(getContext().getResources().getColor(com.selrivo.user.R.color.textViewColor));
            imageView.setImageResource(com.selrivo.user.R.drawable.ic_radiobtn_unselect);
        }
        // The dash is spaced first and AM/PM are then wrapped, so "9AM-10AM" becomes
        // "9<small>AM</small> - 10<small>AM</small>" before Html.fromHtml renders it.
        textView.setText(Html.fromHtml(timeSlot.getDisplayMsg().replace("-", " - ").replace("AM", "<small>AM</small>").replace("PM", "<small>PM</small>")));
        return view;
    }
}
