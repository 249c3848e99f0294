/*
 * Typed form of the notice nested in NoticeData: Gson converts notice_timestamp to Long and
 * created_by to Int, so those JSON values must parse as numbers.
 */
package com.selrivo.user.modules.dashboard.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class NoticeItem(

	@Expose
	@SerializedName("noticeid")
	var noticeId: String,

	@Expose
	@SerializedName("noticetitle")
	var noticeTitle: String,

	@Expose
	@SerializedName("notice_timestamp")
	var noticeTimeStamp: Long,

	@Expose
	@SerializedName("created_by")
	var createdBy: Int,

	@Expose
	@SerializedName("noticedesc")
	var noticeDesc: String
)
