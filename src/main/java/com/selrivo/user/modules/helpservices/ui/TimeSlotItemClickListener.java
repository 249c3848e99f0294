/*
 * Toggles a free-time slot in the profile activity's slot list when the user taps a row. It then
 * refreshes the list and enables the save button only while at least one slot is selected. The
 * tapped position indexes timeSlotsUtil.timeSlots directly, so the adapter must present that same
 * list in the same order.
 */
package com.selrivo.user.modules.helpservices.ui;

import android.view.View;
import android.widget.AdapterView;

import com.selrivo.user.R;
import com.selrivo.user.modules.helpservices.entity.TimeSlot;
import com.selrivo.user.utilities.logging.Log;

import java.util.Iterator;

public final class TimeSlotItemClickListener implements AdapterView.OnItemClickListener {
    public final DailyHelpProfileRevampActivity activity;

    public TimeSlotItemClickListener(DailyHelpProfileRevampActivity dailyHelpProfileRevampActivity) {
        this.activity = dailyHelpProfileRevampActivity;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        DailyHelpProfileRevampActivity dailyHelpProfileRevampActivity = this.activity;
        Log.debug("DailyHelpProfileRevampActivity", "pos: " + position);
        boolean isSelected = dailyHelpProfileRevampActivity.timeSlotsUtil.timeSlots.get(position).isSelected();
        Log.debug("DailyHelpProfileRevampActivity", "isCurrentlySelected: " + isSelected);
        // Flips the stored flag; notifyDataSetChanged then redraws every row so the adapter shows
        // the new state.
        dailyHelpProfileRevampActivity.timeSlotsUtil.timeSlots.get(position).setSelected(!isSelected);
        dailyHelpProfileRevampActivity.timeSlotAdapter.notifyDataSetChanged();
        Iterator<TimeSlot> it = dailyHelpProfileRevampActivity.timeSlotsUtil.timeSlots.iterator();
        boolean anySelected = false;
        // Stops at the first selected slot; an empty list or one with no selection leaves
        // anySelected false.
        while (true) {
            if (!it.hasNext()) {
                anySelected = false;
                break;
            } else if (it.next().isSelected()) {
                anySelected = true;
                break;
            }
        }
        // Each state sets its own background drawable along with the enabled flag.
        if (!anySelected) {
            dailyHelpProfileRevampActivity.binding.bottomSheet.saveSlotsButton.setEnabled(false);
            dailyHelpProfileRevampActivity.binding.bottomSheet.saveSlotsButton.setBackgroundResource(R.drawable.bg_save_slots_enabled);
            return;
        }
        dailyHelpProfileRevampActivity.binding.bottomSheet.saveSlotsButton.setEnabled(true);
        dailyHelpProfileRevampActivity.binding.bottomSheet.saveSlotsButton.setBackgroundResource(R.drawable.bg_save_slots_disabled);
    }
}
