/*
 * Handles the local services screen's clicks, with the action code set at construction picking the
 * branch. Code 0 builds a URL-encoded query from the signed-in user and the current flat and opens
 * it in a web view. Codes 1 to 3 open or close the filter bottom sheet. Any other code applies the
 * selected free-time slots as a search filter, restarts the search, logs metrics, collapses the
 * sheet and writes a short summary of the chosen slots.
 */
package com.selrivo.user.modules.helpservices.ui;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.selrivo.user.R;
import com.selrivo.user.app.AppController;
import com.selrivo.user.common.ui.CustomWebviewActivity;
import com.selrivo.user.modules.flats.entity.Flat;
import com.selrivo.user.modules.helpservices.entity.TimeSlot;
import com.selrivo.user.utilities.CommonUtility;
import com.selrivo.user.utilities.ServerAddresses;
import com.selrivo.user.utilities.logging.Log;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

public final class LocalServicesClickListener implements View.OnClickListener {
    /**
     * Branch selector: 0 is the job-posting page, 1 to 3 control the sheet, and any other value
     * applies the slot filter.
     */
    public final int action;
    public final LocalServicesActivity activity;

    public LocalServicesClickListener(LocalServicesActivity localServicesActivity, int action) {
        this.action = action;
        this.activity = localServicesActivity;
    }

    @Override
    public final void onClick(View view) {
        // Query prefix: the URL-encoded access key when a user profile exists, otherwise empty.
        String prefix;
        int type = this.action;
        String slotsText = "";
        LocalServicesActivity localServicesActivity = this.activity;
        switch (type) {
            case 0: {
                try {
                    if (AppController.getInstance().userProfile != null) {
                        prefix = "access-key=" + URLEncoder.encode(AppController.getInstance().userProfile.getApiKey(), StandardCharsets.UTF_8.name());
                    } else {
                        prefix = "";
                    }
                    // With no profile the query begins with "&appVersion=", so the URL reads
                    // "...?&appVersion=..."; every later part is also appended with a leading "&".
                    String query = prefix + "&appVersion=" + URLEncoder.encode("6.0.0", StandardCharsets.UTF_8.name())
                            + "&deviceType=" + URLEncoder.encode("N", StandardCharsets.UTF_8.name());
                    if (AppController.getInstance().userProfile != null) {
                        query = query + "&userid=" + URLEncoder.encode(AppController.getInstance().userProfile.getUserid(), StandardCharsets.UTF_8.name());
                    }
                    Flat flat = localServicesActivity.flat;
                    if (flat != null) {
                        // A flat id of "-1" adds only societyid, and only when tempFlatId is
                        // neither "-1" nor "-2"; any other flat id adds both societyid and flatid;
                        // with no flat neither is sent.
                        if ("-1".equals(flat.getFlatId())) {
                            if (!"-1".equals(localServicesActivity.flat.getTempFlatId()) && !"-2".equals(localServicesActivity.flat.getTempFlatId())) {
                                query = query + "&societyid=" + URLEncoder.encode(localServicesActivity.flat.getSocietyid(), StandardCharsets.UTF_8.name());
                            }
                        } else {
                            query = query + "&societyid=" + URLEncoder.encode(localServicesActivity.flat.getSocietyid(), StandardCharsets.UTF_8.name())
                                    + "&flatid=" + URLEncoder.encode(localServicesActivity.flat.getFlatId(), StandardCharsets.UTF_8.name());
                        }
                    }
                    localServicesActivity.startActivity(CustomWebviewActivity.createUrlIntent(localServicesActivity, ServerAddresses.passportJobsUrl + "?" + query));
                } catch (UnsupportedEncodingException e) {
                    com.selrivo.user.utilities.logging.Log.error("LocalServicesActivity", e.getMessage());
                    CommonUtility.showToast(AppController.getAppContext().getResources().getString(R.string.error_opening_page));
                }
                localServicesActivity.savePropertyForMetrics4("Local services", CommonUtility.localServiceActionProperties("post job opening", localServicesActivity.typeName, null));
                return;
            }
            case 1: {
                // Codes 1 and 2 both expand the sheet; only code 1 logs the filter click, as two
                // separate events.
                localServicesActivity.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                HashMap hashMap = new HashMap<>();
                hashMap.put("actions", "filter click");
                localServicesActivity.savePropertyForMetrics4("Local services", hashMap);
                HashMap hashMap2 = new HashMap<>();
                hashMap2.put("filter_value", "free time slots");
                localServicesActivity.savePropertyForMetrics4("Local services", hashMap2);
                return;
            }
            case 2:
                localServicesActivity.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                return;
            case 3: {
                BottomSheetBehavior<?> bottomSheetBehavior = localServicesActivity.bottomSheetBehavior;
                // Collapses only from the expanded state; any other sheet state is left as it is.
                if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    return;
                }
                return;
            }
            default: {
                localServicesActivity.showProgressDialog(null, true);
                // Element 1 of the selection summary must exist and be a String, as in the profile
                // screen's slot save.
                localServicesActivity.searchRequest.setFreeslots((String) localServicesActivity.localHelpsUtil.getSelectionSummary().get(1));
                // Resets the page offset to 0 before fetching, so the filtered results start
                // afresh rather than continuing the earlier paging.
                localServicesActivity.searchRequest.setPageOffset(0);
                localServicesActivity.fetchSearchResults();
                localServicesActivity.saveActionForAnalyticsFirebase("mg_show_selected_results", "localService", "mg_timeSlotPage");
                HashMap hashMap3 = new HashMap<>();
                hashMap3.put("actions", "filter applied");
                localServicesActivity.savePropertyForMetrics4("Local services", hashMap3);
                HashMap hashMap4 = new HashMap<>();
                hashMap4.put("filter_value", "free time slots");
                localServicesActivity.savePropertyForMetrics4("Local services", hashMap4);
                // The sheet is collapsed after the fetch is started, and the summary text below is
                // built after both.
                localServicesActivity.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                boolean anySelected = false;
                int selectedCount = 0;
                // Only the first two selected slots are listed by name
                for (TimeSlot timeSlot : localServicesActivity.localHelpsUtil.timeSlots) {
                    if (timeSlot.isSelected()) {
                        if (selectedCount < 2) {
                            slotsText = slotsText + timeSlot.getDisplayMsg() + ",";
                        }
                        selectedCount++;
                        anySelected = true;
                    }
                }
                // When anything was selected, the text always ends with a comma, which is trimmed.
                // For selected slots A, B, C and D the loop gives "A,B," and the result is "A,B +
                // 2 SLOTS".
                if (anySelected) {
                    if (slotsText.charAt(slotsText.length() - 1) == ',') {
                        slotsText = slotsText.substring(0, slotsText.length() - 1);
                    }
                    if (selectedCount > 2) {
                        slotsText = slotsText + " + " + (selectedCount - 2) + " SLOTS";
                    }
                    localServicesActivity.timeSelected.setVisibility(View.INVISIBLE);
                    localServicesActivity.timeSelectedLayout.setVisibility(View.VISIBLE);
                    localServicesActivity.timeSlotSelected.setText(slotsText);
                    return;
                }
                // With nothing selected, the placeholder view is shown and the summary row is
                // hidden and emptied.
                localServicesActivity.timeSelected.setVisibility(View.VISIBLE);
                localServicesActivity.timeSelectedLayout.setVisibility(View.INVISIBLE);
                localServicesActivity.timeSlotSelected.setText("");
                return;
            }
        }
    }
}
