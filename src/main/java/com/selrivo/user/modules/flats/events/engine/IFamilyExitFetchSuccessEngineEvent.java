/*
 * Returns a history as an ArrayList of Visit objects through one method.
 */
package com.selrivo.user.modules.flats.events.engine;

import com.selrivo.user.modules.flats.entity.Visit;

import java.util.ArrayList;

public interface IFamilyExitFetchSuccessEngineEvent {
    public ArrayList<Visit> getHistory();
}
