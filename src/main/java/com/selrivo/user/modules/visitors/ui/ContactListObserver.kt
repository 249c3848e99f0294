/*
 * Reacts to LiveData values for ContactListActivity, with the integer type deciding how the
 * untyped value is read and used. Type 0 opens a calendar bottom sheet for a matching fragment
 * request, and type 1 stores a flat on the activity. Type 2 appends loaded contacts and rebuilds
 * the list adapter, and type 3 sends a user lookup result to the seeking-invite or share screen.
 * Any other type treats the value as an error message. Every branch casts the value unchecked, so
 * each observer must be attached to a stream whose values match its type.
 */
package com.selrivo.user.modules.visitors.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer

import com.selrivo.user.common.extensions.setGone
import com.selrivo.user.common.navigation.model.CalendarDialogData
import com.selrivo.user.common.tasks.ContactModel
import com.selrivo.user.modules.dashboard.entity.FragmentData
import com.selrivo.user.modules.dashboard.ui.fragments.CalendarBottomDialogFragment
import com.selrivo.user.modules.flats.entity.Flat
import com.selrivo.user.modules.visitors.entity.SelriVoUserResponse
import com.selrivo.user.modules.visitors.ui.adapter.SelriVoUserContactAdapter
import com.selrivo.user.utilities.CommonUtility
import com.selrivo.user.utilities.logging.Log

class ContactListObserver(private val activity: ContactListActivity, private val type: Int) : Observer<Any?> {

  override fun onChanged(either: Any?) {
    when (type) {
      0 -> {
        val fragmentData = either as FragmentData?
        if (fragmentData != null && fragmentData.tag == "CalendarBottomDialogFragment") {
          val calendarDialogData = fragmentData.payload as CalendarDialogData
          // An IllegalStateException from showing the sheet is logged and swallowed instead of
          // propagating.
          try {
            val source = calendarDialogData.source
            activity.showDialogFragment(CalendarBottomDialogFragment.newInstanceWithDate(calendarDialogData.selectedDate, source), "CalendarBottomDialogFragment")
          } catch (ise: IllegalStateException) {
            Log.e(TAG, ise.message, ise)
          }
        }
      }
      1 -> {
        val flat = either as Flat?
        if (flat != null) {
          activity.flat = flat
        }
      }
      2 -> {
        val list = either as List<ContactModel>
        Log.d(TAG, "getContactsObservable: onChanged")
        activity.showProgress(null, false)
        // The new contacts are appended to the activity's existing list rather than replacing it,
        // so each emission adds to what earlier emissions left there.
        var arrayList = activity.contacts
        arrayList.addAll(list)
        // A fresh adapter is built over the whole list on every emission and stored on the
        // activity, so later code works with the current one.
        var adapter = SelriVoUserContactAdapter(activity, arrayList, activity.checkListCallback)
        activity.contactAdapter = adapter
        activity.getBinding().contactsList.setAdapter(adapter)
        if (arrayList.size > 0) {
          activity.getBinding().permissionDenied.root.setVisibility(View.GONE)
          activity.getBinding().emptyContainer.setVisibility(View.GONE)
          activity.toggleEmptyView(false)
        } else if (activity.getBinding().searchEmptyState.root.getVisibility() != View.VISIBLE) {
          activity.getBinding().emptyContainer.setVisibility(View.VISIBLE)
        }
      }
      3 -> {
        val selriVoUserResponse = either as SelriVoUserResponse
        activity.getBinding().pbVerifyMgUser.setGone()
        CommonUtility.hideKeyboard(activity)
        // Both host ids are needed to open the seeking-invite screen. If either is null, the
        // contact is treated as not using the app and the share screen opens instead.
        if (selriVoUserResponse.hostFlatId != null && selriVoUserResponse.hostUserId != null) {
          activity.showFragment(SeekingInviteFragment.newInstance(selriVoUserResponse.hostUserId, selriVoUserResponse.hostFlatId, activity.selectedContact, null), "SeekingInviteFragment")
        } else {
          var selectedContactName: String? = null
          val selectedContact = activity.selectedContact
          if (selectedContact != null) {
            selectedContactName = selectedContact.getName()
          }
          val str: String = selectedContactName + " is not using Doorly. Tell your friend about Doorly"
          val fragment = ShareAndInviteFriendsFragment()
          val bundle = Bundle()
          bundle.putString("param", str)
          fragment.setArguments(bundle)
          activity.showFragment(fragment, "ShareAndInviteFriendsFragment")
        }
      }
      else -> {
        // Any other type expects a String error message, and the progress bar is hidden before the
        // toast is shown.
        val str = either as String
        activity.getBinding().pbVerifyMgUser.setGone()
        CommonUtility.showErrorToast(str)
      }
    }
  }

  companion object {
    private val TAG: String? = "ContactListActivity"
  }
}
