/*
 * Exposes a move-in status that another holder places in a shared Ref.ObjectRef box.
 */
package com.selrivo.user.modules.moveinmoveout.manager

import com.selrivo.user.modules.moveinmoveout.entity.response.MoveInOutStatusResponse
import com.selrivo.user.modules.moveinmoveout.events.manager.IGetMoveInStatusSuccessManagerEvent
import kotlin.jvm.internal.Ref

internal class MoveInStatusFetchSuccessEvent(private val statusRef : Ref.ObjectRef<MoveInOutStatusResponse?>) : IGetMoveInStatusSuccessManagerEvent{
    /**
     * The box's current element is read on each access, so it must be set before data is read or
     * !! throws.
     */
    override val data: MoveInOutStatusResponse get() {
        return statusRef.element!!
    }
}
