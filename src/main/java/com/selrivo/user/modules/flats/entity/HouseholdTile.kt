/*
 * One household tile parsed by Gson: its id, optional title, button flag, the Widgets read from
 * the action key, and its TileItem entries.
 */
package com.selrivo.user.modules.flats.entity

import com.google.gson.annotations.SerializedName
import com.selrivo.user.modules.dashboard.entity.Widgets

data class HouseholdTile(
    @SerializedName("tile_id") val id: String,
    @SerializedName("title") val title: String?,
    @SerializedName("show_button") val showButton: Boolean?,
    @SerializedName("action") val widgets: Widgets?,
    @SerializedName("items") val items: List<TileItem>?
) {
    /**
     * Known tile_id values, to compare against id.
     */
    companion object{
        const val TILE_ID_FLAT_MEMBERS = "FLAT_MEMBERS"
        const val TILE_ID_VEHICLES = "VEHICLES"
        const val TILE_ID_PETS = "PETS"
        const val TILE_ID_DAILY_HELP = "DAILY_HELP"
        const val TILE_ID_ALWAYS_APPROVE = "ALWAYS_APPROVE"
    }
}
