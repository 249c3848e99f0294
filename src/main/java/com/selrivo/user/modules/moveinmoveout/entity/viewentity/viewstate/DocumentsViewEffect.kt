/*
 * Declares one-shot effects for the documents screen; sealing keeps the set closed to these four,
 * each holding a single value.
 */
package com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate

import com.selrivo.user.common.extensions.ViewEffect

sealed class DocumentsViewEffect: ViewEffect {
    data class SetStartDate(val date: Long) : DocumentsViewEffect()
    data class SetEndDate(val date: Long) : DocumentsViewEffect()
    data class OpenDocumentsDialog(val position: Int) : DocumentsViewEffect()
    data class ChangeLayout(val layout: Int) : DocumentsViewEffect()
}
