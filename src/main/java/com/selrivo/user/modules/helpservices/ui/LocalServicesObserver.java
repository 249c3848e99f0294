/*
 * Applies the results of a local-services search to LocalServicesActivity. Kind 0 observes
 * successful LocalServicePojo results, and any other kind observes ListMetaLiveData status
 * updates. A result is used only when its tag, daily help type, page offset and search term match
 * the activity's current request. It is then appended to the shared providerList, the adapter is
 * refreshed, and the request offset moves to the list size so the next page starts after what is
 * shown. Finally, the screen shows either the list, a no-match message for the search text, or the
 * zero-data view.
 */
package com.selrivo.user.modules.helpservices.ui;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.selrivo.user.R;
import com.selrivo.user.modules.helpservices.entity.LocalServicePojo;
import com.selrivo.user.modules.helpservices.entity.ProviderList;
import com.selrivo.user.modules.shared.viewmodels.ListMetaLiveData;
import com.selrivo.user.utilities.logging.Log;

import java.util.ArrayList;

/**
 * The kind is fixed at construction, and the object handed to onChanged must be the type that kind
 * expects, or the cast throws.
 */
public final class LocalServicesObserver implements Observer {
    public final int kind;
    public final LocalServicesActivity activity;

    public LocalServicesObserver(LocalServicesActivity localServicesActivity, int kind) {
        this.kind = kind;
        this.activity = localServicesActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int kind = this.kind;
        LocalServicesActivity localServicesActivity = this.activity;
        switch (kind) {
            case 0:
                LocalServicePojo localServicePojo = (LocalServicePojo) obj;
                if (localServicePojo != null) {
                    Log.debug("LocalServicesActivity", "getLocalServicesListSuccess");
                    // Ignore results that belong to another request or search term
                    if (!"LocalServicesActivity".equals(localServicePojo.getTag()) || !localServicesActivity.searchRequest.getDailyHelpType().equals(localServicePojo.getDhelptypeid()) || localServicesActivity.searchRequest.getPageOffset() != localServicePojo.getOffset()) {
                        return;
                    }
                    // Drops a result that carries a search term while the search box is empty.
                    // Also drops a result whose term differs from the current non-empty text, so a
                    // reply to an older query cannot overwrite a newer one.
                    if (!TextUtils.isEmpty(localServicesActivity.searchText) || localServicePojo.getSearchTerm() == null) {
                        if (!TextUtils.isEmpty(localServicesActivity.searchText) && !localServicesActivity.searchText.equals(localServicePojo.getSearchTerm())) {
                            return;
                        }
                        localServicesActivity.updateProgressState(null, false);
                        int pageOffset = localServicesActivity.searchRequest.getPageOffset();
                        ArrayList<ProviderList> arrayList = localServicesActivity.providerList;
                        // A first-page reply replaces the list, and later pages append to it.
                        if (pageOffset == 0) {
                            arrayList.clear();
                        }
                        localServicesActivity.searchBarHandler.setLoading(false);
                        if (localServicePojo.getProviderList() != null && localServicePojo.getProviderList().size() != 0) {
                            arrayList.addAll(localServicePojo.getProviderList());
                        }
                        // The bottom-in layout animation is set only on the first accepted result,
                        // guarded by isTimeSlotShown.
                        if (!localServicesActivity.isTimeSlotShown) {
                            localServicesActivity.recyclerView.setLayoutAnimation(AnimationUtils.loadLayoutAnimation(localServicesActivity, R.anim.layout_anim_from_bottom_500));
                            localServicesActivity.isTimeSlotShown = true;
                        }
                        Log.debug("LocalServicesActivity", "onCreate: " + localServicePojo.getShouldShowJobPosting());
                        // Only a value of exactly 1 shows the job post view; any other value hides
                        // it.
                        if (localServicePojo.getShouldShowJobPosting() == 1) {
                            localServicesActivity.dailyHelpJobPost.setVisibility(View.VISIBLE);
                        } else {
                            localServicesActivity.dailyHelpJobPost.setVisibility(View.GONE);
                        }
                        localServicesActivity.adapter.notifyDataSetChanged();
                        // The next offset is the number of rows shown. For example, a first page
                        // of 20 providers moves the offset from 0 to 20, and the next reply must
                        // carry offset 20 to pass the check above. This must come after addAll, or
                        // the offset would lag one page behind.
                        localServicesActivity.searchRequest.setPageOffset(arrayList.size());
                        if (arrayList.size() != 0) {
                            localServicesActivity.zeroDataView.setVisibility(View.GONE);
                            localServicesActivity.noResultLayout.setVisibility(View.GONE);
                            localServicesActivity.noResultText.setText("");
                            return;
                        } else if (localServicesActivity.searchText.length() > 0) {
                            localServicesActivity.zeroDataView.setVisibility(View.GONE);
                            localServicesActivity.noResultLayout.setVisibility(View.VISIBLE);
                            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("No Daily help found with ");
                            SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder(androidx.compose.animation.core.StringBuilderAppend.appendWithEnd(new StringBuilder("\""), localServicesActivity.searchText, "\""));
                            // StyleSpan style 1 is Typeface.BOLD and flag 33 is
                            // SPAN_EXCLUSIVE_EXCLUSIVE. The whole search-term part is bold, and
                            // text appended next to it stays plain.
                            spannableStringBuilder2.setSpan(new StyleSpan(1), 0, spannableStringBuilder2.length(), 33);
                            spannableStringBuilder.append(spannableStringBuilder2);
                            spannableStringBuilder.append(" Please search by entering\n");
                            SpannableStringBuilder spannableStringBuilder3 = new SpannableStringBuilder("• Name\n• Mobile Number\n• 6-digit Homebase Code");
                            spannableStringBuilder3.setSpan(new StyleSpan(1), 0, spannableStringBuilder3.length(), 33);
                            spannableStringBuilder.append(spannableStringBuilder3);
                            localServicesActivity.noResultText.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
                            return;
                        } else {
                            localServicesActivity.zeroDataView.setVisibility(View.VISIBLE);
                            localServicesActivity.noResultLayout.setVisibility(View.GONE);
                            localServicesActivity.noResultText.setText("");
                            return;
                        }
                    }
                    return;
                }
                return;
            default:
                // Status 1 only shows the progress state, with no message. Status 2 hides the
                // zero-data view, stops the search loading indicator and passes the message to
                // updateProgressState. Other statuses and a null value are ignored.
                ListMetaLiveData listMetaLiveData = (ListMetaLiveData) obj;
                Log.debug("LocalServicesActivity", "getLocalServicesListFailure()");
                if (listMetaLiveData != null) {
                    int status = listMetaLiveData.status;
                    if (1 == status) {
                        localServicesActivity.updateProgressState(null, true);
                        return;
                    } else if (2 == status) {
                        localServicesActivity.zeroDataView.setVisibility(View.GONE);
                        localServicesActivity.searchBarHandler.setLoading(false);
                        localServicesActivity.updateProgressState(listMetaLiveData.message, true);
                        return;
                    } else {
                        return;
                    }
                }
                return;
        }
    }
}
