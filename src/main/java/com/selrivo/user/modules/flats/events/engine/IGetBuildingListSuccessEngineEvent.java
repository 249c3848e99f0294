/*
 * Returns a single SocietyBuildings object, which holds buildings and two strings.
 */
package com.selrivo.user.modules.flats.events.engine;

import com.selrivo.user.modules.flats.entity.SocietyBuildings;

public interface IGetBuildingListSuccessEngineEvent {
    SocietyBuildings getBuildingList();
}
