/*
 * Failure result for a flat-residents lookup. It holds the message passed at construction and
 * returns it unchanged from getMessage.
 */
package com.selrivo.user.modules.helpservices.engine;

import androidx.annotation.Nullable;

import com.selrivo.user.modules.helpservices.events.IGetFlatResidentsListEngineFailureEvent;

class GetFlatResidentsListEngineFailureEvent implements IGetFlatResidentsListEngineFailureEvent {
    public final String message;

    public GetFlatResidentsListEngineFailureEvent(String str) {
        this.message = str;
    }

    /**
     * Marked nullable because the constructor stores whatever string it is given, null included.
     */
    @Override // com.selrivo.user.modules.helpservices.events.IGetFlatResidentsListEngineFailureEvent
    @Nullable
    public final String getMessage() {
        return this.message;
    }
}
