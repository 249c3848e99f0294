/*
 * Orders Flat objects by numeric status, highest first, with flats lacking a status after those
 * that have one, and among equal statuses puts the flat whose id matches selectedFlatId ahead of
 * the rest.
 */
package com.selrivo.user.utilities;

import com.selrivo.user.modules.flats.entity.Flat;

import java.util.Comparator;

/**
 * As a raw Comparator it takes Objects, and any element that is not a Flat fails the cast with
 * ClassCastException.
 */
public class FlatComparator implements Comparator {
    public final String selectedFlatId;

    public FlatComparator(String selectedFlatId) {
        this.selectedFlatId = selectedFlatId;
    }

    @Override
    public final int compare(Object firstObject, Object secondObject) {
        Flat f1 = (Flat) firstObject;
        Flat f2 = (Flat) secondObject;

        String ufStatus1 = f1.getUfStatus();
        String ufStatus2 = f2.getUfStatus();

        // The literal text "null", in any letter case, and a blank status count as no status.
        if ("null".equalsIgnoreCase(ufStatus1) || (ufStatus1 != null && ufStatus1.trim().length() == 0))
            ufStatus1 = null;

        if ("null".equalsIgnoreCase(ufStatus2) || (ufStatus2 != null && ufStatus2.trim().length() == 0))
            ufStatus2 = null;

        if (ufStatus1 != null && ufStatus1.trim().length() > 0 && ufStatus2 != null && ufStatus2.trim().length() > 0) {
            // Statuses are parsed as longs, so "10" sorts before "3"; a status that is not a whole
            // number makes Long.valueOf throw NumberFormatException.
            if (Long.valueOf(ufStatus1) > Long.valueOf(ufStatus2)) {
                return -1;
            } else if (Long.valueOf(ufStatus1) < Long.valueOf(ufStatus2)) {
                return 1;
            } else {
                // With a null selectedFlatId, or when both or neither flat match it, equal
                // statuses compare as 0.
                if (selectedFlatId != null) {
                    if (f1.getFlatId().equals(selectedFlatId) && !f2.getFlatId().equals(selectedFlatId)) {
                        return -1;
                    } else if (!f1.getFlatId().equals(selectedFlatId) && f2.getFlatId().equals(selectedFlatId)) {
                        return 1;
                    } else {
                        return 0;
                    }
                } else {
                    return 0;
                }
            }

        } else if (ufStatus1 != null && ufStatus2 == null) {
            return -1;
        } else if (ufStatus1 == null && ufStatus2 != null) {
            return 1;
        } else {
            return 0;
        }
    }
}
