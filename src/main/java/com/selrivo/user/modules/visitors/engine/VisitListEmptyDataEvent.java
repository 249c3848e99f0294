/*
 * Visit-list success event for the empty case. Each getVisitList() call builds a new MyVisitData
 * from a fresh, empty SeekerVisits list and the string "0", so listeners get an empty result
 * object, never null.
 */
package com.selrivo.user.modules.visitors.engine;

import androidx.annotation.NonNull;

import com.selrivo.user.modules.visitors.entity.MyVisitData;
import com.selrivo.user.modules.visitors.entity.SeekerVisits;
import com.selrivo.user.modules.visitors.events.engine.IFetchVisitListSuccessEngine;

import java.util.ArrayList;

class VisitListEmptyDataEvent implements IFetchVisitListSuccessEngine {
    public VisitListEmptyDataEvent() {
    }

    @Override // com.selrivo.user.modules.visitors.events.engine.IFetchVisitListSuccessEngine
    @NonNull
    public final MyVisitData getVisitList() {
        ArrayList<SeekerVisits> arrayList = new ArrayList<>();
        return new MyVisitData(arrayList, "0");
    }
}
