/*
 * Holds a flat's category of community items, read from JSON by Gson and stored in ObjectBox. Its
 * item list is the backlink side of each CommunityItem's category relation.
 */
package com.selrivo.user.modules.apartment.entity

import com.google.gson.annotations.SerializedName
import io.objectbox.BoxStore
import io.objectbox.annotation.Backlink
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.relation.ToMany

@Entity
data class CommunityCategoryModel(
    @Id var id: Long = 0,
    @SerializedName("category_type")
    val categoryTitle: String,
    var flatID: String,
) {

    /**
     * This list has no column of its own: an item belongs here when its category ToOne points at
     * this row, and Gson can fill it from "items".
     */
    @Backlink
    @SerializedName("items")
    @JvmField
    var communityItems: ToMany<CommunityItem> = ToMany(this, CommunityCategoryModel_.communityItems)

    /** Set by CommunityCategoryModelCursor so that the relation can reach the store. */
    @JvmField
    @Transient
    var __boxStore: BoxStore? = null

}
