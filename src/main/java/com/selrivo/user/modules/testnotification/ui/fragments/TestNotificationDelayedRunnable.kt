/*
 * Runnable that a posted scroll-view callback uses to move the troubleshooting fragment to its
 * bottom; both type values do the same thing.
 */
package com.selrivo.user.modules.testnotification.ui.fragments

class TestNotificationDelayedRunnable(val fragment: TestNotificationTroubleshootingFragment, val type: Int) : Runnable {
    override fun run() {
        when (type) {
            0 -> fragment.scrollToBottom()
            else -> fragment.scrollToBottom()
        }
    }
}
