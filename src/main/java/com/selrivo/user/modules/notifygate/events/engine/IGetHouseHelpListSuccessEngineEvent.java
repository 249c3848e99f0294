/*
 * Implementers expose HouseHelpListPojo items, typed as a concrete ArrayList rather than the List
 * interface.
 */
package com.selrivo.user.modules.notifygate.events.engine;

import com.selrivo.user.modules.notifygate.entity.HouseHelpListPojo;

import java.util.ArrayList;

public interface IGetHouseHelpListSuccessEngineEvent {
    ArrayList<HouseHelpListPojo> getHouseHelpList();
}
