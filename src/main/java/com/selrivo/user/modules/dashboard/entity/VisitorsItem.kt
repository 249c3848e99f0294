/*
 * Gson model of a visitors response: es, message and status code, plus a daily-help list and an
 * other-visitors list of Feed entries.
 */
package com.selrivo.user.modules.dashboard.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class VisitorsItem(

	@Expose
	@SerializedName("es")
	var es: String?,

	@Expose
	@SerializedName("message")
	var message: String?,

	@Expose
	@SerializedName("status_code")
	var statusCode: Int?,

	@Expose
	@SerializedName("daily_help_list")
	var dailyHelpList: List<DailyHelpList>,

	@Expose
	@SerializedName("other_visitors_list")
	var otherVisitorsList: List<Feed>
)
