/*
 * Defines the move-in screen's actions as a sealed hierarchy under Action, so a `when` over
 * MoveInAction can be exhaustive without an else branch; each data case carries the identifiers
 * its request needs.
 */
package com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate

import com.selrivo.user.common.extensions.Action

sealed class MoveInAction : Action {
   data class GetMoveInConfigData(val societyId: String,val userType: String) : MoveInAction() {
      override fun toString() = "GetMoveInConfigData(societyId=$societyId, userType=$userType)"
   }
   data class GetMoveInApplicationData(val flatId: String,val moveInId: String) : MoveInAction() {
      override fun toString() = "GetMoveInApplicationData(flatId=$flatId, moveInId=$moveInId)"
   }
   data class Reload(val flatId: String) : MoveInAction() {
      override fun toString() = "Reload(flatId=$flatId)"
   }
   data class DeleteRequest(val id: String,val flatId: String) : MoveInAction() {
      override fun toString() = "DeleteRequest(id=$id, flatId=$flatId)"
   }
   data class ChangeDate(val date: Long,val source: String) : MoveInAction()
   /**
    * Carries no data, so a single object instance serves every submit.
    */
   object FinalSubmit : MoveInAction()
}
