/*
 * Rating-edit success marker holding no data; only its type signals success.
 */
package com.selrivo.user.modules.helpservices.engine;

import com.selrivo.user.modules.helpservices.events.IEditRatingEngineSuccessEvent;

class EditRatingEngineSuccessEvent implements IEditRatingEngineSuccessEvent {
    public EditRatingEngineSuccessEvent() {
    }
}
