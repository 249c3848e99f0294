/*
 * Gson reads a notice response into this envelope, nesting the "notice" object as a NoticeItem;
 * every field is nullable, including that item.
 */
package com.selrivo.user.modules.dashboard.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class NoticeData(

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
	@SerializedName("notice")
	var noticeItem: NoticeItem?
)
