/*
 * Handles home-screen clicks; the action code picks one of five responses. These are an error
 * toast, the add-your-home flow for a resident, sharing a brochure link as plain text through the
 * system chooser, opening the activity feed, and opening household management. Every branch except
 * the toast logs a home-screen event that names the action.
 */
package com.selrivo.user.modules.dashboard.ui.fragments

import android.content.Intent
import android.view.View
import com.selrivo.user.R
import com.selrivo.user.modules.dashboard.ui.ActivityFeedActivity
import com.selrivo.user.modules.dashboard.ui.HouseHoldActivity
import com.selrivo.user.modules.flats.ui.AddYourHomeActivity
import com.selrivo.user.modules.flats.ui.viewmodels.SocietyType
import com.selrivo.user.utilities.CommonUtility

class HomeScreenClickListener(val fragment: HomeScreenFragment, val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                CommonUtility.showErrorToast(fragment.getString(R.string.something_went_wrong))
            }

            1 -> {
                val activity = fragment.activity
                // The add-home flow needs an attached activity, so a detached fragment ignores the
                // click and logs nothing.
                if (activity != null) {
                    fragment.logHomeScreenEvent(CommonUtility.buildMap("actions", "Add your home"))
                    val startActivityForResult = fragment
                    // shareWhatsAppRequestCode is the request code this launch's result comes back
                    // under.
                    startActivityForResult.startActivityForResult(
                        AddYourHomeActivity.Companion.createDefaultIntent(activity, SocietyType.RESIDENT),
                        startActivityForResult.shareWhatsAppRequestCode
                    )
                }
            }

            2 -> {
                val context2 = fragment.context
                // A null context skips both the event and the share.
                if (context2 != null) {
                    fragment.logHomeScreenEvent(CommonUtility.buildMap("actions", "Share pdf"))
                    val intent = Intent("android.intent.action.SEND")
                    intent.putExtra(
                        "android.intent.extra.TEXT", "Explore Velmora! \nhttps://velmora.example/blog/wp-content/uploads/2021/03/Velmora_Brochure20_Digital-1.pdf"
                    )
                    intent.type = "text/plain"
                    // A null title leaves the chooser with the system's default title.
                    context2.startActivity(Intent.createChooser(intent, null))
                }
            }

            3 -> {
                fragment.startActivity(Intent(fragment.requireContext(), ActivityFeedActivity::class.java))
                fragment.logHomeScreenEvent(CommonUtility.buildMap("visitor section", "view all activities"))
            }

            else -> {
                val targetFragment = fragment
                targetFragment.startActivity(HouseHoldActivity.createIntent(targetFragment.requireContext()))
                fragment.logHomeScreenEvent(CommonUtility.buildMap("visitor section", "manage household"))
            }
        }
    }
}
