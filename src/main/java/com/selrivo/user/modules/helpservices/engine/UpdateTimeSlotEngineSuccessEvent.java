/*
 * Wraps the BaseResponseModel of a successful time-slot update as an
 * IUpdateTimeSlotEngineSuccessEvent. The constructor stores the model in a final field, and
 * getBaseResponseModel hands back that same reference, which may be null.
 */
package com.selrivo.user.modules.helpservices.engine;

import com.selrivo.user.common.entity.BaseResponseModel;
import com.selrivo.user.modules.helpservices.events.IUpdateTimeSlotEngineSuccessEvent;

class UpdateTimeSlotEngineSuccessEvent implements IUpdateTimeSlotEngineSuccessEvent {
            public final BaseResponseModel baseResponseModel;

            public UpdateTimeSlotEngineSuccessEvent(BaseResponseModel baseResponseModel) {
                this.baseResponseModel = baseResponseModel;
            }

            @Override // com.selrivo.user.modules.helpservices.events.IUpdateTimeSlotEngineSuccessEvent
            public BaseResponseModel getBaseResponseModel() {
                return this.baseResponseModel;
            }
        }
