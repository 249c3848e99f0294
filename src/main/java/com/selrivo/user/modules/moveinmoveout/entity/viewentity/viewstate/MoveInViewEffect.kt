/*
 * The move-in screen's one-off effects, as a closed ViewEffect hierarchy, so a `when` over them
 * must handle every subtype and adding one breaks any match that lacks it.
 */
package com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate

import com.selrivo.user.common.extensions.ViewEffect

sealed class MoveInViewEffect : ViewEffect {
    object OpenFlatDetails : MoveInViewEffect()
    data class OpenPaymentsScreen(val hasValue:Boolean) :MoveInViewEffect()
    object OpenDocumentsScreen : MoveInViewEffect()
    object OpenHouseholdScreen : MoveInViewEffect()
    object MoveInStatusOpen : MoveInViewEffect()
    /**
     * Start and end dates are separate subtypes, each carrying its own Long value.
     */
    data class SetStartDate(val date: Long) : MoveInViewEffect()
    data class SetEndDate(val date: Long) : MoveInViewEffect()



}
