/*
 * Response model extending BaseResponseModel with one nullable, mutable string flag, shouldOptOut.
 */
package com.selrivo.user.modules.vehicles.entity

import com.selrivo.user.common.entity.BaseResponseModel

data class InsuranceReminderOptInOut(
    var shouldOptOut: String?
) : BaseResponseModel()
