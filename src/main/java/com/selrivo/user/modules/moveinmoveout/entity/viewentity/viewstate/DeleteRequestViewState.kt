/*
 * Holds delete-request state as a loading flag plus a reason that may be null.
 */
package com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate

import com.selrivo.user.common.extensions.ViewState

data class DeleteRequestViewState (
        val isLoading: Boolean,
        val reason: String?,
        ) : ViewState
