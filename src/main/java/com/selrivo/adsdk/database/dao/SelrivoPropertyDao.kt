/*
 * Room queries over stored key/value properties: reads by ids or key, and keyed or bulk deletes,
 * on top of BaseDao's insert, update and delete.
 */
package com.selrivo.adsdk.database.dao

import androidx.room.Dao
import androidx.room.Query
import com.selrivo.adsdk.database.model.SelrivoProperty

@Dao
abstract class SelrivoPropertyDao: BaseDao<SelrivoProperty> {

    @Query("SELECT * FROM mygateproperty")
    abstract fun getAll(): List<SelrivoProperty>

    @Query("SELECT * FROM mygateproperty WHERE id IN (:propertyIds)")
    abstract fun loadAllByIds(propertyIds: IntArray): List<SelrivoProperty>

    /**
     * Returns null when no row has the key; if several match, only one is returned.
     */
    @Query("SELECT * FROM mygateproperty where `key` = :key")
    abstract fun getPropertyByKey(key: String): SelrivoProperty?

    @Query("DELETE FROM mygateproperty where `key` = :key")
    abstract fun deletePropertyByKey(key: String)

    @Query("DELETE FROM mygateproperty")
    abstract fun deleteAllProperties()

}
