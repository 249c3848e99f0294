/*
 * Turns LiveData emissions into updates on an activity-feed fragment. Each instance serves one
 * stream, picked by the integer type fixed at construction, and casts the untyped value to that
 * stream's payload: a network response, a Flat, a date or calendar model, user info, an invite
 * edit, an invitation list, an error string or a MessageTag. The branches read and write the
 * fragment's fields (flat, preApproveData, startTime, endTime, lastRefreshTime, isSlideShowShown),
 * so earlier emissions shape later ones; a flat stored by type 2 is what types 6 and 11 later
 * read. Many successful outcomes end with refreshFeed followed by popBackStack.
 */
package com.selrivo.user.modules.dashboard.ui.fragments

import android.text.TextUtils
import androidx.lifecycle.Observer
import com.selrivo.user.R
import com.selrivo.user.app.AppController
import com.selrivo.user.common.navigation.model.CalendarDialogData
import com.selrivo.user.common.navigation.model.FrequentDateChangeModel
import com.selrivo.user.common.navigation.model.GuestShareModel
import com.selrivo.user.common.navigation.model.OnceDateChangeModel
import com.selrivo.user.modules.flats.entity.Flat
import com.selrivo.user.modules.shared.viewmodels.MessageTag
import com.selrivo.user.modules.shared.viewmodels.NetworkResponseData
import com.selrivo.user.modules.shared.viewmodels.UserInfoLiveData
import com.selrivo.user.modules.visitors.entity.Invitation
import com.selrivo.user.modules.visitors.ui.viewmodels.InviteEditResponse
import com.selrivo.user.utilities.CommonUtility
import com.selrivo.user.utilities.logging.Log

/**
 * Observers for the activity-feed view-models, dispatched on [type]; [fragment]
 * is the fragment whose state they update.
 */
class ActivityFeedObserver(
  val fragment: ActivityFeedBasicFragment,
  val type: Int
) : Observer<Any?> {

  /**
   * A null value passes every "as X?" cast, but a non-null value of another class throws
   * ClassCastException, so the type number must match the LiveData this observer is attached to.
   */
  override fun onChanged(value: Any?) {
    run {
      when (type) {
        // Type 0 handles the result of sending an invite. For a non-null response both outcomes
        // pop the back stack; a null emission only calls showError(null, false).
        0 -> {
          val netResponse = value as NetworkResponseData?
          fragment.showError(null, false)
          if (netResponse != null) {
            if (!netResponse.success) {
              val error = netResponse.errorMessage
              Log.debug("ActivityFeedFragment", error)
              CommonUtility.showErrorToast(error)
            } else {
              fragment.showError(null, true)
              fragment.homeViewModel.refreshFeed(fragment.getLogTag())
              val selectedPhone = fragment.selectedPhone
              if (selectedPhone != null) {
                // The toast reads the selected phone, a space, then the invited_successfully text;
                // if no phone is selected there is no toast, though the feed still refreshes.
                CommonUtility.showCenteredToast(selectedPhone + " " + fragment.getString(R.string.invited_successfully))
              }
            }
            // Placed outside the success check, so a failed send also leaves the screen after its
            // error toast.
            fragment.popBackStack()
          }
        }

        // Type 1 shows only errors whose tag matches "ActivityFeedFragment" in any case, e.g.
        // "activityfeedfragment"; errors tagged for other screens are dropped silently.
        1 -> {
          val netResponse = value as NetworkResponseData?
          fragment.showError(null, false)
          if (netResponse != null && "ActivityFeedFragment".equals(netResponse.tag, ignoreCase = true)) {
            CommonUtility.showErrorToast(netResponse.errorMessage)
          }
        }

        // Type 2 applies a flat only while a user profile is loaded. The flat is stored before the
        // reminder request and the filter parse, and types 6 and 11 read it later.
        2 -> {
          val flat = value as Flat?
          if (flat != null && AppController.getInstance().userProfile != null) {
            Log.debug(fragment.getLogTag(), "activeFlatObserver")
            fragment.flat = flat
            val flatId = flat.flatId
            // With a null flatId the reminder request is skipped, but the active filters are still
            // logged and parsed.
            if (flatId != null) {
              fragment.reminderViewModel.getInsuranceReminderData(flatId, "PAS")
            }
            // fragment.flat here is the flat assigned a few lines above.
            Log.debug("ActivityFeedFragment", fragment.flat!!.activeFilters)
            CommonUtility.parseCategoryList(fragment.flat!!.activeFilters)
          }
        }

        // Type 3 acts only on dialog results whose source is "D". The filter is reapplied only
        // when the chosen date differs from lastRefreshTime, so picking the same date again does
        // not reload. lastRefreshTime changes even when the fragment is not an
        // ActivityFeedFragment, in which case no filter is applied.
        3 -> {
          val calendarDialogData = value as CalendarDialogData?
          if (calendarDialogData != null) {
            Log.debug("ActivityFeedFragment", calendarDialogData.toString())
            if ("D" == calendarDialogData.source) {
              val lastRefreshTime = fragment.lastRefreshTime
              if (lastRefreshTime != calendarDialogData.selectedDate) {
                Log.debug("ActivityFeedFragment", "selectedDate: $lastRefreshTime")
                fragment.lastRefreshTime = calendarDialogData.selectedDate
                (fragment as? ActivityFeedFragment)?.applyDateFilter(calendarDialogData.selectedDate)
              }
            }
          }
        }

        // Type 4 handles a one-time date change. The sources "inviteInfo", "inviteExpired" and
        // "re_invite" each store the new times and resend a single invitation; any other source
        // only keeps the preApproveData. With no preApproveData the times are stored but nothing
        // is sent.
        4 -> {
          val onceDateChangeModel = value as OnceDateChangeModel?
          if (onceDateChangeModel != null) {
            // the guest's card closes before its date sheet answers: the answer carries the guest
            onceDateChangeModel.preApproveData?.let { fragment.preApproveData = it }
            val inviteSource = onceDateChangeModel.inviteSource
            val isInviteGuest = "inviteInfo" == inviteSource
            val endTime = onceDateChangeModel.endTime
            val startTime = onceDateChangeModel.startTime
            if (isInviteGuest) {
              fragment.startTime = startTime
              fragment.endTime = endTime
              if (fragment.preApproveData != null) {
                val invitationArrayList = ArrayList<Invitation>()
                val invitation = Invitation(fragment.preApproveData!!.name, fragment.preApproveData!!.mobile)
                invitationArrayList.add(invitation)
                // The list holds one Invitation built from the stored guest's name and mobile.
                // Only the "inviteInfo" path passes the guest's inviteId (the other two pass
                // null), and all three pass 0 where the frequent path of type 5 passes 1.
                fragment.guestInviteViewModel.sendInvites(invitationArrayList, fragment.startTime, fragment.endTime, fragment.preApproveData!!.inviteId, 0, onceDateChangeModel.gatheringId)
                fragment.showError(null, true)
                fragment.saveMetricsProperty("allow future entry", CommonUtility.buildCategoryStatusMap("Guest", null, "Date", null, "once"))
              }
            } else if ("inviteExpired" == inviteSource) {
              fragment.startTime = startTime
              fragment.endTime = endTime
              if (fragment.preApproveData != null) {
                val invitationArrayList = ArrayList<Invitation>()
                val invitation = Invitation(fragment.preApproveData!!.name, fragment.preApproveData!!.mobile)
                invitationArrayList.add(invitation)
                fragment.guestInviteViewModel.sendInvites(invitationArrayList, fragment.startTime, fragment.endTime, null, 0, onceDateChangeModel.gatheringId)
                fragment.showError(null, true)
                fragment.saveMetricsProperty("allow future entry", CommonUtility.buildCategoryStatusMap("Guest", null, "Date", null, "once"))
              }
            } else if ("re_invite" == inviteSource) {
              fragment.startTime = startTime
              fragment.endTime = endTime
              if (fragment.preApproveData != null) {
                val invitationArrayList = ArrayList<Invitation>()
                val invitation = Invitation(fragment.preApproveData!!.name, fragment.preApproveData!!.mobile)
                invitationArrayList.add(invitation)
                fragment.guestInviteViewModel.sendInvites(invitationArrayList, fragment.startTime, fragment.endTime, null, 0, onceDateChangeModel.gatheringId)
                fragment.showError(null, true)
                fragment.saveMetricsProperty("allow future entry", CommonUtility.buildCategoryStatusMap("Guest", null, "Date", null, "once"))
              }
            }
          }
        }

        // Type 5 handles a frequent date change. Unlike type 4 it does not check the source,
        // always stores the times, sends the guest's inviteId with 1 and records no metrics.
        5 -> {
          val frequentDateChangeModel = value as FrequentDateChangeModel?
          if (frequentDateChangeModel != null) {
            frequentDateChangeModel.preApproveData?.let { fragment.preApproveData = it }
            fragment.startTime = frequentDateChangeModel.startTime
            fragment.endTime = frequentDateChangeModel.endTime
            if (fragment.preApproveData != null) {
              val invitationArrayList = ArrayList<Invitation>()
              val invitation = Invitation(fragment.preApproveData!!.name, fragment.preApproveData!!.mobile)
              invitationArrayList.add(invitation)
              fragment.guestInviteViewModel.sendInvites(invitationArrayList, fragment.startTime, fragment.endTime, fragment.preApproveData!!.inviteId, 1, frequentDateChangeModel.gatheringId)
              fragment.showError(null, true)
            }
          }
        }

        // Type 6 refreshes the feed only when the fragment already holds a flat and the user's
        // active flat has a different id. An emission that arrives before type 2 has stored a flat
        // does nothing.
        6 -> {
          val userInfo = value as UserInfoLiveData?
          Log.debug("ActivityFeedFragment", "onChanged getUserInfoLiveData: ")
          if (userInfo != null) {
            val activeFlat = userInfo.activeFlat
            Log.debug(fragment.getLogTag(), "onViewCreated: activeFlat $activeFlat")
            val flat = fragment.flat
            if (flat != null && activeFlat != null && flat.flatId != activeFlat.flatId) {
              fragment.homeViewModel.refreshFeed(fragment.getLogTag())
            }
          }
        }

        // Type 7 reports a cancellation with a toast for either outcome. It neither refreshes the
        // feed nor pops the back stack.
        7 -> {
          val r = value as NetworkResponseData?
          fragment.showError(null, false)
          if (r != null) {
            fragment.showError(null, false)
            if (!r.success) {
              val error = r.errorMessage
              Log.debug("ActivityFeedFragment", error)
              CommonUtility.showErrorToast(error)
            } else
              CommonUtility.showCenteredToast(fragment.getString(R.string.cancellation_marked))
          }
        }

        // Type 8 handles the result of an invite edit. For a non-null response both outcomes pop
        // the back stack.
        8 -> {
          val werd = value as InviteEditResponse?
          fragment.showError(null, false)
          Log.debug("ActivityFeedFragment", "getEditInvResponseObservable onChanged: $werd")
          if (werd != null) {
            if (!werd.isSuccess)
              CommonUtility.showErrorToast(werd.errorMessage)
            else {
              fragment.showError(null, true)
              fragment.homeViewModel.refreshFeed(fragment.getLogTag())

              // The slideshow flag takes precedence over editType and is cleared, so the next edit
              // gets its message from editType again.
              if (fragment.isSlideShowShown) {
                fragment.isSlideShowShown = false
                CommonUtility.showCenteredToast(fragment.getString(R.string.status_updated_successfully))
              } else {
                // editType 1 shows the resend message, 2 the cancel message, 3 the wrong-entry
                // message, and any other value the generic status message. With editType 2 and the
                // flag false, the toast is cancel_invitation_successful.
                when (werd.editType) {
                  1 -> CommonUtility.showCenteredToast(fragment.getString(R.string.resend_invitation_successful))
                  2 -> CommonUtility.showCenteredToast(fragment.getString(R.string.cancel_invitation_successful))
                  3 -> CommonUtility.showCenteredToast("Wrong entry is notified Successfully")
                  else -> CommonUtility.showCenteredToast(fragment.getString(R.string.status_updated_successfully))
                }
              }
            }
            fragment.popBackStack()
          }
        }

        // Type 9 only calls showError for a non-null string; unlike types 10 and 12, it never
        // shows the text.
        9 -> {
          val error = value as String?
          if (error != null) {
            fragment.showError(null, false)
          }
        }

        // Types 10 and 12 do the same thing: call showError and show the string as an error toast.
        10 -> {
          val error = value as String?
          if (error != null) {
            fragment.showError(null, false)
            CommonUtility.showErrorToast(error)
          }
        }

        // Type 11 receives the invitations that were just sent.
        11 -> {
          @Suppress("UNCHECKED_CAST")
          val werd = value as ArrayList<Invitation>?
          Log.debug("ActivityFeedFragment", "getVisitorInviteObservable onChanged: $werd")
          if (werd != null) {
            fragment.showError(null, false)
            // The share screen opens only when the first invitation is marked multi (isMulti ==
            // 1). The refresh, success toast and pop happen for any non-null list, even an empty one.
            if (!werd.isEmpty() && werd[0].isMulti == 1) {
              // postValue hands the share request to the navigation LiveData for delivery on the
              // main thread. It carries the whole list and the fragment's current flat, which may
              // be null.
              fragment.navigationViewModel.navigationLiveData.postValue(GuestShareModel(fragment.getLogTag(), fragment.requireActivity(), werd, fragment.flat))
            }

            // the feed shows the invited guest's new state, as after its other answers
            fragment.homeViewModel.refreshFeed(fragment.getLogTag())
            CommonUtility.showCenteredToast(AppController.getAppContext().resources.getString(
              R.string.invitation_successful))
            fragment.popBackStack()
          }
        }

        12 -> {
          val error = value as String?
          if (error != null) {
            fragment.showError(null, false)
            CommonUtility.showErrorToast(error)
          }
        }

        // The response string is never read. Any emission, null included, refreshes the feed and
        // pops; the parcel's screen, which collects it, says so.
        13 -> {
          val response = value as String?
          fragment.showError(null, false)
          fragment.homeViewModel.refreshFeed(fragment.getLogTag())
          fragment.popBackStack()
        }

        // Type 14 always calls showError; the failure text is shown only when it is non-null.
        14 -> {
          val failureResponse = value as String?
          fragment.showError(null, false)
          if (failureResponse != null)
            CommonUtility.showErrorToast(failureResponse)
        }

        else -> {
          // Any type not listed above is treated as the MessageTag stream. A body of
          // "ActivityFeedFragment" shows the category, or reminder_sent when the category is null
          // or empty, then refreshes the feed and pops. The two notification bodies refresh and
          // pop without a toast. Any other body leads only to showError(null, false).
          val messageTag = value as MessageTag?
          fragment.showError(null, false)
          if (messageTag != null) {
            val body = messageTag.body
            if ("ActivityFeedFragment".equals(body, ignoreCase = true)) {
              if (!TextUtils.isEmpty(messageTag.category))
                CommonUtility.showCenteredToast(messageTag.category)
              else
                CommonUtility.showCenteredToast(AppController.getAppContext().resources.getString(R.string.reminder_sent))
              fragment.showError(null, true)
              Log.debug("ActivityFeedFragment", "refreshFeedObserver")
              fragment.homeViewModel.refreshFeed(fragment.getLogTag())
              fragment.popBackStack()
            } else if ("NotificationForegroundService".equals(body, ignoreCase = true) || "NotificationEcomResponseActivity".equals(body, ignoreCase = true)) {
              fragment.showError(null, true)
              Log.debug("ActivityFeedFragment", "refreshFeedObserver")
              fragment.homeViewModel.refreshFeed(fragment.getLogTag())
              fragment.popBackStack()
            }
          }
        }
      }
    }
  }
}
