/*
 * Backs a two-page contacts pager: page 0 is all contacts, and every other position is the
 * security guards page.
 */
package com.selrivo.user.modules.apartment.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentStatePagerAdapter
import com.selrivo.user.modules.apartment.ui.AllContactsFragment
import com.selrivo.user.modules.apartment.ui.SecurityGuardsFragment

class ContactsTabAdapter(fragment: FragmentActivity) :
    FragmentStatePagerAdapter(fragment.supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = 2

    override fun getItem(position: Int): Fragment {
        return when (position) {
            // Any position other than 0 falls to the guards page, so `getCount` must stay at 2 for
            // pages to remain distinct.
            0 -> AllContactsFragment()
            else -> SecurityGuardsFragment()
        }
    }
}
