/*
 * Closed set of view effects, so a `when` over PetViewEffect can cover every case without an else
 * branch.
 */
package com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate

import com.selrivo.user.common.extensions.ViewEffect

sealed class PetViewEffect : ViewEffect {
    data class ImageError(val message: String) : PetViewEffect()
    data class ShowImageProgressbar(val boolean: Boolean) : PetViewEffect()
}
