/*
 * Filters a list of applicants by a text query, matching it without regard to case against each
 * applicant's name or mobile number. Following the `android.widget.Filter` contract,
 * `performFiltering` runs on a worker thread and `publishResults` runs on the UI thread.
 * `publishResults` then hands the matches to `ApplicantFilterCallback`. The filter searches the
 * list reference it was given at construction.
 */
package com.selrivo.user.modules.admin.ui;

import android.widget.Filter;

import com.selrivo.user.modules.admin.entity.Applicant;
import com.selrivo.user.utilities.logging.Log;

import java.util.ArrayList;
import java.util.List;

public class ApplicantFilter extends Filter {

    public final ApplicantFilterCallback callback;
    public List<Applicant> applicants = new ArrayList<>();

    public ApplicantFilter(ArrayList<Applicant> applicants, ApplicantFilterCallback applicantFilterCallback) {
        // The field holds the caller's list itself, not a copy, so later changes to that list are
        // seen by the next filter run.
        this.applicants = applicants;
        this.callback = applicantFilterCallback;
    }

    @Override
    public final void publishResults(CharSequence charSequence, FilterResults filterResults) {
        ArrayList<Applicant> arrayList;
        // A null result or a zero count is reported as a new empty list, so the callback never
        // receives null.
        if (filterResults == null || filterResults.count == 0) {
            callback.onFilterResult(new ArrayList<Applicant>());
            return;
        }
        ApplicantFilterCallback applicantFilterCallback = this.callback;
        arrayList = (ArrayList) filterResults.values;
        if (arrayList == null) {
            arrayList = new ArrayList<>();
        }
        applicantFilterCallback.onFilterResult(arrayList);
    }

    @Override
    public final Filter.FilterResults performFiltering(CharSequence charSequence) {
        Log.debug("ApplicantFilter", "performFiltering");
        FilterResults filterResults = new FilterResults();
        List<Applicant> list = this.applicants;
        // A null or empty query returns the source list instance itself, unfiltered.
        if (charSequence == null || charSequence.length() <= 0) {
            filterResults.count = list.size();
            filterResults.values = list;
        } else {
            ArrayList<Applicant> arrayList = new ArrayList<>();
            for (Applicant applicant : list) {
                // An applicant is added when its name is non-null and contains the query.
                // Otherwise its mobile number is checked. The else-if adds each applicant at most
                // once. For example, query "98" matches mobile "9876" even when the name does not
                // match.
                if (!(applicant.getUname() == null || !applicant.getUname().toLowerCase().contains(charSequence.toString().toLowerCase()))) {
                    arrayList.add(applicant);
                } else if (!(applicant.getMobile() == null || !applicant.getMobile().toLowerCase().contains(charSequence.toString().toLowerCase()))) {
                    arrayList.add(applicant);
                }
            }
            filterResults.count = arrayList.size();
            filterResults.values = arrayList;
        }
        return filterResults;
    }

    public interface ApplicantFilterCallback {
        void onFilterResult(ArrayList<Applicant> arrayList);
    }
}
