/*
 * Click handler whose type picks both the action and the class that target is cast to. Type 0 asks
 * for the contacts permission or opens the app's settings page. Type 1 focuses the contact search
 * box and shows the keyboard. Any other type leaves GuestShareFragment and posts an app-rating
 * navigation event.
 */
package com.selrivo.user.modules.visitors.ui

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.view.View

import androidx.core.app.ActivityCompat

import com.selrivo.user.common.navigation.model.AppRatingModel
import com.selrivo.user.utilities.CommonUtility
import com.selrivo.user.utilities.logging.Log

class VisitorActionClickListener(private val type: Int, private val target: Any) : View.OnClickListener {

  override fun onClick(view: View) {
    when (type) {
      0 -> {
        val target = target as ContactListActivity
        if (!ActivityCompat.shouldShowRequestPermissionRationale(target, Manifest.permission.READ_CONTACTS)) {
          // No rationale can be shown any more, so send the user to the app's system settings page
          val intent = Intent()
          intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
          intent.addCategory(Intent.CATEGORY_DEFAULT)
          intent.data = Uri.parse("package:com.selrivo.user")
          target.startActivity(intent)
        } else {
          target.requestContactsPermission(null)
          Log.d("ContactListActivity", "takePermission")
        }
      }
      1 -> {
        val target = target as ContactListActivity
        target.getBinding().searchInput.requestFocus()
        CommonUtility.showSoftKeyboard(target, target.getBinding().searchInput)
      }
      else -> {
        val target = target as GuestShareFragment
        // The fragment is popped first, then the rating event is posted with its activity and
        // flat. postValue hands the event to LiveData observers on the main thread.
        target.popBackStack()
        target.navigationViewModel.navigationLiveData.postValue(AppRatingModel("pre-approval", target.requireActivity(), target.flat, false))
      }
    }
  }
}
