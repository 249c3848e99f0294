/*
 * Visit-delete success event wrapping a BaseResponseModel, which must be non-null. getMessage()
 * reads the model's message on every call instead of copying it at construction, and the result
 * may be null, so listeners must handle a missing message.
 */
package com.selrivo.user.modules.visitors.engine;

import androidx.annotation.Nullable;

import com.selrivo.user.common.entity.BaseResponseModel;
import com.selrivo.user.modules.visitors.events.engine.IVisitDeleteSuccessEngine;

class VisitDeleteSuccessEvent implements IVisitDeleteSuccessEngine {
    public final BaseResponseModel responseModel;

    public VisitDeleteSuccessEvent(BaseResponseModel baseResponseModel) {
        this.responseModel = baseResponseModel;
    }

    @Override // com.selrivo.user.modules.visitors.events.engine.IVisitDeleteSuccessEngine
    @Nullable
    public final String getMessage() {
        return this.responseModel.getMessage();
    }
}
