/*
 * Moves from society selection to the address details screen by posting a FragmentTransition and a
 * toolbar config to the shared addYourHomeViewModel, which carries out the navigation. Action 0
 * logs a metrics event, pops the current screen, and passes the city name and id. Any other action
 * passes the city name and the typed search text as the society, without popping.
 */
package com.selrivo.user.modules.flats.ui.fragments

import android.os.Bundle
import android.view.View
import com.selrivo.user.modules.flats.ui.viewmodels.FragmentTransition
import com.selrivo.user.modules.flats.ui.viewmodels.ToolbarConfig
import com.selrivo.user.utilities.CommonUtility

class SocietySelectionClickListener(
    private val fragment: SocietySelectionFragment,
    private val action: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Action 0 handles entering the address by hand; every other code uses the search text as
        // the society name.
        when (action) {
            0 -> {
                fragment.saveMetricsProperty(
                    "Add Home",
                    CommonUtility.buildAddressDetailsMap(
                        "Fill address details",
                        null,
                        null,
                        null
                    )
                )
                // The current screen is popped before the transition is posted, so with
                // addToBackStack set, back from address details skips society selection.
                fragment.requireActivity().supportFragmentManager.popBackStack()
                val bundle = Bundle().apply {
                    putString("city", fragment.cityName)
                    // The keys differ in case ("city" and "CityId"), and the address details
                    // screen must read them exactly as written.
                    putString("CityId", fragment.cityId)
                }
                fragment.addYourHomeViewModel.apply {
                    fragmentTransition.value = FragmentTransition(
                        toFragment = FragmentType.ADDRESS_DETAILS,
                        addToBackStack = true,
                        params = bundle
                    )
                    // The search view is hidden because address details has no search.
                    toolbarConfig.value = ToolbarConfig(showSearchView = false)
                }
            }
            else -> {
                val bundle = Bundle().apply {
                    putString("city", fragment.cityName)
                    // searchText is passed as typed, so an empty search sends an empty society
                    // name.
                    putString("society", fragment.searchText)
                }
                fragment.addYourHomeViewModel.apply {
                    fragmentTransition.value = FragmentTransition(
                        toFragment = FragmentType.ADDRESS_DETAILS,
                        addToBackStack = true,
                        params = bundle
                    )
                    toolbarConfig.value = ToolbarConfig(showSearchView = false)
                }
            }
        }
    }
}
