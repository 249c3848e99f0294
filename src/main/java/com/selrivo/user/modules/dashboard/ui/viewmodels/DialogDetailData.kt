/*
 * Holds the text a detail dialog shows, plus flags for its style. Two secondary constructors fill
 * in the plain case and the security-alert case. Both leave status empty and the colour white.
 */
package com.selrivo.user.modules.dashboard.ui.viewmodels

import android.graphics.Color

data class DialogDetailData(
    val title: String?,
    val desc: String?,
    val timestamp: String?,
    val actionBy: String?,
    val resolvedBy: String?,
    val isSecurityAlert: Boolean,
    val gateMessageId: String?,
    val type: String = "",
    val status: String = "",
    val color:Int = Color.WHITE
) {
    /**
     * A plain entry has isSecurityAlert false and no gateMessageId. Only its type is set beyond
     * the text fields.
     */
    @JvmOverloads
    constructor(
        title: String?,
        desc: String?,
        timestamp: String?,
        actionBy: String?,
        resolvedBy: String?,
        type: String
    ) : this(title, desc, timestamp, actionBy, resolvedBy, false, null, type)

    // Security alert entry; flags is accepted but not read
    @JvmOverloads
    constructor(
        title: String?,
        desc: String?,
        timestamp: String?,
        actionBy: String?,
        resolvedBy: String?,
        gateMessageId: String?,
        flags: Int
    ) : this(title, desc, timestamp, actionBy, resolvedBy, true, gateMessageId)
}
