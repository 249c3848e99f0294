/*
 * Observes two different LiveData streams, with type deciding the cast of both target and value.
 * Type 0 reports a MessageTag result on the seek-invite notification screen and schedules its
 * auto-dismiss. Any other type reacts to the invitation list on VisitorProfileFragment.
 */
package com.selrivo.user.modules.visitors.ui

import android.text.TextUtils
import androidx.lifecycle.Observer

import com.selrivo.user.R
import com.selrivo.user.common.navigation.model.GuestShareModel
import com.selrivo.user.modules.shared.viewmodels.MessageTag
import com.selrivo.user.modules.visitors.entity.Invitation
import com.selrivo.user.utilities.CommonUtility
import com.selrivo.user.utilities.logging.Log

class VisitorInviteObserver(private val type: Int, private val target: Any) : Observer<Any?> {

  override fun onChanged(either: Any?) {
    when (type) {
      0 -> {
        val target = target as SeekInviteFullScreenNotificationActivity
        val messageTag = either as MessageTag?
        if (messageTag != null) {
          // The tag's category is shown if it is non-empty, and a generic failure string is shown
          // otherwise.
          if (!TextUtils.isEmpty(messageTag.category)) {
            CommonUtility.showCenteredToast(messageTag.category)
          } else {
            CommonUtility.showCenteredToast(target.getResources().getString(R.string.failed_to_perform_task))
          }
        }
        // The auto-dismiss is posted one second later even when messageTag is null, as long as the
        // activity has a handler.
        if (target.handler != null) {
          target.handler!!.postDelayed(target.autoDismissRunnable, 1000)
        }
      }
      else -> {
        val target = target as VisitorProfileFragment
        val list = either as ArrayList<Invitation>?
        Log.d(TAG, "getVisitorInviteObservable onChanged: " + list)
        if (list != null) {
          // Only a non-empty list whose first invitation has getIsMulti() == 1 opens the guest
          // share screen. Any non-null list, even an empty one, still pops the fragment.
          if (!list.isEmpty() && list.get(0).getIsMulti() == 1) {
            target.navigationViewModel.navigationLiveData.postValue(GuestShareModel("VisitorProfileFragment", target.requireActivity(), list, target.flat))
          }
          target.popBackStack()
        }
      }
    }
  }

  companion object {
    private val TAG: String? = "VisitorProfileFragment"
  }
}
