/*
 * Success contract that hands its receiver a list of Bank entries.
 */
package com.selrivo.user.modules.moveinmoveout.events.manager

import com.selrivo.user.modules.moveinmoveout.entity.response.Bank

interface IBankListSuccessManagerEvent {
    val data: List<Bank>
}
