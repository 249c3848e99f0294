/*
 * Models the config response and pulls society rules out of a MoveInConfig. Each extension walks
 * one group list, and for every SOCIETYRULES group it reads only the first field of the first
 * section. The first non-null rules list found comes back as a new ArrayList, otherwise an empty
 * one.
 */
package com.selrivo.user.modules.moveinmoveout.entity.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class MoveInOutConfigResponse(
    @SerializedName("es") val es: String,
    @SerializedName("message") val message: String,
    @SerializedName("move_in_config") val config: MoveInConfig
) : Parcelable


fun MoveInConfig.getMoveInRulesFromConfig(): ArrayList<String> {
    val rules = ArrayList<String>()
    if (!this.moveInGroups.isNullOrEmpty()) {
        for (group in this.moveInGroups) {
            // A matching group without sections, fields or rules doesn't end the loop, so a later
            // SOCIETYRULES group can still supply rules.
            if ("SOCIETYRULES" == group.groupCode) {
                if (!group.sections.isNullOrEmpty() && group.sections.size >= 1) {
                    val section = group.sections[0]
                    if (!section.fields.isNullOrEmpty() && section.fields.size >= 1) {
                        if (section.fields[0].rules != null) {
                            // A new ArrayList, so callers can change the result without touching
                            // the config's list.
                            return ArrayList(section.fields[0].rules!!)
                        }
                    }
                }
            }
        }
    }
    return rules
}

/**
 * Same lookup as the move-in version, applied to moveOutGroups, and null or empty yields an empty
 * list.
 */
fun MoveInConfig.getMoveOutRulesFromConfig(): ArrayList<String> {
    val rules = ArrayList<String>()
    if (!this.moveOutGroups.isNullOrEmpty()) {
        for (group in this.moveOutGroups) {
            if ("SOCIETYRULES" == group.groupCode) {
                if (!group.sections.isNullOrEmpty() && group.sections.size >= 1) {
                    val section = group.sections[0]
                    if (!section.fields.isNullOrEmpty() && section.fields.size >= 1) {
                        if (section.fields[0].rules != null) {
                            return ArrayList(section.fields[0].rules!!)
                        }
                    }
                }
            }
        }
    }
    return rules
}
