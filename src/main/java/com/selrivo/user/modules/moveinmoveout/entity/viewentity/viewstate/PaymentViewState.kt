/*
 * Immutable screen state for a payment view; because every field has a default, an empty
 * constructor gives a non-loading, editable state with no response data or banks.
 */
package com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate

import com.selrivo.user.common.extensions.ViewState
import com.selrivo.user.modules.moveinmoveout.entity.response.PaymentResponse

data class PaymentViewState(
    val isLoading:Boolean = false,
    val data:PaymentResponse? = null,
    val isEditable:Boolean = true,
    val isLocalEditable:Boolean = false,
    val hasValue:Boolean = false,
    val banks:List<String>? = null,
    val isExpanded:Boolean = false
):ViewState
