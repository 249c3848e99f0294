/*
 * Second failure event under the same payment-deletion interface, with an identical shape, so
 * handlers on that interface treat both kinds alike.
 */
package com.selrivo.user.modules.helpservices.engine;

import com.selrivo.user.modules.helpservices.events.IDeleteTransStatusEngineFailureEvent;

class DeleteTransStatusEngineInfoFailureEvent implements IDeleteTransStatusEngineFailureEvent {
    public final String message;

    public DeleteTransStatusEngineInfoFailureEvent(String str) {
        this.message = str;
    }

    @Override
    public String getMessage() {
        return this.message;
    }
}
