/*
 * After a 750 ms wait, reads the fragment's scrollTo request and smooth-scrolls binding.scrollView
 * to the matching section, at an offset of the scroll view's top plus that section's top. For each
 * *_CLICK request it also launches a coroutine in the fragment's lifecycleScope to run that
 * section's delayed action, so the scroll itself does not wait for it. A null request does
 * nothing.
 */
package com.selrivo.user.modules.dashboard.ui.fragments

import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Scrolls to the section that was requested, then clears the request;
// the *_CLICK targets also open that section's action afterwards.
internal suspend fun householdSuccessScroll(fragment: HouseholdFragment) {
    // Cancelling the calling coroutine during this wait ends the function before any scroll
    // happens or scrollTo changes.
    delay(750)
    val target = fragment.scrollTo
    if (target != null) {
        // A value matching none of these strings falls through with no scroll, and scrollTo keeps
        // that value.
        when (target) {
            "DAILY_HELP_SCROLL" -> {
                // Example: scroll view top 0 and section top 1200 give scrollY 1200; with the
                // scroll view at top 56, it is 1256.
                val scrollY = fragment.binding.scrollView.top +
                        fragment.binding.dailyHelp.rootFrame.top
                fragment.binding.scrollView.smoothScrollTo(0, scrollY)
                fragment.scrollTo = null
            }
            "FLAT_MEMBERS_SCROLL" -> {
                val scrollY = fragment.binding.scrollView.top +
                        fragment.binding.family.rootFrame.top
                fragment.binding.scrollView.smoothScrollTo(0, scrollY)
                fragment.scrollTo = null
            }
            "DAILY_HELP_SCROLL_CLICK" -> {
                val scrollY = fragment.binding.scrollView.top +
                        fragment.binding.dailyHelp.rootFrame.top
                fragment.binding.scrollView.smoothScrollTo(0, scrollY)
                // The launched coroutine waits its own 500 ms before opening, while scrollTo is
                // cleared right below, before that coroutine resumes.
                fragment.lifecycleScope.launch {
                    awaitAndOpenAddDailyHelp(fragment)
                }
                fragment.scrollTo = null
            }
            "FLAT_MEMBERS_SCROLL_CLICK" -> {
                val scrollY = fragment.binding.scrollView.top +
                        fragment.binding.family.rootFrame.top
                // Only this branch calls stopNestedScroll before smoothScrollTo.
                fragment.binding.scrollView.stopNestedScroll(0)
                fragment.binding.scrollView.smoothScrollTo(0, scrollY)
                fragment.lifecycleScope.launch {
                    awaitAndOpenAddFamily(fragment)
                }
                fragment.scrollTo = null
            }
            "VEHICLES_SCROLL" -> {
                val scrollY = fragment.binding.scrollView.top +
                        fragment.binding.thirdValue.top
                fragment.binding.scrollView.smoothScrollTo(0, scrollY)
                fragment.scrollTo = null
            }
            "AUTO_APPROVALS_SCROLL" -> {
                val scrollY = fragment.binding.scrollView.top +
                        fragment.binding.footerText.top
                fragment.binding.scrollView.smoothScrollTo(0, scrollY)
                fragment.scrollTo = null
            }
            "PETS_SCROLL_CLICK" -> {
                val scrollY = fragment.binding.scrollView.top +
                        fragment.binding.pet.rootFrame.top
                fragment.binding.scrollView.smoothScrollTo(0, scrollY)
                fragment.lifecycleScope.launch {
                    // The pet, vehicle and approval actions are fragment member functions,
                    // launched the same way as the top-level helpers.
                    fragment.awaitAndOpenAddPet()
                }
                fragment.scrollTo = null
            }
            "PETS_SCROLL" -> {
                val scrollY = fragment.binding.scrollView.top +
                        fragment.binding.pet.rootFrame.top
                fragment.binding.scrollView.smoothScrollTo(0, scrollY)
                fragment.scrollTo = null
            }
            "VEHICLES_SCROLL_CLICK" -> {
                val scrollY = fragment.binding.scrollView.top +
                        fragment.binding.thirdValue.top
                fragment.binding.scrollView.smoothScrollTo(0, scrollY)
                fragment.lifecycleScope.launch {
                    fragment.awaitAndOpenAddVehicle()
                }
                fragment.scrollTo = null
            }
            "AUTO_APPROVALS_SCROLL_CLICK" -> {
                val scrollY = fragment.binding.scrollView.top +
                        fragment.binding.footerText.top
                fragment.binding.scrollView.smoothScrollTo(0, scrollY)
                fragment.lifecycleScope.launch {
                    fragment.awaitAndCheckFlatApproved()
                }
                fragment.scrollTo = null
            }
        }
    }
}
