/*
 * Applies view-model results to VerifiedPartnerActivity by reading and writing its public fields
 * directly: the partners list, adapter, viewModel, flat, progressDialog and pending partnerId. A
 * full partner list refills the activity's list, may raise the stored click count and starts
 * approval for the pending partner. Approval successes and failures patch only the matching rows
 * found by indexOf. An opt-status result closes the progress dialog, refetches the list and stores
 * the new flag. A plain string payload starts an opt-in or opt-out request and opens the dialog
 * that the opt-status branch later closes. No branch changes any state on a null payload.
 */
package com.selrivo.user.modules.ecomm.ui;

import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.lyokone.location.SharedHelpers;
import com.selrivo.user.app.AppController;
import com.selrivo.user.modules.ecomm.entity.TrustedPartner;
import com.selrivo.user.modules.ecomm.ui.viewmodel.VerifiedPartnerViewModel;
import com.selrivo.user.modules.shared.viewmodels.IDResultPojo;
import com.selrivo.user.modules.shared.viewmodels.NetworkResponseData;
import com.selrivo.user.utilities.CommonUtility;
import com.selrivo.user.utilities.logging.Log;

import java.util.ArrayList;
import java.util.Iterator;

// Observer for the LiveData streams of VerifiedPartnerActivity; type selects which stream is handled.
public final class VerifiedPartnerActivityObserver implements Observer {
    /**
     * Picks the branch in onChanged: 0 to 4 each expect a specific payload type, and any other
     * value treats the payload as an opt action string.
     */
    public final int type;
    /**
     * Its fields are used and mutated in place, so this observer and the activity share that
     * state.
     */
    public final VerifiedPartnerActivity activity;

    public VerifiedPartnerActivityObserver(VerifiedPartnerActivity verifiedPartnerActivity, int type) {
        this.type = type;
        this.activity = verifiedPartnerActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int observedType = this.type;
        VerifiedPartnerActivity verifiedPartnerActivity = this.activity;
        // Each case casts obj to the type its stream carries, so pairing a type value with the
        // wrong stream throws ClassCastException on the first non-null value.
        switch (observedType) {
            case 0:
                ArrayList<TrustedPartner> arrayList = (ArrayList) obj;
                if (arrayList != null) {
                    Log.debug("VerifiedPartnerActivity", "getPartnersListObservable: onChanged:");
                    // Refills the existing list object rather than replacing it, so any holder of
                    // the same reference sees the new contents.
                    verifiedPartnerActivity.partners.clear();
                    verifiedPartnerActivity.partners.addAll(arrayList);
                    // Only the first approved partner updates the click count
                    boolean firstApproved = true;
                    // One pass over the new list does two independent jobs: the click-count check
                    // for the first approved partner, and approval of the partner whose id is
                    // waiting in partnerId.
                    Iterator<TrustedPartner> it = verifiedPartnerActivity.partners.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        TrustedPartner next = it.next();
                        // A partner counts as approved when its approve time is non-empty.
                        if (firstApproved && !TextUtils.isEmpty(next.getApprovetime())) {
                            // The count is raised only while it is below 1. For example, a stored
                            // 0 becomes 3, and the next list emission sees 3 and leaves it alone.
                            // A stored -1 would become 2.
                            if (AppController.getInstance().appConfig.getTrustedPartnerClickCount() < 1) {
                                int clickCount = AppController.getInstance().appConfig.getTrustedPartnerClickCount();
                                VerifiedPartnerViewModel verifiedPartnerViewModel = verifiedPartnerActivity.viewModel;
                                int newClickCount = clickCount + 3;
                                // Saved through the view model's background task and also set in
                                // memory, so a list emission that arrives before the preference
                                // write finishes already sees the new value.
                                verifiedPartnerViewModel.saveClickCount(newClickCount);
                                AppController.getInstance().appConfig.setTrustedPartnerClickCount(newClickCount);
                            }
                            // Cleared even when the count was not raised, so only the first
                            // approved partner in list order is ever checked.
                            firstApproved = false;
                        }
                        String pendingPartnerId = verifiedPartnerActivity.partnerId;
                        // A pending id that matches a listed partner is consumed once. If that
                        // partner is not yet approved, it is marked loading and checked, and an
                        // approval request is sent for the current flat.
                        if (pendingPartnerId != null && pendingPartnerId.equals(next.getPartnerId())) {
                            if (TextUtils.isEmpty(next.getApprovetime())) {
                                // With loading set, the adapter disables the switch and shows it
                                // in the checkStatus state until a success or failure result
                                // clears the flag.
                                next.setLoading(true);
                                next.setCheckStatus(true);
                                verifiedPartnerActivity.viewModel.setPartnerApproval(next.getPartnerId(), verifiedPartnerActivity.flat.getFlatId(), true);
                            }
                            // Cleared on a match whether or not a request was sent, so later list
                            // emissions never repeat the request.
                            verifiedPartnerActivity.partnerId = null;
                        }
                    }
                    // The whole list was replaced, so every row is rebound. The progress UI is
                    // then updated with no message.
                    verifiedPartnerActivity.adapter.notifyDataSetChanged();
                    verifiedPartnerActivity.showProgress(null, false);
                    return;
                }
                return;
            case 1:
                NetworkResponseData responseData = (NetworkResponseData) obj;
                if (responseData != null) {
                    Log.debug("VerifiedPartnerActivity", "getPartnersResponseObservable: onChanged");
                    // Forwards the response's error message to the activity's progress UI.
                    verifiedPartnerActivity.showProgress(responseData.errorMessage, true);
                    return;
                }
                return;
            case 2:
                ArrayList<TrustedPartner> updatedPartners = (ArrayList) obj;
                if (updatedPartners != null) {
                    Log.debug("VerifiedPartnerActivity", "setPartnerObservable: onChanged: " + updatedPartners);
                    for (TrustedPartner updated : updatedPartners) {
                        // Rows are located with indexOf, so matching depends on
                        // TrustedPartner.equals. A partner that is not in the current list (index
                        // -1) is skipped.
                        int index = verifiedPartnerActivity.partners.indexOf(updated);
                        SharedHelpers.logValue("index: ", index, "VerifiedPartnerActivity");
                        if (index != -1) {
                            TrustedPartner existing = verifiedPartnerActivity.partners.get(index);
                            // Copies the approver and approve time onto the listed object instead
                            // of swapping it, keeping its other fields. Clearing loading
                            // re-enables the switch when the single changed row is rebound.
                            existing.setApproveby(updated.getApproveby());
                            existing.setApprovetime(updated.getApprovetime());
                            existing.setLoading(false);
                            verifiedPartnerActivity.adapter.notifyItemChanged(index);
                        }
                    }
                    return;
                }
                return;
            case 3:
                IDResultPojo resultPojo = (IDResultPojo) obj;
                Log.debug("VerifiedPartnerActivity", "setPartnersResponseObservable: onChanged");
                if (resultPojo != null) {
                    // The message is shown once for the whole batch. Each failed partner only has
                    // its loading flag cleared, so on rebind its switch falls back to the state
                    // given by its unchanged approve time.
                    CommonUtility.showErrorToast(resultPojo.message);
                    for (TrustedPartner failedPartner : resultPojo.trustedPartners) {
                        int failedIndex = verifiedPartnerActivity.partners.indexOf(failedPartner);
                        if (failedIndex != -1) {
                            verifiedPartnerActivity.partners.get(failedIndex).setLoading(false);
                            verifiedPartnerActivity.adapter.notifyItemChanged(failedIndex);
                        }
                    }
                    return;
                }
                return;
            case 4:
                NetworkResponseData optStatusData = (NetworkResponseData) obj;
                if (optStatusData == null) {
                    return;
                }
                // Closes the dialog opened by the default branch before the outcome is checked, so
                // it closes on failure as well as on success.
                if (verifiedPartnerActivity.progressDialog.isShowing()) {
                    verifiedPartnerActivity.progressDialog.dismiss();
                }
                // On failure the flat's stored status is left as it was.
                if (!optStatusData.success) {
                    CommonUtility.showErrorToast(optStatusData.errorMessage);
                    return;
                }
                // On success the partner list is fetched again, because approvals can depend on
                // the new opt status.
                verifiedPartnerActivity.showProgress(null, true);
                verifiedPartnerActivity.viewModel.fetchVerifiedPartners(verifiedPartnerActivity.flat.getFlatId());
                // Only the tag "OPT_IN" maps to "1", and every other tag maps to "0". The value is
                // set on the in-memory flat and also saved through the view model.
                if ("OPT_IN".equals(optStatusData.tag)) {
                    verifiedPartnerActivity.flat.setEcomOptStatus("1");
                    verifiedPartnerActivity.viewModel.saveFlatOptStatus(verifiedPartnerActivity.flat.getFlatId(), "1");
                } else {
                    verifiedPartnerActivity.flat.setEcomOptStatus("0");
                    verifiedPartnerActivity.viewModel.saveFlatOptStatus(verifiedPartnerActivity.flat.getFlatId(), "0");
                }
                FragmentManager supportFragmentManager = verifiedPartnerActivity.getSupportFragmentManager();
                String topEntryName = null;
                // An empty back stack leaves the name null, so nothing is popped.
                if (supportFragmentManager.getBackStackEntryCount() > 0) {
                    FragmentManager.BackStackEntry backStackEntry = supportFragmentManager.getBackStackEntryAt(supportFragmentManager.getBackStackEntryCount() - 1);
                    topEntryName = backStackEntry.getName();
                }
                // If the top back-stack entry is the image swipe screen, it is closed through
                // onBackPressed after the opt status changes.
                if ("ImageSwipeFragment".equals(topEntryName)) {
                    verifiedPartnerActivity.onBackPressed();
                    return;
                }
                return;
            default:
                // Only "OPT_IN" counts as opting in. Any other non-null string is handled as
                // opting out, with its own dialog text and tracked event.
                String optAction = (String) obj;
                if (optAction != null) {
                    if ("OPT_IN".equals(optAction)) {
                        verifiedPartnerActivity.progressDialog.setMessage("Opting in...");
                        verifiedPartnerActivity.trackAction("Validated Opt In Carousel");
                    } else {
                        verifiedPartnerActivity.progressDialog.setMessage("Opting out...");
                        verifiedPartnerActivity.trackAction("Validated Opt out");
                    }
                    // The action string is sent unchanged as the new opt status, and the result
                    // later comes back through the opt-status branch.
                    verifiedPartnerActivity.viewModel.updateOptStatus(verifiedPartnerActivity.flat.getFlatId(), optAction);
                    // Shows the dialog only if it is not already visible, so a second action while
                    // a request is pending keeps the same dialog.
                    if (!verifiedPartnerActivity.progressDialog.isShowing()) {
                        verifiedPartnerActivity.progressDialog.show();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
