/*
 * Immutable snapshot of the documents screen; updates go through copy, and instances compare by
 * value.
 */
package com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate

import androidx.compose.runtime.internal.StabilityInferred

import com.selrivo.user.common.extensions.ViewState
import com.selrivo.user.modules.moveinmoveout.entity.response.Document
import com.selrivo.user.modules.moveinmoveout.entity.response.UserMoveInResponse

/**
 * userData is the only field without a default, so every caller must pass it, even when it is
 * null.
 */
@StabilityInferred(parameters = 1)
data class DocumentsViewState(
    val isLoading: Boolean = false,
    val data: List<Document> = emptyList(),
    val userData:UserMoveInResponse?,
    val revision:String = "")
    : ViewState
