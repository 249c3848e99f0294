/*
 * Declares a closed set of messages as HouseholdAction subtypes, each implementing Action and
 * carrying its own payload: ids, flags, list positions, files or a Uri. Because the class is
 * sealed, a `when` over it can be exhaustive with no else branch.
 */
package com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate

import android.content.Context
import android.net.Uri
import com.selrivo.user.common.extensions.Action
import com.selrivo.user.modules.moveinmoveout.entity.response.HouseholdResponse
import com.selrivo.user.modules.moveinmoveout.entity.response.MoveInUserFieldData
import com.selrivo.user.modules.moveinmoveout.entity.response.UserMoveInResponse
import java.io.File

sealed class HouseholdAction: Action
{
    data class GetMoveInApplicationData(val flatId: String, val moveId: String) : HouseholdAction()
    data class SaveShouldShowVehicles(val boolean:Boolean):HouseholdAction()
    data class SaveShouldShowPets(val boolean:Boolean):HouseholdAction()
    // Bundles both responses with a revision string, so all three travel together in one message.
    data class SetHouseholdData(val householdResponse: HouseholdResponse, val userMoveInResponse: UserMoveInResponse, val revision: String):HouseholdAction()
    data class AddUpdateFamilySuccess(val data: MoveInUserFieldData) : HouseholdAction()
    data class AddUpdateVehicleSuccess(val data: MoveInUserFieldData) : HouseholdAction()
    data class AddUpdatePetSuccess(val data:MoveInUserFieldData) : HouseholdAction()
    // Position is a plain Int index with no range check here.
    data class DeleteFamily(val position: Int): HouseholdAction()
    data class DeleteVehicle(val position: Int): HouseholdAction()
    data class DeletePet(val position: Int): HouseholdAction()
    data class CompressImage(val context: Context): HouseholdAction()
    data class UploadImage(val file: File): HouseholdAction()
    // The Uri is nullable, so a handler must cope with null.
    data class SetUri(val uri: Uri?): HouseholdAction()
    data class SetShouldDelete(val boolean:Boolean):HouseholdAction()
    // Has no payload, so it is a single shared instance rather than a data class.
    object DeleteTempFile: HouseholdAction()
}
