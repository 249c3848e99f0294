/*
 * Handles taps on the admin dashboard, with the action chosen by the kind it was built with: a
 * feature-highlight popup under the info button, the inactive-flats screen for the activity's
 * society, or sharing the app link. AdminDashboardObserver sets these listeners each time
 * dashboard data arrives, and each handler reads the activity's state at the moment of the tap.
 */
package com.selrivo.user.modules.admin.ui

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.selrivo.user.R
import com.selrivo.user.app.AppController
import com.selrivo.user.utilities.CommonUtility
import com.selrivo.user.utilities.PlayUtils

/**
 * kind 0 = feature popup, 1 = inactive flats, 2 = invite residents.
 */
class AdminDashboardClickListener(
    private val activity: AdminDashboardActivityKotlin,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val info_bt = activity.binding.infoButton
                val popUpText = activity.getString(R.string.active_units_popup_text)

                // Each kind-0 tap inflates the layout and builds a new PopupWindow, so no earlier
                // popup is reused.
                val popUpcustomView = activity.layoutInflater.inflate(R.layout.popup_layout_feature_highlight, null)
                val popupWindow = PopupWindow(popUpcustomView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                popupWindow.contentView = popUpcustomView
                // Outside-touchable plus focusable lets a tap outside the popup or the back key
                // dismiss it.
                popupWindow.isOutsideTouchable = true
                popupWindow.isFocusable = true
                popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(activity, R.drawable.popup_background_with_arrow_top))
                popupWindow.elevation = CommonUtility.dpToPx(10f, AppController.getAppContext()).toFloat()
                val txt = popUpcustomView.findViewById<TextView>(R.id.customText)
                // The !! throws if the inflated layout has no view with id customText.
                txt!!.text = popUpText
                popupWindow.showAsDropDown(info_bt)
            }
            1 -> {
                activity.trackEvent("admin dashboard", CommonUtility.buildUserApprovalMap("non selrivo units", null))
                val it = Intent(activity, InActiveFlatActivityKotlin::class.java)
                // The target screen receives the society id under the key ARGS_SOCIETY_ID.
                it.putExtra("ARGS_SOCIETY_ID", activity.societyId)
                activity.startActivity(it)
            }
            else -> {
                // Every kind other than 0 and 1 takes this path, so unexpected values also share
                // the app link.
                activity.trackEvent("admin dashboard", CommonUtility.buildUserApprovalMap("invite residents", null))
                PlayUtils.shareAppLink(activity)
            }
        }
    }
}
