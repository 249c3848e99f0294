package com.selrivo.user.modules.moveinmoveout.ui.activity.viewmodel

import com.selrivo.user.common.factory.ManagerFactory
import com.selrivo.user.modules.moveinmoveout.entity.request.SectionSubmitRequest

class SectionSubmitRunnable(
    val request: SectionSubmitRequest,
    val index: Int
) : Runnable {
    override fun run() {
        // Indexes 0, 1 and 2 all delete the section. Any other index, including a negative one,
        // submits it.
        when (index) {
            0 -> {
                ManagerFactory.getmIMOManager().sectionDelete(request)
            }
            1 -> {
                ManagerFactory.getmIMOManager().sectionDelete(request)
            }
            2 -> {
                ManagerFactory.getmIMOManager().sectionDelete(request)
            }
            else -> {
                ManagerFactory.getmIMOManager().sectionSubmit(request)
            }
        }
    }
}
