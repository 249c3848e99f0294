/*
 * Sends a section request to the manager chosen by index: 0, 1 and 2 delete the section, and any
 * other value, including negatives, submits it.
 */
package com.selrivo.user.modules.moveinmoveout.ui.activity.viewmodel

import com.selrivo.user.common.factory.ManagerFactory
import com.selrivo.user.modules.moveinmoveout.entity.request.SectionSubmitRequest

/**
 * The same request object is passed unchanged to whichever call runs.
 */
class SectionSubmitRunnable(
    val request: SectionSubmitRequest,
    val index: Int
) : Runnable {
    override fun run() {
        when (index) {
            0 -> {
                ManagerFactory.getMIMOManager().sectionDelete(request)
            }
            1 -> {
                ManagerFactory.getMIMOManager().sectionDelete(request)
            }
            2 -> {
                ManagerFactory.getMIMOManager().sectionDelete(request)
            }
            else -> {
                ManagerFactory.getMIMOManager().sectionSubmit(request)
            }
        }
    }
}
