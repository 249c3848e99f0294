/*
 * Uses the success interface to report no hometowns. getHomeTownList returns
 * Collections.emptyList(), which is immutable, so any caller that tries to add to it gets an
 * UnsupportedOperationException.
 */
package com.selrivo.user.modules.flats.engine;

import androidx.annotation.NonNull;

import com.selrivo.user.modules.flats.entity.Hometown;
import com.selrivo.user.modules.flats.events.engine.GetHometownListEngineEvents;

import java.util.Collections;
import java.util.List;

class HometownListEmptyEvent implements GetHometownListEngineEvents.IGetHometownListSuccessEngineEvent {
    @Override
    @NonNull
    public final List<Hometown> getHomeTownList() {
        return Collections.emptyList();
    }

    public HometownListEmptyEvent() {
    }
}
