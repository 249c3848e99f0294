/*
 * Event contract exposing baseResponseModel as a BaseResponseModel that can be null.
 */
package com.selrivo.user.modules.helpservices.events

import com.selrivo.user.common.entity.BaseResponseModel

interface IUpdateNumberSuccessManagerEvent {
    val baseResponseModel: BaseResponseModel?
}
