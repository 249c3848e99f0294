/*
 * All-transactions failure event whose message is a fixed busy text rather than anything taken
 * from the server response.
 */
package com.selrivo.user.modules.helpservices.engine;

import com.selrivo.user.modules.helpservices.events.IGetAllTransEngineFailureEvent;

class GetAllTransEngineBusyFailureEvent implements IGetAllTransEngineFailureEvent {
    public GetAllTransEngineBusyFailureEvent() {
    }

    @Override
    public String getMessage() {
        return "SelriVo servers are busy, please wait for a moment and try again.";
    }
}
