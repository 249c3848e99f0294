/*
 * Handles taps for four screens, choosing behaviour by the action code and casting the held
 * Fragment to the type that code expects, so a mismatched pair throws ClassCastException on click.
 * Action 0 fills a NonSelrivoUser from the address form and posts a transition carrying it in a
 * bundle; action 1 records a metric and posts a transition and a toolbar change; the other codes
 * only pop or dismiss.
 */
package com.selrivo.user.modules.flats.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.selrivo.user.modules.flats.entity.Address
import com.selrivo.user.modules.flats.entity.NonSelrivoUser
import com.selrivo.user.modules.flats.ui.viewmodels.FragmentTransition
import com.selrivo.user.modules.flats.ui.viewmodels.ToolbarConfig
import com.selrivo.user.utilities.CommonUtility

// action picks which fragment's click is handled: 0 address details, 1 city selection, 2 get more add home, else sub city
class FragmentClickListener(private val fragment: Fragment, private val action: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> with(fragment as AddressDetailsFragment) {
                val bundle = Bundle()
                // Created only when absent, so repeated taps keep editing the same NonSelrivoUser.
                if (nonSelrivoUser == null) {
                    nonSelrivoUser = NonSelrivoUser()
                }
                nonSelrivoUser?.community_name = binding.pincodeEdit.text.toString()
                nonSelrivoUser?.house_details = binding.cityEdit.text.toString()
                if (nonSelrivoUser?.address == null) {
                    nonSelrivoUser?.address = Address()
                }
                // This reassigns the same text only when it is non-empty, so empty input keeps the
                // value written just above.
                if (!binding.cityEdit.text.isNullOrEmpty()) {
                    nonSelrivoUser?.house_details = binding.cityEdit.text?.toString()
                }
                if (binding.pincodeEdit.text.toString().isNotEmpty()) {
                    nonSelrivoUser?.community_name = binding.pincodeEdit.text.toString()
                }
                // A city already held by the fragment wins; otherwise the address field is used,
                // even when it is empty.
                var mCity: String? = city
                if (mCity == null) {
                    mCity = binding.addressEdit.text.toString()
                }
                nonSelrivoUser?.address?.city = mCity
                val mAddress: StringBuilder = StringBuilder()
                // location takes priority. For example, with location null and mCity "Pune" the
                // result is "Pune"; with both empty it is an empty string.
                if (location == null) {
                    if (!mCity.isNullOrEmpty())
                        mAddress.append(mCity)
                } else {
                    mAddress.append(location)
                }
                nonSelrivoUser?.address?.descriptive_address = mAddress.toString()
                // The receiving screen must read the user under this exact key.
                bundle.putParcelable("nonMGUser", nonSelrivoUser)
                // viewModel is nullable, so without it the user is built but no transition is
                // posted.
                viewModel?.fragmentTransition?.postValue(
                    FragmentTransition(
                        FragmentType.RESIDENCY_SIZE,
                        true,
                        bundle
                    )
                )
            }
            1 -> with(fragment as CitySelectionFragment) {
                saveMetricsProperty(
                    "Add Home", CommonUtility.buildAddressDetailsMap(
                        "Fill address details",
                        null,
                        null,
                        null
                    )
                )
                addYourHomeViewModel.fragmentTransition.postValue(
                    FragmentTransition(
                        FragmentType.ADDRESS_DETAILS,
                        true,
                        null
                    )
                )
                // The search icon is hidden for the address details step that was just requested.
                addYourHomeViewModel.toolbarConfig.postValue(ToolbarConfig(showSearchIcon = false))


            }
            2 -> with(fragment as GetMoreAddHomeFragment) {
                hideKeyboard()
                popBackStack()
            }

            else -> with(fragment as SubCityFragment) {
                popBackStack()
                dismiss()
            }
        }
    }

}
