/*
 * Restarts the local-services search whenever the filter switch changes. The checked state only
 * decides the visit status sent with the request: "I" when checked, none when unchecked. Either
 * way the page offset returns to 0, the shown list is emptied, paging is rewired with a fresh
 * ScrollListener and a new fetch starts. Two metrics events are saved afterwards.
 */
package com.selrivo.user.modules.helpservices.ui;

import android.widget.CompoundButton;

import com.selrivo.user.modules.helpservices.entity.ProviderList;

import java.util.ArrayList;
import java.util.HashMap;

public final class FilterCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final LocalServicesActivity activity;

    public FilterCheckedListener(LocalServicesActivity localServicesActivity) {
        this.activity = localServicesActivity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        LocalServicesActivity localServicesActivity = this.activity;
        ArrayList<ProviderList> arrayList = localServicesActivity.providerList;
        if (isChecked) {
            localServicesActivity.updateProgressState(null, true);
            localServicesActivity.searchRequest.setVisitStatus("I");
            // Offset 0 makes the fetch ask for the first page. It also lets LocalServicesObserver
            // accept the reply, since that observer drops results whose offset differs from the
            // request's.
            localServicesActivity.searchRequest.setPageOffset(0);
            // Cleared and announced to the adapter before fetching, so rows from the previous
            // filter never mix with the new first page.
            arrayList.clear();
            localServicesActivity.adapter.notifyDataSetChanged();
            // Old scroll listeners are removed before the new one is added, so only one listener
            // triggers page loads.
            localServicesActivity.recyclerView.clearOnScrollListeners();
            LocalServicesActivity.ScrollListener scrollListener = localServicesActivity.new ScrollListener();
            localServicesActivity.recyclerView.addOnScrollListener(scrollListener);
            localServicesActivity.fetchSearchResults();
        } else {
            localServicesActivity.updateProgressState(null, true);
            localServicesActivity.searchRequest.setVisitStatus(null);
            localServicesActivity.searchRequest.setPageOffset(0);
            arrayList.clear();
            localServicesActivity.adapter.notifyDataSetChanged();
            localServicesActivity.recyclerView.clearOnScrollListeners();
            LocalServicesActivity.ScrollListener scrollListener = localServicesActivity.new ScrollListener();
            localServicesActivity.recyclerView.addOnScrollListener(scrollListener);
            localServicesActivity.fetchSearchResults();
        }
        // Both events are saved on check and on uncheck, and filter_value is "inside" in either
        // case.
        HashMap hashMap = new HashMap();
        hashMap.put("actions", "filter click");
        localServicesActivity.savePropertyForMetrics4("Local services", hashMap);
        HashMap hashMap2 = new HashMap();
        hashMap2.put("filter_value", "inside");
        localServicesActivity.savePropertyForMetrics4("Local services", hashMap2);
    }
}
