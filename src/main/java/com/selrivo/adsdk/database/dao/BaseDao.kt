package com.selrivo.adsdk.database.dao

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update

/**
 * Abstract Base Interface for Data Access Object that handles low level DB operations
 * for a given object
 */
interface BaseDao<T> {
    /**
     * Insert objects into DB
     * @param: An object of type T
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(obj: T)


    /**
     * Insert list of objects into DB
     * @param: list of objects of type T
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg obj: T)

    /**
     * Update matches rows by primary key and changes nothing when no row has that id. The inserts
     * above replace any row with the same id.
     */
    @Update
    fun update(obj: T)

    /**
     * Delete a given object from the DB
     * @param: An object of type T
     */
    @Delete
    fun delete(obj: T)
}
