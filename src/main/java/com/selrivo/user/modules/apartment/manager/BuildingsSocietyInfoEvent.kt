/*
 * Builds a society info event from nothing but a buildings list: each getSocietyInfoPogo call
 * creates a new SocietyInfoPojo, sets its buildings to the given list and leaves the other fields
 * as the no-argument constructor sets them.
 */
package com.selrivo.user.modules.apartment.manager

import com.selrivo.user.modules.apartment.entity.Buildings
import com.selrivo.user.modules.apartment.entity.SocietyInfoPojo
import com.selrivo.user.modules.apartment.events.manager.IGetResDirCatalogListManagerSuccessEvent

internal class BuildingsSocietyInfoEvent(private val buildings: List<Buildings>) :
    IGetResDirCatalogListManagerSuccessEvent {

    override fun getSocietyInfoPogo(): SocietyInfoPojo {
        val societyPojo = SocietyInfoPojo()
        societyPojo.buildings = buildings
        return societyPojo
    }
}
