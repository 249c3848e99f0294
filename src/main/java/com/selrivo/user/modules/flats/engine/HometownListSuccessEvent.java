/*
 * Success event holding the parsed hometown list. The raw ArrayList is returned as List<Hometown>
 * without a check, as the same mutable instance. Unlike the empty event's list, callers can change
 * it, and the NonNull annotation holds only if the constructor got a non-null list.
 */
package com.selrivo.user.modules.flats.engine;

import androidx.annotation.NonNull;

import com.selrivo.user.modules.flats.entity.Hometown;
import com.selrivo.user.modules.flats.events.engine.GetHometownListEngineEvents;

import java.util.ArrayList;
import java.util.List;

class HometownListSuccessEvent implements GetHometownListEngineEvents.IGetHometownListSuccessEngineEvent {
    public final ArrayList hometownList;

    @Override
    @NonNull
    public final List<Hometown> getHomeTownList() {
        return this.hometownList;
    }

    public HometownListSuccessEvent(ArrayList hometownList) {
        this.hometownList = hometownList;
    }
}
