/*
 * Shows an error toast for each non-null message; null messages are dropped.
 */
package com.selrivo.user.modules.dashboard.ui

import com.selrivo.user.utilities.CommonUtility

object ErrorToastHandler : Function1<String?, Unit> {
    override fun invoke(message: String?) {
        message?.let { CommonUtility.showErrorToast(it) }
    }
}
