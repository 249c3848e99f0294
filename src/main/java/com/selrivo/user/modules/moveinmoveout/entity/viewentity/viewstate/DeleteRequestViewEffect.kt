/*
 * Declares an effect for the delete flow, a singleton object signalling that the deletion
 * succeeded.
 */
package com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate

import com.selrivo.user.common.extensions.ViewEffect

sealed class DeleteRequestViewEffect: ViewEffect {
    object DeleteSuccess : DeleteRequestViewEffect()
}
