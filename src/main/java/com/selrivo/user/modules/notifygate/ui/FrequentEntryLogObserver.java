/*
 * Observes two LiveData streams for a frequent-entry log screen, chosen by action. Action 0 takes
 * a new date range, stores it on the activity and sends the invite again for the logged visitor.
 * Any other value takes the returned invitation list: it confirms the removal, marks the activity
 * result and fetches the log detail again. The activity's entryLogDetail, inviteId, gmId and
 * logViewModel must be ready before either value arrives.
 */
package com.selrivo.user.modules.notifygate.ui;

import androidx.lifecycle.Observer;

import com.selrivo.user.R;
import com.selrivo.user.common.navigation.model.FrequentDateChangeModel;
import com.selrivo.user.common.navigation.model.GuestShareModel;
import com.selrivo.user.modules.visitors.entity.Invitation;
import com.selrivo.user.utilities.CommonUtility;

import java.util.ArrayList;

public final class FrequentEntryLogObserver implements Observer {
   public final int action;
   public final FrequentEntryLogActivity activity;

   public FrequentEntryLogObserver(FrequentEntryLogActivity activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   public void onChanged(Object obj) {
            switch (action){
               case 0: {
                  FrequentDateChangeModel frequentDateChangeModel = (FrequentDateChangeModel) obj;
                                    activity.getClass();
                  // A null model is ignored: no request is sent and no loader appears.
                  if (frequentDateChangeModel != null) {

                     // The times are stored on the activity first, so the send below and any later
                     // read use the same range.
                     activity.startTime = frequentDateChangeModel.getStartTime();

                     activity.endTime = frequentDateChangeModel.getEndTime();
                     ArrayList<Invitation> arrayList = new ArrayList<>();
                     // Sends a one-element list built from the current entry log's visitor name
                     // and mobile, with 1 as the fifth argument and the model's gathering id.
                     arrayList.add(new Invitation(activity.entryLogDetail.getVisitorName(), activity.entryLogDetail.getVisitorMobile()));
                     activity.logViewModel.sendInvites(arrayList, activity.startTime, activity.endTime, activity.inviteId, 1, frequentDateChangeModel.getGatheringId());
                     // The loader is shown after sending. The other branch hides it when the
                     // invitation list arrives.
                     activity.setLoading(null, true);
                  }

                  break;
               }
               default: {
                  ArrayList<Invitation> arrayList2 = (ArrayList<Invitation>) obj;
                  
                  // A null list does nothing, and any loader already showing stays.
                  if (arrayList2 == null) {
                     activity.getClass();
                  }else {
                     activity.setLoading(null, false);
                     CommonUtility.showCenteredToast(activity.getResources().getString(R.string.guest_removed));
                     // -1 is Activity.RESULT_OK, so the caller learns that the log changed.
                     activity.setResult(-1);
                     // The loader is shown again right after being hidden, to cover the detail
                     // fetch started on the next line.
                     activity.setLoading(null, true);
                     activity.logViewModel.fetchFrequentLogDetail(activity.inviteId, activity.gmId);
                     // Only the first invitation's isMulti is checked. An empty list skips the
                     // share step, and postValue may be called from any thread.
                     if (!arrayList2.isEmpty() && arrayList2.get(0).getIsMulti() == 1) {
                        activity.navigationViewModel.navigationLiveData.postValue(new GuestShareModel("FrequentEntryLogActivity", activity, arrayList2, activity.flat));
                     }
                  }

                  break;
               }
            }
   }
}
