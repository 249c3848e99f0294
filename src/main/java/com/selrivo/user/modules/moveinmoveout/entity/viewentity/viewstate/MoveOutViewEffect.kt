/*
 * One-shot effects for the move-out screen; both cases are singleton objects carrying no data.
 */
package com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate

import com.selrivo.user.common.extensions.ViewEffect

internal sealed  class MoveOutViewEffect : ViewEffect {
	object StartStatusActivity : MoveOutViewEffect()
	object ShowDeleteRequestDialog : MoveOutViewEffect()
}
