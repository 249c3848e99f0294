/*
 * Returns the flat list as an ArrayList of FlatListPojo through getFlatList.
 */
package com.selrivo.user.modules.flats.events.engine;

import com.selrivo.user.modules.flats.entity.FlatListPojo;

import java.util.ArrayList;

public interface IGetFlatListSuccessEngineEvent {
    ArrayList<FlatListPojo> getFlatList();
}
