/*
 * Immutable screen state whose defaults describe a non-loading screen with no Document and no
 * submit yet.
 */
package com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate

import com.selrivo.user.common.extensions.ViewState
import com.selrivo.user.modules.moveinmoveout.entity.response.Document

data class DocFragmentViewState(
    val isLoading: Boolean = false,
    val data : Document? = null,
    val submitCalled:Boolean=false
) : ViewState
