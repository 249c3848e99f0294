/*
 * Success result for a number check that wraps the BaseResponseModel given at construction.
 * getBaseResponseModel returns that same object, whereas the failure classes return plain strings
 * from a method of the same name.
 */
package com.selrivo.user.modules.helpservices.engine;

import com.selrivo.user.common.entity.BaseResponseModel;
import com.selrivo.user.modules.helpservices.events.INumberIsCorrectSuccessEngineEvent;

class NumberIsCorrectSuccessEngineEvent implements INumberIsCorrectSuccessEngineEvent {
            public final BaseResponseModel baseResponseModel;

            public NumberIsCorrectSuccessEngineEvent(BaseResponseModel baseResponseModel) {
                this.baseResponseModel = baseResponseModel;
            }

            @Override // com.selrivo.user.modules.helpservices.events.INumberIsCorrectSuccessEngineEvent
            public BaseResponseModel getBaseResponseModel() {
                return this.baseResponseModel;
            }
        }
