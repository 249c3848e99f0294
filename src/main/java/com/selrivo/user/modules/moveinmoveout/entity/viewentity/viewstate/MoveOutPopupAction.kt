/*
 * The move-out popup's single action, which asks for rules by society id and user type.
 */
package com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate

import com.selrivo.user.common.extensions.Action

sealed class MoveOutPopupAction : Action{
    data class FetchRules(
        val societyId : String,
        val userType : String
    ): MoveOutPopupAction()
}
