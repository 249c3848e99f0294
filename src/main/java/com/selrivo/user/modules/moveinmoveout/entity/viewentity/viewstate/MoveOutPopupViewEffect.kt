/*
 * One-shot popup effect whose only case carries a list of rule strings and a revision string.
 */
package com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate

import com.selrivo.user.common.extensions.ViewEffect

internal sealed class MoveOutPopupViewEffect : ViewEffect {
	data class DismissPopup(val rules: List<String>, val revision: String) : MoveOutPopupViewEffect()
}
