/*
 * Maps one community entry between JSON and an ObjectBox row. Gson reads the @Expose fields by
 * their snake_case keys. communityAction is stored as a String column through the CommunityAction
 * converter. Each item links to one CommunityCategoryModel through its category ToOne, which is
 * the relation that category's communityItems backlink reads. flatId has no @Expose, so a Gson
 * that requires @Expose skips it.
 */
package com.selrivo.user.modules.apartment.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.objectbox.BoxStore
import io.objectbox.annotation.Convert
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.relation.ToOne

@Entity
data class CommunityItem (
    @Id
    var id: Long = 0,
    @Expose
    @SerializedName("block_name")
     var blockName: String?=null,
    @Expose
    @SerializedName("is_enabled")
     var isEnabled: Int = 0,
    @Expose
    @SerializedName("disable_text")
     var disableText: String? = null,
    @Expose
    @SerializedName("priority")
     var priority: Int = 0,
    @Expose
    @SerializedName("society_tp_login_ep")
     var societyTpLoginEp: String? = null,
    @Expose
    @SerializedName("autherisation")
     var autherisation: String? = null,
    @Expose
    @SerializedName("type")
     var type: String? = null,
    @Expose
    @SerializedName("image")
     var imagePath: String? = null,
    @Expose
    @SerializedName("sub_title")
     var subTitle: String? = null,
    @Expose
    @Convert(converter = CommunityAction::class, dbType = String::class)
    @SerializedName("action")
     var communityAction: CommunityAction? = null,
    @Expose
    @SerializedName("item_type")
    var itemType: String? = null,

    var flatId: String? = null,
        ){
    /**
     * This is the owning side: setting its target stores the category's id on this item, and that
     * is what places the item in the category's communityItems list.
     */
    var category: ToOne<CommunityCategoryModel>? = ToOne(this, CommunityItem_.category)

    /** Set by CommunityItemCursor so that the relation can reach the store. */
    @JvmField
    @Transient
    var __boxStore: BoxStore? = null

    /**
     * These are known itemType values. itemType is a free String, so any other value is still
     * accepted.
     */
    companion object {
        const val ITEM_TYPE_COMMUNITY_TAB = "communityTab"
        const val ITEM_TYPE_QUICK_ACTIONS = "quickActions"
        const val ITEM_TYPE_COMMUNITY = "community"
    }
}
