/*
 * Handles the confirmation fragment's buttons. Action 0 only dismisses it. Any other action
 * dismisses it, opens a new add-contact bottom sheet under a fixed tag unless one is already
 * present, and records a "contribute more" tracking event.
 */
package com.selrivo.user.modules.apartment.ui

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.selrivo.user.utilities.CommonUtility

class ConfirmationClickListener(val fragment: SocietyInfoCentreAddContactConfirmationFragment, val action: Int) :
        View.OnClickListener {

    override fun onClick(view: View?) {
        when(action){
            0 ->{
                fragment?.dismiss()
            }
            else ->{
                // The sheet is created first and is simply discarded if a sheet with the tag
                // already exists.
                val addContactBottomSheet = SocietyInfoCentreAddContactBottomSheet()
                fragment?.dismiss()
                fragment?.activity?.let{ f ->
                    val fm: FragmentManager = f.supportFragmentManager

                    "SocietyInfoCentreAddContactBottomSheet".let{ tag ->
                        // Check if fragment is already added or visible
                        val existingFragment: Fragment? = fm.findFragmentByTag(tag)
                        // Adding only when no fragment holds the tag, or the one found is neither
                        // added nor visible, stops repeated taps from stacking two sheets.
                        if (existingFragment == null || (!existingFragment.isVisible && !existingFragment.isAdded)) {
                            val transaction: FragmentTransaction = fm.beginTransaction()
                            addContactBottomSheet.let{ f ->
                                transaction.add(f, tag)
                            }

                            // commit() runs asynchronously and throws IllegalStateException if the
                            // activity has already saved its state.
                            transaction.commit()
                        }
                    }
                }
                fragment?.trackEvent("info centre", CommonUtility.buildAddContactMap(null, "contribute more", null))
            }
        }
    }
}
