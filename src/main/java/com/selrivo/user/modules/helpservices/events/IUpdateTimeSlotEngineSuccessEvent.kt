/*
 * Event contract carrying an optional BaseResponseModel; handlers must allow a null value.
 */
package com.selrivo.user.modules.helpservices.events

import com.selrivo.user.common.entity.BaseResponseModel

interface IUpdateTimeSlotEngineSuccessEvent {
    val baseResponseModel: BaseResponseModel?
}
