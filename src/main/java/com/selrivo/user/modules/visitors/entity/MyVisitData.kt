/*
 * Gson model for a page of visits: nullable seeker_visits list plus page_no, kept as a string.
 */
package com.selrivo.user.modules.visitors.entity

import com.google.gson.annotations.SerializedName

data class MyVisitData(@SerializedName("seeker_visits") val seekerVisits: List<SeekerVisits>?,
                       @SerializedName("page_no") val pageNo: String?)
