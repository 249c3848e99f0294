/*
 * Success event contract whose single getter returns an ArrayList of SocietyPojo entries.
 */
package com.selrivo.user.modules.flats.events.manager;

import com.selrivo.user.modules.flats.entity.SocietyPojo;

import java.util.ArrayList;

public interface IGetSocietyListSuccessManagerEvent {
    ArrayList<SocietyPojo> getSocietyList();
}
