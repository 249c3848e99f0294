package com.selrivo.user.modules.visitors.engine;

import androidx.annotation.Nullable;

import com.selrivo.user.common.entity.BaseResponseModel;
import com.selrivo.user.modules.visitors.events.engine.IVisitDeleteSuccessEngine;

/**
 * Delete-success event. The message is read from the response model on every call and is annotated
 * Nullable.
 */
class VisitorEngine$10$1 implements IVisitDeleteSuccessEngine {
    public final BaseResponseModel responseModel;

    public VisitorEngine$10$1(BaseResponseModel baseResponseModel) {
        this.responseModel = baseResponseModel;
    }

    @Override // com.selrivo.user.modules.visitors.events.engine.IVisitDeleteSuccessEngine
    @Nullable
    public final String getMessage() {
        return this.responseModel.getMessage();
    }
}
