/*
 * Daily-transactions failure event that GetDailyTransCallback posts when the payment array cannot
 * be read; its message is a fixed busy text.
 */
package com.selrivo.user.modules.helpservices.engine;

import com.selrivo.user.modules.helpservices.events.IGetDailyTransEngineFailureEvent;

class GetDailyTransEngineBusyFailureEvent implements IGetDailyTransEngineFailureEvent {
    public GetDailyTransEngineBusyFailureEvent() {
    }

    @Override
    public String getMessage() {
        return "SelriVo servers are busy, please wait for a moment and try again.";
    }
}
