/*
 * Extends BaseResponseModel with a data field holding chat and missed-call counts.
 */
package com.selrivo.user.modules.dashboard.entity

import com.selrivo.user.common.entity.BaseResponseModel

data class ChatCountApiResponse(
    val data : ChatAndMissedCallsCountEntity
) : BaseResponseModel()
