package com.selrivo.user.modules.helpservices.engine;

import com.selrivo.user.common.entity.BaseResponseModel;
import com.selrivo.user.modules.helpservices.events.IUpdateTimeSlotEngineSuccessEvent;

/**
 * Time-slot update success event; subscribers receive the exact BaseResponseModel instance passed
 * in.
 */
class HelpServicesEngine$23$2 implements IUpdateTimeSlotEngineSuccessEvent {
            public final BaseResponseModel val$baseResponseModel;

            public HelpServicesEngine$23$2(BaseResponseModel baseResponseModel) {
                this.val$baseResponseModel = baseResponseModel;
            }

            @Override // com.selrivo.user.modules.helpservices.events.IUpdateTimeSlotEngineSuccessEvent
            public BaseResponseModel getBaseResponseModel() {
                return this.val$baseResponseModel;
            }
        }
