/*
 * Observes two LiveData streams for AllContactsFragment and picks its branch by the kind given at
 * construction. Kind 0 receives a Flat, stores it on the fragment and asks the view model for the
 * contacts. Any other kind receives the contact list, refills the fragment's list, refreshes the
 * adapter and switches the zero screen. The empty-state text reads fragment.flat, which the kind 0
 * branch sets before it requests contacts.
 */
package com.selrivo.user.modules.apartment.ui

import androidx.lifecycle.Observer
import com.selrivo.user.R
import com.selrivo.user.common.extensions.setGone
import com.selrivo.user.common.extensions.setVisible
import com.selrivo.user.modules.apartment.entity.EmergencyContacts
import com.selrivo.user.modules.apartment.ui.viewmodel.AllContactsViewModel
import com.selrivo.user.modules.flats.entity.Flat

class AllContactsObserver(
    private val fragment: AllContactsFragment,
    private val kind: Int
) : Observer<Any?> {
    
    override fun onChanged(data: Any?) {
        when (kind) {
            0 -> {
                val flat = data as Flat?
                flat?.let {
                    fragment.flat = it
                    val value = fragment.allContactsViewModel
                    value.getAllContacts()
                }
            }
            else -> {
                // A null list leaves the current contacts and zero screen as they are.
                val list = data as List<EmergencyContacts>?
                list?.let {
                    // The list is refilled in place rather than replaced, and the adapter is then
                    // told that the whole data set changed.
                    fragment.contacts.clear()
                    fragment.contacts.addAll(it)
                    fragment.emergencyContactAdapter.notifyDataSetChanged()
                    if (fragment.contacts.isEmpty()) {
                        fragment.zeroScreenBinding.root.setVisible()
                        (fragment.zeroScreenBinding)?.imageView?.setImageResource(
                            R.drawable.ic_empty_class
                        )
                        // Only a flat whose societyType equals "BUSINESS" gets the business texts;
                        // a missing flat or any other type gets the default pair.
                        if (fragment.flat?.let {
                                "BUSINESS" == it.societyType
                            } == true
                        ) {
                            (fragment.zeroScreenBinding)?.subtitleText?.setText(R.string.emergency_contact_society_type_business)
                            (fragment.zeroScreenBinding)?.titleText?.setText(R.string.no_emergency_contact)
                        } else {
                            (fragment.zeroScreenBinding)?.subtitleText?.setText(R.string.emergency_contact_society_type_default)
                            (fragment.zeroScreenBinding)?.titleText?.setText(R.string.no_contact)
                        }
                    } else {
                        fragment.zeroScreenBinding.root.setGone()
                    }
                }
            }
        }
    }
}
