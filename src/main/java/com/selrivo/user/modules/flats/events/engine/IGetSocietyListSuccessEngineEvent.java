/*
 * Returns society entries as an ArrayList of SocietyPojo id-and-name pairs.
 */
package com.selrivo.user.modules.flats.events.engine;

import com.selrivo.user.modules.flats.entity.SocietyPojo;

import java.util.ArrayList;

public interface IGetSocietyListSuccessEngineEvent {
    ArrayList<SocietyPojo> getSocietyList();
}
