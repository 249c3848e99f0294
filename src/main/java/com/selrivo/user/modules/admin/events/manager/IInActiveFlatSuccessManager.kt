/*
 * Has the same non-null InactiveFlatEntity shape as IInActiveFlatSuccessEngine, for the manager
 * package.
 */
package com.selrivo.user.modules.admin.events.manager

import com.selrivo.user.modules.admin.entity.InactiveFlatEntity

interface IInActiveFlatSuccessManager {
    val inActiveFlatList: InactiveFlatEntity

}
