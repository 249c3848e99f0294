/*
 * Peer-to-peer config record that ObjectBox stores and Gson reads from JSON; @DefaultValue
 * supplies values for the non-null strings when stored ones are null.
 */
package com.selrivo.user.modules.communication.entity

import androidx.annotation.NonNull
import com.google.gson.annotations.SerializedName
import io.objectbox.annotation.DefaultValue
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
data class P2PConfigData(
    @Id
    @NonNull
    var id: Long = 0,

    @DefaultValue("")
    @SerializedName("flat_id")
    var flatId: String,

    @DefaultValue("")
    @SerializedName("data")
    var configData: String,

    @SerializedName("expiry")
    var expires_by: String?,

    @DefaultValue("")
    @SerializedName("userName")
    var p2pUserName: String
)
