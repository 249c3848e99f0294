/*
 * Routes LiveData updates into the resident directory detail screen. The type code given to the
 * constructor decides how the untyped value is cast and what it changes. Each instance must
 * observe the LiveData whose payload matches its code, or the cast fails. Resident lists, search
 * states, filter changes and suggestion lists all change fields and views on the shared activity.
 * Codes 6, 7 and the default all reuse the activity's single suggestions list.
 */
package com.selrivo.user.modules.apartment.ui

import com.selrivo.user.R
import com.selrivo.user.modules.flats.entity.SearchSuggestion
import com.selrivo.user.modules.apartment.entity.FlatApartmentPojo
import android.view.View
import androidx.lifecycle.Observer

import com.selrivo.user.modules.apartment.entity.CallResident
import com.selrivo.user.modules.flats.entity.Flat
import com.selrivo.user.modules.shared.viewmodels.ListMetaLiveData
import com.selrivo.user.utilities.logging.Log

class ResDirDetailObserver(private val activity: ResDirDetailActivity, private val type: Int) :
    Observer<Any?> {

    override fun onChanged(o: Any?) {

        when (type) {
            0 -> {
                val residents = o as List<FlatApartmentPojo>
                // Only the list that arrives while enabled is true is stored as the view model's
                // residentList. Clearing the flag keeps later lists from overwriting it, but every
                // list is still shown.
                if (activity.enabled) {
                    activity.viewModel.residentList = residents
                    activity.enabled = false
                }
                activity.showResidents(residents)
            }
            1 -> {
                val noWindows = o as Boolean
                val empty = activity.searchText
                // The no-results message appears only when the flag is true and the search text is
                // non-empty. A true flag with empty text takes the else branch, the same as a
                // false flag.
                if (noWindows && !empty.isEmpty())
                    activity.run {
                        binding.listContainer.visibility = View.GONE
                        showMessage(getString(R.string.no_results_found), true)
                    }
                else
                    activity.binding.enterMoreCharacters.rootView.visibility = View.GONE
            }
            2 -> {
                val listMetaLiveData =
                    o as ListMetaLiveData?

                listMetaLiveData?.run {
                    // Status 1 shows progress with no message. Status 2 hides the error view,
                    // stops the search-bar spinner and shows progress with the metadata message.
                    // Status 3 ends the load and sets up the result header. Any other status
                    // changes nothing.
                    val state = status
                    Log.debug("ResDirDetailActivity", "listmetadata: $state")

                    if (1 == state) {
                        activity!!.updateProgressState(null, true)
                    } else if (2 == state) {
                        activity!!.setErrorVisible(false)
                        activity!!.searchBarHandler.setLoading(false)
                        activity!!.updateProgressState(message,true)
                    }
                    if (3 == state) {
                        activity!!.showMessage(null, false)
                        activity!!.setProgressVisible(false)
                        activity!!.setAutoCompleteVisible(false)
                        activity!!.searchBarHandler.setLoading(false)

                        // When a filter is selected and residentCount is zero or less, the error
                        // view stays hidden. Otherwise, including when no filter is set, it is
                        // shown and the result list scrolls back to the first row.
                        if (null != activity
                                ?.filterType && activity!!.viewModel.residentCount <= 0
                        ) {
                            activity!!.setErrorVisible(false)
                        } else {
                            activity!!.setErrorVisible(true)
                            activity!!.binding.recyclerTwo.scrollToPosition(0)

                            var text = ""
                            // A filter of Name, or no filter, hides the header. Example: filter
                            // Hometown, residentCount 4 and search text "Goa" give the header
                            // "Showing 4 results for residents who are from “Goa”". Any unlisted
                            // filter sets an empty header that is still made visible.
                            if (null != activity
                                    ?.filterType && !("Name" == activity!!.filterType)
                            ) {
                                text = when (activity!!.filterType) {
                                    "Profession" -> StringBuilder().append("Showing ").append(
                                        activity!!.viewModel.residentCount
                                    ).append(" results for residents who are “").append(
                                        activity!!.searchText
                                    ).append(
                                        "”"
                                    ).toString()
                                    "Hometown" -> StringBuilder().append("Showing ").append(
                                        activity!!.viewModel.residentCount
                                    ).append(" results for residents who are from “").append(
                                        activity!!.searchText
                                    ).append(
                                        "”"
                                    ).toString()
                                    "Interest" -> StringBuilder().append("Showing ").append(
                                        activity!!.viewModel.residentCount
                                    ).append(" results for residents who like “").append(
                                        activity!!.searchText
                                    ).append(
                                        "”"
                                    ).toString()
                                    else -> ""
                                }
                                activity!!.binding.headerText.text = text
                                activity!!.binding.headerText.visibility = View.VISIBLE
                            } else {
                                activity!!.binding.headerText.visibility = View.GONE
                            }
                        }
                    }
                }
            }
            // Ends the progress state with no message after a list-metadata value arrives.
            3 -> {
                val listMetaLiveData =
                    o as ListMetaLiveData?
                activity.updateProgressState(null, false)
            }
            // Ends the progress state with no message after a call-resident value arrives.
            4 -> {
                val resident: CallResident? =
                    o as CallResident?
                activity.updateProgressState(null, false)
            }
            5 -> {
                // A non-null flat becomes the visited flat and every resident row is redrawn. A
                // null value changes nothing.
                val flat = o as Flat?
                if (flat != null) {
                    activity.visitedFlat = flat
                    flat.flatId
                    activity.residentAdapter.notifyDataSetChanged()
                } else {
                    return
                }
            }
            6 -> {
                // A new filter updates the search hint through search_by_format. It also empties
                // the shared suggestions and pushes the empty list to the top-suggestions adapter.
                val filterType = o as String?
                activity.filterType = filterType
                activity.binding.searchInput.setHint(activity.getString(R.string.search_by_format, filterType))
                activity.suggestions.clear()
                activity.topSuggestionsAdapter.run {
                    suggestions = activity.suggestions
                    notifyDataSetChanged()
                }

                // filterApplied is a one-shot flag: when it is set, it is cleared and the current
                // search text is kept. Otherwise the input is emptied. Interest and Profession
                // then show progress with the keyboard hidden, while other filters ask for more
                // characters and open the keyboard.
                if(activity.filterApplied) {
                    activity.filterApplied = false
                }else {
                    activity.binding.searchInput.setText("")
                    if ("Interest" == activity.filterType || "Profession" == activity.filterType) {
                        activity.setProgressVisible(true)
                        activity.toggleKeyboard(false)
                    } else {
                        activity.showMessage(activity.getString(R.string.enter_min_characters), true)
                        activity.toggleKeyboard(true)
                    }
                }
            }
            7 -> {
                // The new suggestions are copied into the activity's existing list rather than
                // replacing it, so the adapter keeps pointing at the same list instance.
                val suggestions = o as List<SearchSuggestion>

                activity.suggestions.clear()
                activity.suggestions.addAll(suggestions)
                activity.topSuggestionsAdapter.run {
                    this.suggestions = activity.suggestions
                    notifyDataSetChanged()
                }
            }
            else -> {
                // Any code other than 0 to 7 lands here. It fills the same shared list and hands
                // the autocomplete adapter the current search text before redrawing.
                val suggestions = o as List<SearchSuggestion>

                activity.suggestions.clear()
                activity.suggestions.addAll(suggestions)
                activity.autoCompleteAdapter.run {
                    searchText = activity.searchText
                    notifyDataSetChanged()
                }
            }
        }
    }

}
