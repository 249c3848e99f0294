/*
 * Building-list success event that holds the parsed SocietyBuildings. When BuildingListCallBack
 * posts it, any non-null result has a non-null building list, though the whole object may itself
 * be null.
 */
package com.selrivo.user.modules.flats.engine;

import com.selrivo.user.modules.flats.entity.SocietyBuildings;
import com.selrivo.user.modules.flats.events.engine.IGetBuildingListSuccessEngineEvent;

class BuildingListSuccessEvent implements IGetBuildingListSuccessEngineEvent {
    public final SocietyBuildings buildingList;

    public BuildingListSuccessEvent(SocietyBuildings buildingList) {
        this.buildingList = buildingList;
    }

    @Override
    public final SocietyBuildings getBuildingList() {
        return this.buildingList;
    }
}
