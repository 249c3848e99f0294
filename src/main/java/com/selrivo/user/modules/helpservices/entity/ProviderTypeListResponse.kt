/*
 * Gson-mapped provider type listing, with free types already LocalHelpsPojo under cnd and paid
 * ones as PaidProviderTypeModel.
 */
package com.selrivo.user.modules.helpservices.entity

import com.google.gson.annotations.SerializedName
import com.selrivo.user.common.entity.BaseResponseModel
import com.selrivo.user.modules.dashboard.entity.LaunchPadAction

/**
 * All four fields are nullable, so callers must handle a missing list or flag.
 */
data class ProviderTypeListResponse(
        @SerializedName("cnd") val providerTypeList: List<LocalHelpsPojo>?,
        @SerializedName("paid_provider_types") val paidTypeList: List<PaidProviderTypeModel>?,
        @SerializedName("services_cta")val servicesCta:LaunchPadAction?=null,
        @SerializedName("show_job_posting")val showJobPosting:Int?=null
        ): BaseResponseModel()
