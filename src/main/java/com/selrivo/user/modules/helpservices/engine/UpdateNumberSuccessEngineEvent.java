/*
 * Success result for a number update that wraps the BaseResponseModel given at construction.
 * Unlike the failure classes, whose same-named method returns a String, getBaseResponseModel here
 * returns that model object.
 */
package com.selrivo.user.modules.helpservices.engine;

import com.selrivo.user.common.entity.BaseResponseModel;
import com.selrivo.user.modules.helpservices.events.IUpdateNumberSuccessEngineEvent;

class UpdateNumberSuccessEngineEvent implements IUpdateNumberSuccessEngineEvent {
            public final BaseResponseModel baseResponseModel;

            public UpdateNumberSuccessEngineEvent(BaseResponseModel baseResponseModel) {
                this.baseResponseModel = baseResponseModel;
            }

            @Override // com.selrivo.user.modules.helpservices.events.IUpdateNumberSuccessEngineEvent
            public BaseResponseModel getBaseResponseModel() {
                return this.baseResponseModel;
            }
        }
