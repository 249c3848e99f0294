/*
 * Contract carrying only section data that may be null, without the flat ID.
 */
package com.selrivo.user.modules.dashboard.events

import com.selrivo.user.modules.dashboard.entity.SectionData

interface ISectionHSSuccessManagerEvent {
    val sectionData : SectionData?
}
