/*
 * Shows emergency contacts in two tabs, "me" and "services", over a ViewPager fed by
 * ContactsTabAdapter, starting at the tab index passed in the launch intent. Tab clicks move the
 * pager and pager swipes move the tabs through TabLayoutOnPageChangeListener, so the two stay in
 * step. The selected tab's title is shown bold.
 */
package com.selrivo.user.modules.apartment.ui

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import com.selrivo.user.R
import com.selrivo.user.databinding.ActivityEmergencyContactsBinding
import com.selrivo.user.modules.apartment.ui.adapter.ContactsTabAdapter
import com.selrivo.user.modules.apartment.ui.viewmodel.ContactsViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EmergencyContactsActivity : Hilt_EmergencyContactsActivity() {
    companion object {
        private const val CURRENT_TAB = "currentTab"

        @JvmStatic
        fun createIntent(context: Context, currentTab: Int?): Intent {
            val intent = Intent(context, EmergencyContactsActivity::class.java)
            intent.putExtra(CURRENT_TAB, currentTab)
            return intent
        }
    }

    /**
     * Rebuilds the title as a spannable with one span over its full length. A selected tab gets
     * BOLD, while an unselected one has its spans cleared first and then gets NORMAL.
     */
    fun styleTab(tab: TabLayout.Tab, isSelected: Boolean) {
        val text = SpannableStringBuilder(tab.text)
        val style = if (isSelected) {
            StyleSpan(Typeface.BOLD)
        } else {
            text.clearSpans()
            StyleSpan(Typeface.NORMAL)
        }
        text.setSpan(style, 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        tab.setText(text)
    }

    private lateinit var binding: ActivityEmergencyContactsBinding

    private val viewModel by lazy {
        ViewModelProvider(this)[ContactsViewModel::class.java]
    }

    private val currentTab by lazy {
        // A missing extra gives 0, the first tab.
        intent?.getIntExtra(CURRENT_TAB, 0) ?: 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEmergencyContactsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Set up tabs dynamically
        val emergencyMeTab = binding.tabLayout.newTab()
        emergencyMeTab.setText(getString(R.string.emergency_me)) // Use resource string
        binding.tabLayout.addTab(emergencyMeTab)

        val emergencyServicesTab = binding.tabLayout.newTab()
        emergencyServicesTab.setText(getString(R.string.emergency_services)) // Use resource string
        binding.tabLayout.addTab(emergencyServicesTab)

        // Set up ViewPager with the ContactsTabAdapter
        val adapter = ContactsTabAdapter(this)
        binding.viewPager.setAdapter(adapter)

        // Set the current selected tab
        binding.viewPager.setCurrentItem(currentTab)
        // The listener is not registered yet, so this selection fires no callback and the bold
        // style is applied by hand.
        binding.tabLayout.getTabAt(currentTab)?.let {
            it.select()
            styleTab(it, true)
        }

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Handle tab selection
                val position = tab?.position ?: 0
                binding.viewPager.setCurrentItem(position)
                tab?.let { styleTab(it, true) }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // Assumes TabLayout always passes a non-null tab here.
                styleTab(tab!!, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                // A reselect re-syncs the pager and style only when the tab differs from the
                // launch tab. For example, launched with 1, reselecting tab 0 moves the pager to
                // page 0.
                val isIndexElseZero = tab?.let { it.position == currentTab } ?: false
                if (!isIndexElseZero) {


                    val position = tab?.position ?: 0
                    binding.viewPager.setCurrentItem(position)
                    tab?.let { styleTab(it, true) }
                }
            }
        })

        // Swipes select the matching tab, which runs onTabSelected and onTabUnselected to restyle
        // both tabs.
        binding.viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout))
    }

    fun injectView() {
        // Not required here
    }
}
