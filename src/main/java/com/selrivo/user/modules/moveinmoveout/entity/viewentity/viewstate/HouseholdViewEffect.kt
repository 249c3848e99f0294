/*
 * One-off events for the household screen: the dialog, preview and refresh events each carry a
 * list position, while the pet success event carries a MoveInUserFieldData item instead.
 */
package com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate

import com.selrivo.user.common.extensions.ViewEffect
import com.selrivo.user.modules.moveinmoveout.entity.response.MoveInUserFieldData

sealed class HouseholdViewEffect : ViewEffect {
    data class OpenAddVehicleDialog(val position : Int) : HouseholdViewEffect()

    data class OpenAddPetDialog(val position : Int) : HouseholdViewEffect()

    data class OpenAddFamilyDialog(val position : Int) : HouseholdViewEffect()


    /**
     * sectionType is a plain String, so telling sections apart depends on callers using matching
     * values.
     */
    data class OpenImagePreview(val position : Int, val sectionType : String) : HouseholdViewEffect()

    data class RefreshVehicle(val position: Int) : HouseholdViewEffect()

    data class RefreshPet(val position : Int) : HouseholdViewEffect()

    data class RefreshFamily(val position : Int) : HouseholdViewEffect()

    data class AddUpdatePetSuccess(val item : MoveInUserFieldData) : HouseholdViewEffect()

}
