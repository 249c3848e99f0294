/*
 * Android Filter subclass for a society picker list, with an empty nested callback interface.
 * performFiltering logs the constraint, creates a FilterResults and branches on whether the
 * constraint holds text or is null or empty. publishResults starts from an empty list when results
 * is null, and otherwise casts results.values to an ArrayList, replacing a null with an empty
 * list.
 */
package com.selrivo.user.modules.flats.ui.viewmodels;

import android.widget.Filter;

import com.selrivo.user.utilities.logging.Log;

import java.util.ArrayList;

public class SocietyPickerFilter extends Filter {
    public interface SocietyPickerFilterCallBack {
    }

    @Override // android.widget.Filter
    public final Filter.FilterResults performFiltering(CharSequence constraint) {
        Log.debug("SocietyPickerFilter", "performFiltering: " + ((Object) constraint));
        Filter.FilterResults filterResults = new Filter.FilterResults();
        if (constraint != null && constraint.length() > 0) {
            ArrayList arrayList = new ArrayList();
            throw null;
        }
        throw null;
    }

    @Override // android.widget.Filter
    public final void publishResults(CharSequence constraint, Filter.FilterResults results) {
        if (results == null) {
            ArrayList arrayList = new ArrayList();
            throw null;
        }
        ArrayList arrayList2 = (ArrayList) results.values;
        if (arrayList2 == null) {
            arrayList2 = new ArrayList();
        }
        throw null;
    }
}
