/*
 * Declares the actions a pet screen can dispatch, each a data class carrying only its own inputs:
 * text edits, a pet to show, image handling and saving.
 */
package com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate

import android.content.Context
import android.net.Uri

import com.selrivo.user.common.extensions.Action
import com.selrivo.user.modules.moveinmoveout.entity.response.MoveInUserFieldData
import com.selrivo.user.modules.moveinmoveout.entity.response.UserMoveInResponse

/**
 * Because the class is sealed, every subclass is declared here, so a `when` over PetAction can be
 * exhaustive without an else branch.
 */
sealed class PetAction: Action {
    data class ChangeTypeName(val text: String): PetAction()
    data class ChangeName(val text: String): PetAction()
    data class ChangeType(val type: String): PetAction()

    data class AddUpdatePet(val flatId:String,val userData:UserMoveInResponse,val revision:String): PetAction()

    data class SetPet( val pet: MoveInUserFieldData ): PetAction()

    data class CompressImage(val context: Context): PetAction()

    /**
     * The Uri is nullable, so this action can also carry an empty selection.
     */
    data class SetUri(val uri:Uri?): PetAction()

    data class UploadImage(val uri: Uri,val userData:UserMoveInResponse): PetAction()
}
