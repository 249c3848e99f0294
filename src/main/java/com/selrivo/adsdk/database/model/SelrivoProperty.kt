/*
 * Room row holding one key/value pair; the default id 0 lets Room generate the primary key on
 * insert.
 */
package com.selrivo.adsdk.database.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class SelrivoProperty (
    @PrimaryKey(autoGenerate = true) var id: Int = 0,
    @ColumnInfo val key: String, //Prop key
    @ColumnInfo var value: String //Prop value
)
