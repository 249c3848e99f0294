/*
 * Hosts AllContactsFragment in fragment_container on the all-contacts layout.
 */
package com.selrivo.user.modules.apartment.ui

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.selrivo.user.R
import com.selrivo.user.modules.apartment.ui.viewmodel.ContactsViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EmergencyAllContactsActivity : Hilt_EmergencyAllContactsActivity() {
    companion object {
    }

    private val viewModel by lazy {
        ViewModelProvider(this)[ContactsViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentLayout(R.layout.activity_all_category_contacts)
        // The fragment is added only on a fresh start, because after recreation the fragment
        // manager restores it and adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_container, AllContactsFragment.newInstance())
                .commit()
        }

    }

    fun injectView() {
        // Not required here
    }
}
