package com.selrivo.user.modules.helpservices.engine;

import com.selrivo.user.common.entity.BaseResponseModel;
import com.selrivo.user.modules.helpservices.events.INumberIsCorrectSuccessEngineEvent;

/**
 * Number-confirmation success event; it returns the same BaseResponseModel instance it was built
 * with, unchanged.
 */
class HelpServicesEngine$22$2 implements INumberIsCorrectSuccessEngineEvent {
            public final BaseResponseModel val$baseResponseModel;

            public HelpServicesEngine$22$2(BaseResponseModel baseResponseModel) {
                this.val$baseResponseModel = baseResponseModel;
            }

            @Override // com.selrivo.user.modules.helpservices.events.INumberIsCorrectSuccessEngineEvent
            public BaseResponseModel getBaseResponseModel() {
                return this.val$baseResponseModel;
            }
        }
