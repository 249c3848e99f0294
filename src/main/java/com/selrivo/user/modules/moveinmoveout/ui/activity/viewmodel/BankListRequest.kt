package com.selrivo.user.modules.moveinmoveout.ui.activity.viewmodel

import com.selrivo.user.common.factory.ManagerFactory

/** Asks the move-in manager for the bank names; PaymentViewModel hears the bank list events. */
class BankListRequest : Runnable {
    override fun run() {
        ManagerFactory.getMIMOManager().getBankList()
    }
}
