/*
 * Country list payload whose countries stays null when the JSON has no "countries" key, alongside
 * the fields inherited from BaseResponseModel.
 */
package com.selrivo.user.modules.flats.entity

import com.google.gson.annotations.SerializedName
import com.selrivo.user.common.entity.BaseResponseModel

data class CountryListResponse (
    @SerializedName("countries") val countries: List<CountryModel>?
):BaseResponseModel()
