package com.selrivo.user.modules.helpservices.engine;

import com.selrivo.user.common.entity.BaseResponseModel;
import com.selrivo.user.modules.helpservices.events.IUpdateNumberSuccessEngineEvent;

/**
 * Number-update success event; subscribers receive the same BaseResponseModel instance the engine
 * built.
 */
class HelpServicesEngine$21$2 implements IUpdateNumberSuccessEngineEvent {
            public final BaseResponseModel val$baseResponseModel;

            public HelpServicesEngine$21$2(BaseResponseModel baseResponseModel) {
                this.val$baseResponseModel = baseResponseModel;
            }

            @Override // com.selrivo.user.modules.helpservices.events.IUpdateNumberSuccessEngineEvent
            public BaseResponseModel getBaseResponseModel() {
                return this.val$baseResponseModel;
            }
        }
