/*
 * One Observer class updates several unrelated screens, with the type value choosing the branch,
 * the screen class that target is cast to and the payload type of value. Type 0 shows a loading
 * message and type 1 refreshes a bottom sheet's recent items. Type 2 builds the security contact
 * list, type 3 puts a query into the search box and type 4 redraws the recent search chips. Type 5
 * only logs, and any other type passes the response to AddVehicleFragment.onAddVehicleResult. A
 * type paired with the wrong target class or payload fails at the cast with ClassCastException.
 */
package com.selrivo.user.modules.admin.ui

import androidx.lifecycle.Observer
import com.selrivo.user.R
import com.selrivo.user.common.extensions.setGone
import com.selrivo.user.common.extensions.setVisible
import com.selrivo.user.modules.notifygate.ui.CompanySelectionBottomSheet
import com.selrivo.user.modules.notifygate.ui.SecurityContactListAdapter
import com.selrivo.user.modules.notifygate.ui.SelectSecurityAlertContactActivity
import com.selrivo.user.modules.search.views.ui.GlobalSearchActivity
import com.selrivo.user.modules.search.views.ui.fragments.RecentSearchFragment
import com.selrivo.user.modules.shared.viewmodels.NetworkResponseData
import com.selrivo.user.modules.testnotification.ui.fragments.TestNotificationFinishBottomSheet
import com.selrivo.user.modules.vehicles.ui.AddVehicleFragment
import com.selrivo.user.utilities.logging.Log
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.chip.Chip
import com.selrivo.user.app.AppController

class ViewUpdateObserver(
    private val type: Int,
    private val target: Any,
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (type) {
            0 -> {
                val activity = target as InActiveFlatActivityKotlin
                val message = value as String?
                message?.let {
                    // Only a non-null message turns the loading state on, and a null emission
                    // leaves it unchanged.
                    activity.setLoadingVisible(it, true)
                }
            }
            5 -> {
                val bottomSheet = target as TestNotificationFinishBottomSheet
                val notificationSuccess = value as Boolean

                // The finish result is only logged here.
                android.util.Log.d("TestNotifFinish", " testNotifObser: $notificationSuccess ")
            }
            1 -> {
                val bottomSheet = target as CompanySelectionBottomSheet
                val searchItems = value as List<String>
                Log.debug(
                    "CompanySelectionBottomSheet",
                    "CompanyRecentSearchItem${searchItems.toString()}",
                )
                // Clearing first makes recentItems mirror the latest emitted list instead of
                // growing with each emission.
                bottomSheet.recentItems.clear()
                bottomSheet.recentItems.addAll(searchItems as Collection<String>)
            }
            2 -> {
                val activity = target as SelectSecurityAlertContactActivity
                val contacts = value as ArrayList<*>?
                Log.debug(
                    "SelectSecurityAlertContactActivity",
                    "getContactsObservable: onChanged",
                )
                contacts?.let {
                    // The loading state is hidden only once a non-null list arrives.
                    activity.setLoadingVisible(null, false)
                    // The observed list holds the same contact type as allContacts
                    activity.allContacts.addAll(contacts as Collection<Nothing>)
                    // A new adapter is built on every emission and holds the accumulated
                    // allContacts together with alertContacts.
                    activity.adapter = SecurityContactListAdapter(
                        activity,
                        activity.allContacts,
                        activity.adapterCallback,
                        activity.alertContacts
                    )
                    activity.binding.contactsList.adapter = activity.adapter
                    // With contacts, the empty state, the container and the permission prompt are
                    // hidden. With none, the container is shown unless the permission-denied view
                    // is already visible.
                    if (activity.allContacts.size > 0) {
                        activity.binding.searchEmptyState.root.visibility = View.GONE
                        activity.binding.contactsContainer.visibility = View.GONE
                        activity.setPermissionPromptVisible(false)
                    } else if (activity.binding.permissionDenied.root.visibility != View.VISIBLE) {
                        activity.binding.contactsContainer.visibility = View.VISIBLE
                    }
                }
            }

            3 -> {
                val activity = target as GlobalSearchActivity
                val query = value as String?

                if (query != null) {
                    activity.binding.searchInput.setText(query)
                    // This puts the cursor after the inserted text, so "milk" leaves it at
                    // position 4.
                    activity.binding.searchInput.setSelection(query.length)
                }

            }

            4 -> {
                val fragment = target as RecentSearchFragment
                val recentSearches = value as List<String>?

                if (recentSearches.isNullOrEmpty()) {
                    fragment.binding.tv.setGone()
                    fragment.binding.rvrecent.removeAllViews()
                } else {
                    fragment.binding.tv.setVisible()
                    fragment.binding.rvrecent.setVisible()

                    // Old chips are removed before new ones are added, so repeated emissions do
                    // not pile up chips.
                    fragment.binding.rvrecent.removeAllViews()

                    // Each chip is inflated without attaching, then added by hand once it has been
                    // set up.
                    recentSearches.forEach { search ->
                        val chip = fragment.layoutInflater.inflate(
                            R.layout.item_recent_search_inflate,
                            fragment.binding.rvrecent,
                            false
                        ) as Chip

                        chip.text = search
                        chip.isCheckable = true

                        // The chip is styled only while the fragment has a context; otherwise it
                        // keeps the layout's default look.
                        fragment.context?.let { ctx ->
                            chip.typeface = Typeface.create(
                                ResourcesCompat.getFont(
                                    AppController.getAppContext(),
                                    R.font.poppins_medium
                                ), Typeface.NORMAL
                            )

                            chip.chipBackgroundColor =
                                ColorStateList.valueOf(ContextCompat.getColor(ctx, R.color.teal_10))
                            chip.setTextColor(
                                ColorStateList.valueOf(
                                    ContextCompat.getColor(
                                        ctx,
                                        R.color.teal_primary
                                    )
                                )
                            )
                        }

                        // Tapping a chip runs the search again for that term, through the
                        // shared search keyword as the fragment's own chips do.
                        chip.setOnClickListener {
                            fragment.globalSearchViewModel.searchKeyword.value = search
                        }

                        fragment.binding.rvrecent.addView(chip)
                    }

                }
            }
            else -> {
                // Every type outside 0 to 5, such as 6, is treated as an add-vehicle response.
                AddVehicleFragment.onAddVehicleResult(target as AddVehicleFragment, value as NetworkResponseData)
            }
        }
    }

}
