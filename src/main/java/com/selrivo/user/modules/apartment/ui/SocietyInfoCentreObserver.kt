/*
 * Drives the society info centre fragment from several LiveData streams, with action choosing how
 * each untyped value is cast. A true trigger or a new flat shows the progress bar and reloads the
 * society info; failures hide the bar and show a toast or the error state. A help list result is
 * stored on the fragment, then either posts the flag the code marks as the no-data state or
 * submits the categories to the adapter and scrolls to the preset category.
 */
package com.selrivo.user.modules.apartment.ui

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.selrivo.user.common.extensions.setGone
import com.selrivo.user.common.extensions.setVisible
import com.selrivo.user.modules.apartment.entity.SaveLikeImpressionFailure
import com.selrivo.user.modules.apartment.entity.SaveLikeImpressionSuccess
import com.selrivo.user.modules.apartment.entity.SocietyHelpListData
import com.selrivo.user.modules.flats.entity.Flat
import com.selrivo.user.utilities.CommonUtility
import kotlinx.coroutines.launch

class SocietyInfoCentreObserver(val fragment: SocietyInfoCentreFragment,
                                val action: Int) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (action) {
            0 -> {
                val it = t as Boolean?

                fragment.binding.pBarBuild.setVisible()
                if (it != null && it) {
                    fragment.loadSocietyInfo()
                }
            }
            1 -> {
                val it = t as SaveLikeImpressionFailure?

                fragment.binding.pBarBuild.setGone()
                if (it != null) {
                    CommonUtility.showErrorToast(it.message)
                }
            }
            2 -> {
                val it = t as SaveLikeImpressionSuccess?

                fragment.binding.pBarBuild.setGone()
            }
            3 -> {
                val it = t as String?

                fragment.binding.pBarBuild.setGone()
                if (it != null) {
                    fragment.showErrorState(it, true)
                }
            }
            4 -> {
                val it = t as SocietyHelpListData?

                fragment.binding.pBarBuild.setGone()
                if (it != null) {
                    fragment.helpListData = it
                    fragment.setSuggestionVisible(true)
                    fragment.centreViewModel.flagThree.postValue(true)
                    fragment.showErrorState(null, false)
                    // Two shapes count as empty: no categories at all, or exactly one category
                    // whose contacts list is empty; a single category with 0 contacts posts true
                    // to flagTwo and skips submitList. A null list or a null contacts list falls
                    // to the else branch.
                    if (fragment.helpListData != null &&
                        fragment.helpListData?.societyHelpListData != null &&
                        fragment.helpListData?.societyHelpListData?.size == 0
                    ) {
                        // show no data state
                        fragment.centreViewModel.flagTwo.postValue(true)
                    } else if (fragment.helpListData != null &&
                        fragment.helpListData?.societyHelpListData != null &&
                        fragment.helpListData?.societyHelpListData?.size == 1 &&
                        fragment.helpListData?.societyHelpListData?.get(0)?.contacts != null &&
                        fragment.helpListData?.societyHelpListData?.get(0)?.contacts?.size == 0
                    ) {
                        fragment.centreViewModel.flagTwo.postValue(true)
                    } else {
                        fragment.centreViewModel.flagTwo.postValue(false)
                        fragment.categoryAdapter.submitList(fragment.helpListData?.societyHelpListData)

                        // check is we have category id
                        if (fragment.categoryId != null) {
                            // Example: with category ids 7 and 9 and a preset categoryId of 9,
                            // index is 1 and the scroll targets the second child; an id not in the
                            // list, or a null list, gives -1 and no scroll.
                            val index = fragment.helpListData
                                ?.societyHelpListData
                                ?.indexOfFirst { it.categoryId == fragment.categoryId } ?: -1
                            if (index != -1) {
                                // The scroll runs in the fragment's lifecycleScope, so it is
                                // cancelled if that lifecycle is destroyed before it finishes.
                                fragment.lifecycleScope.launch {
                                    scrollToChild(fragment, index)
                                }
                            }
                        }
                    }
                }
            }
            else -> {
                val it = t as Flat?

                fragment.binding.pBarBuild.setVisible()
                if (it != null) {
                    // The flat is stored before loadSocietyInfo runs, so the reload uses it; a
                    // null flat keeps the old one and triggers no reload.
                    fragment.flat = it
                    fragment.setSuggestionVisible(false)
                    fragment.loadSocietyInfo()
                }
            }
        }
    }
}
