/*
 * Contract pairing a non-null flat ID with section data that may be null.
 */
package com.selrivo.user.modules.dashboard.events

import com.selrivo.user.modules.dashboard.entity.SectionData

interface ISectionHSSuccessEngineEvent {
    val flatId:String
    val sectionData : SectionData?
}
