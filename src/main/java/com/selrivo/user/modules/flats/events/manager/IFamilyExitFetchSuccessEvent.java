/*
 * Success event contract whose single getter returns an ArrayList of Visit records.
 */
package com.selrivo.user.modules.flats.events.manager;

import com.selrivo.user.modules.flats.entity.Visit;

import java.util.ArrayList;

public interface IFamilyExitFetchSuccessEvent {
    ArrayList<Visit> getHistory();
}
