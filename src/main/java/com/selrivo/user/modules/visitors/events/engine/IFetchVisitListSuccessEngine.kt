/*
 * Declares the visit data carried by a successful visit-list fetch.
 */
package com.selrivo.user.modules.visitors.events.engine

import com.selrivo.user.modules.visitors.entity.MyVisitData

interface IFetchVisitListSuccessEngine {
    val visitList: MyVisitData
}
