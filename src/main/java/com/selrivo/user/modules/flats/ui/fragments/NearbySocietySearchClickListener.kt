/*
 * Click listener for the nearby society search screen, with the action code selecting one of five
 * handlers. Action 0 logs a metric, posts the city as the selected city and requests the society
 * selection screen. Action 1 logs a metric and opens RequestDemoActivity with empty city and
 * society names. Action 2 and the default both open address details; the default passes the search
 * text under the key society. Action 3 pops back and requests the city screen.
 */
package com.selrivo.user.modules.flats.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.selrivo.user.modules.flats.entity.CityListPojo
import com.selrivo.user.modules.flats.ui.viewmodels.FragmentTransition
import com.selrivo.user.modules.leads.ui.RequestDemoActivity
import com.selrivo.user.utilities.CommonUtility

class NearbySocietySearchClickListener(
    private val fragment: NearbySocietySearchFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                val eventParams = CommonUtility.buildAddressDetailsMap(
                    "Search societies", null, null, null
                )
                fragment.saveMetricsProperty("Add Home", eventParams)
                // A null cityId becomes an empty string, so the posted city always has a non-null
                // id.
                val cityData = CityListPojo(fragment.cityId ?: "", fragment.city)
                fragment.addYourHomeViewModel.selectedCity.postValue(cityData)
                val transition = FragmentTransition(FragmentType.SOCIETY_SELECTION, true)
                fragment.addYourHomeViewModel.fragmentTransition.postValue(transition)
            }
            1 -> {
                val eventParams = CommonUtility.buildOccupancyMap(
                    "request a call back", null, null, "add flat page", null
                )
                fragment.saveMetricsProperty("sign up", eventParams)
                val context = fragment.getActivity()
                val intent = Intent(context, RequestDemoActivity::class.java)
                intent.putExtra("cityName", "")
                intent.putExtra("societyName", "")
                fragment.startActivity(intent)
            }
            2 -> {
                val eventParams = CommonUtility.buildAddressDetailsMap(
                    "Fill address details", null, null, null
                )
                fragment.saveMetricsProperty("Add Home", eventParams)
                val args = Bundle()
                // An empty Bundle opens address details with nothing prefilled.
                fragment.navigateToAddressDetails(args)
            }
            3 -> {
                fragment.popBackStack()
                // The back stack is popped first; the posted transition reaches observers later on
                // the main thread.
                val transition = FragmentTransition(FragmentType.CITY, false)
                fragment.addYourHomeViewModel.fragmentTransition.postValue(transition)
            }
            else -> {
                val args = Bundle()
                args.putString("society", fragment.searchText)
                fragment.navigateToAddressDetails(args)
            }
        }
    }
}
