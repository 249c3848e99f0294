package com.selrivo.user.modules.visitors.engine;

import androidx.annotation.NonNull;

import com.selrivo.user.modules.visitors.entity.MyVisitData;
import com.selrivo.user.modules.visitors.events.engine.IFetchVisitListSuccessEngine;

/**
 * Visit-list success event holding the MyVisitData parsed from the response body.
 */
class VisitorEngine$9$1 implements IFetchVisitListSuccessEngine {
    public final MyVisitData visitList;

    public VisitorEngine$9$1(MyVisitData myVisitData) {
        this.visitList = myVisitData;
    }

    @Override // com.selrivo.user.modules.visitors.events.engine.IFetchVisitListSuccessEngine
    @NonNull
    public final MyVisitData getVisitList() {
        return this.visitList;
    }
}
