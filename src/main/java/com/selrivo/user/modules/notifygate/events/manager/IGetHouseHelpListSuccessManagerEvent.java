/*
 * Implementers return HouseHelpListPojo items as a concrete ArrayList from getHouseHelpList, the
 * only method.
 */
package com.selrivo.user.modules.notifygate.events.manager;

import com.selrivo.user.modules.notifygate.entity.HouseHelpListPojo;

import java.util.ArrayList;

public interface IGetHouseHelpListSuccessManagerEvent {
    ArrayList<HouseHelpListPojo> getHouseHelpList();
}
