/*
 * Declares one read-only, non-null InactiveFlatEntity property for inactive flat success events.
 */
package com.selrivo.user.modules.admin.events.engine

import com.selrivo.user.modules.admin.entity.InactiveFlatEntity

interface IInActiveFlatSuccessEngine {
    val inActiveFlatList: InactiveFlatEntity

}
