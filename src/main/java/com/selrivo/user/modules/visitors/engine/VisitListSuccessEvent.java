/*
 * Visit-list success event that stores the MyVisitData given at construction in a final field.
 * getVisitList() returns that same reference without copying or rebuilding it.
 */
package com.selrivo.user.modules.visitors.engine;

import androidx.annotation.NonNull;

import com.selrivo.user.modules.visitors.entity.MyVisitData;
import com.selrivo.user.modules.visitors.events.engine.IFetchVisitListSuccessEngine;

class VisitListSuccessEvent implements IFetchVisitListSuccessEngine {
    public final MyVisitData visitList;

    public VisitListSuccessEvent(MyVisitData myVisitData) {
        this.visitList = myVisitData;
    }

    @Override // com.selrivo.user.modules.visitors.events.engine.IFetchVisitListSuccessEngine
    @NonNull
    public final MyVisitData getVisitList() {
        return this.visitList;
    }
}
