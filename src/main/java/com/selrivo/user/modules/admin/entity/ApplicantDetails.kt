/*
 * Groups an applicant's document, owner and flat member lists and res_approval_doc value into one
 * Parcelable that Gson fills.
 */
package com.selrivo.user.modules.admin.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable, so callers must handle an absent key or list.
 */
@Parcelize
data class ApplicantDetails(
    @SerializedName("documents")
    var document: UserDocument?,
    @SerializedName("owner")
    var owners: List<BasicDetails>?,
    @SerializedName("flatmembers")
    var flatMembers: List<BasicDetails>?,
    @SerializedName("res_approval_doc")
    var resApprovalDoc: String?,
) : Parcelable
