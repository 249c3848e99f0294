/*
 * Maps a comma-separated list of hours onto eighteen hourly slots, 5 am through 10 pm, and turns
 * the selected slots back into text. The public timeSlots list is the state every method shares:
 * resetTimeSlots rebuilds it, initServiceHours marks entries in it, and the two formatters read
 * those marks. formatSelection runs the whole chain itself. getSelectionSummary only reads the
 * marks already set, so it must follow a call that selects slots.
 */
package com.selrivo.user.utilities;

import com.selrivo.user.modules.helpservices.entity.TimeSlot;

import java.util.ArrayList;

/**
 * This is a util for the local help service time slot selection.
 */
public class LocalHelpsUtil {

    /**
     * Final fixes only the reference; resetTimeSlots clears and refills this same list, so every
     * holder of it sees the new slot objects.
     */
    public final ArrayList<TimeSlot> timeSlots = new ArrayList<>();

    public final String formatSelection(String serviceHours) {
        StringBuilder  displayMsg = new StringBuilder();
        boolean first = true;
        resetTimeSlots();
        initServiceHours(serviceHours);
        // Slots are walked in list order, so the text comes out ordered by hour whatever the input
        // order: "9,6" gives "6-7 am, 9-10 am".
        for (TimeSlot ts : timeSlots) {
            if (ts.isSelected()) {
                if (first) {
                    first = false;
                } else {
                    displayMsg.append(", ");
                }
                displayMsg.append(ts.getDisplayMsg());
            }
        }
        return displayMsg.toString();
    }

    public final void resetTimeSlots(){
        timeSlots.clear();
        // A slot's position in this list equals its hour minus 5, and initServiceHours depends on
        // that; adding or reordering slots shifts the mapping.
        timeSlots.add(new TimeSlot("5-6 am", 5));
        timeSlots.add(new TimeSlot("6-7 am", 6));
        timeSlots.add(new TimeSlot("7-8 am", 7));
        timeSlots.add(new TimeSlot("8-9 am", 8));
        timeSlots.add(new TimeSlot("9-10 am", 9));

        timeSlots.add(new TimeSlot("10-11 am", 10));
        timeSlots.add(new TimeSlot("11-12 pm", 11));
        timeSlots.add(new TimeSlot("12-1 pm", 12));
        timeSlots.add(new TimeSlot("1-2 pm", 13));
        timeSlots.add(new TimeSlot("2-3 pm", 14));
        timeSlots.add(new TimeSlot("3-4 pm", 15));

        timeSlots.add(new TimeSlot("4-5 pm", 16));
        timeSlots.add(new TimeSlot("5-6 pm", 17));
        timeSlots.add(new TimeSlot("6-7 pm", 18));
        timeSlots.add(new TimeSlot("7-8 pm", 19));
        timeSlots.add(new TimeSlot("8-9 pm", 20));
        timeSlots.add(new TimeSlot("9-10 pm", 21));
        timeSlots.add(new TimeSlot("10-11 pm", 22));

        // Forces every new slot to start unselected, whatever the TimeSlot constructor sets.
        for (int i=0; i<timeSlots.size(); i++) {
            timeSlots.get(i).setSelected(false);
        }
    }

    public final ArrayList getSelectionSummary(){
        boolean first = true;
        StringBuilder displayMsg = new StringBuilder();
        StringBuilder  value = new StringBuilder();
        ArrayList list = new ArrayList();
        for (TimeSlot ts : timeSlots) {
            if (ts.isSelected()) {
                if (first) {
                    first = false;
                } else {
                    displayMsg.append(", ");
                    // Values are joined by a bare comma, while display text uses a comma and a
                    // space; with nothing selected, both strings are empty.
                    value.append(",");
                }
                displayMsg.append(ts.getDisplayMsg());
                value.append(ts.getValue());
            }
        }
        list.add(displayMsg.toString());
        list.add(value.toString());
        return list;
    }

    public final void initServiceHours(String serviceHours) {
        // Integer.parseInt does not trim, so "6, 9" fails on " 9" with NumberFormatException; an
        // empty string fails the same way, since split turns it into one empty element.
        String hours[] = serviceHours.split(",");
        for (int i=0; i<hours.length; i++) {
            // Slots start at 5 am, so hour 5 is index 0.
            int hour = Integer.parseInt(hours[i]) - 5;
            // An hour outside 5 to 22 gives an index outside 0 to 17 and throws
            // IndexOutOfBoundsException, with earlier hours left selected; a repeated hour just
            // selects the same slot again.
            timeSlots.get(hour).setSelected(true);
        }
    }
}
