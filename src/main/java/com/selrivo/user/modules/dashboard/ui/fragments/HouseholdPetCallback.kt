/*
 * Routes the two pet adapter callbacks to the fragment. onPetClicked records a pet_profile_share
 * metric and passes PlayUtils.shareText a text holding the pet's name and a deep link with its id.
 * onShareClicked opens the add-pet flow for the placeholder entry, and for any other pet it
 * records an add_pet metric and dispatches a FlutterFeedModel to that pet's profile through
 * FeatureNavigation. Both paths call requireActivity, so the fragment must be attached when the
 * adapter fires them.
 */
package com.selrivo.user.modules.dashboard.ui.fragments

import com.selrivo.user.common.navigation.model.FlutterFeedModel
import com.selrivo.user.common.navigation.util.FeatureNavigation
import com.selrivo.user.modules.dashboard.entity.PetModel
import com.selrivo.user.modules.dashboard.ui.adapters.PetAdapter
import com.selrivo.user.utilities.PlayUtils

class HouseholdPetCallback(
    private val fragment: HouseholdFragment
) : PetAdapter.AdapterCallback {

    override fun onPetClicked(petModel: PetModel) {
        fragment.saveMetricsProperty("pet_profile_share", emptyMap<String, String>())
        PlayUtils.shareText(
            fragment.requireActivity(),
            "Checkout ${petModel.name} profile \n" +
                    "https://app.example/dl/lib?route=pet_profile&petId=${petModel.id}&source=Deeplink"
        )
    }

    override fun onShareClicked(petModel: PetModel) {
        // "-1" marks the placeholder entry for adding a new pet
        if (petModel.id == "-1") {
            fragment.openAddPet()
        } else {
            val id = petModel.id
            // The same source value goes into the metric and the navigation model, so both report
            // one origin.
            val source = "Household section"
            fragment.saveMetricsProperty(
                "add_pet",
                mapOf("source" to source, "id" to id)
            )
            FeatureNavigation.dispatchNavigation(
                FlutterFeedModel(
                    ulPath = "https://app.example/dl/lib?route=pet_profile&petId=$id",
                    activeFlat = fragment.flat,
                    source = source,
                    context = fragment.requireActivity()
                )
            )
        }
    }
}
