/*
 * Holds one-off outputs for the view; bank names travel as plain strings.
 */
package com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate

import com.selrivo.user.common.extensions.ViewEffect

sealed class PaymentViewEffect : ViewEffect {
    data class SetBankList(val list: List<String>) : PaymentViewEffect()
}
