/*
 * Manager-level delete success event that carries no data; its type alone signals success.
 */
package com.selrivo.user.modules.moveinmoveout.manager

import com.selrivo.user.modules.moveinmoveout.events.manager.IDeleteMoveInOutSuccessManagerEvent

internal class DeleteSuccessEvent() : IDeleteMoveInOutSuccessManagerEvent {
}
