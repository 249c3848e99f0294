/*
 * Handles a tap in the create-profile pop-up. A menuAction of 0 records a metrics property, opens
 * ResidentProfileActivity on its profile edit screen and then closes the pop-up. Any other value
 * only closes it.
 */
package com.selrivo.user.modules.userprofile.ui.communityprofile

import android.content.Intent
import android.view.View
import com.selrivo.user.utilities.CommonUtility

class CreateProfileClickListener(
        private val fragment: CreateProfilePopUpFragment,
        private val menuAction: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (menuAction) {
            0 -> {
                fragment.saveMetricsProperty("residents",
                        CommonUtility.buildProfileMap(
                                null, null, "resident directory"
                        )
                )
                fragment.startActivity(
                    Intent(
                        fragment.context, ResidentProfileActivity::class.java
                    ).also {
                        it.putExtra("InitialFrag", ResidentFragType.PROFILE_EDIT.toString())
                    }
                )
                // The pop-up is closed after the activity starts, so it is already gone when the
                // user returns.
                fragment.popBackStack()

            }
            else -> fragment.popBackStack()
        }
    }
}
