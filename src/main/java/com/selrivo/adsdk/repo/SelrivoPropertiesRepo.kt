/*
 * Stores key-value SelrivoProperty rows through the database DAO. Reads return the full list,
 * writes upsert by key, and deletes work by key or on every row.
 */
package com.selrivo.adsdk.repo

import android.content.Context
import com.selrivo.adsdk.database.SelrivoDatabase
import com.selrivo.adsdk.database.dao.SelrivoPropertyDao
import com.selrivo.adsdk.database.model.SelrivoProperty

class SelrivoPropertiesRepo(application: Context) {
    private val selrivoPropertyDao: SelrivoPropertyDao
    private var allProperties: List<SelrivoProperty>

    init {
        val dbInstance = SelrivoDatabase.getDBInstance(context = application.applicationContext)
        // The !! throws if getDBInstance returns null, so construction fails instead of leaving
        // the DAO unset.
        selrivoPropertyDao = dbInstance!!.selrivoPropertyDao()
        allProperties = selrivoPropertyDao.getAll()
    }

    /**
     * On a failed read the last list loaded is returned, which starts as the one read in init.
     */
    suspend fun getAllProperties(): List<SelrivoProperty> {
        try {
            allProperties = selrivoPropertyDao.getAll()
        } catch (e: Exception) {
            println("Exception Throws $e")
        }
        return allProperties
    }

    suspend fun upsertProperty(p: SelrivoProperty) {

        // The lookup runs outside the try, so its exceptions reach the caller. Only the update or
        // insert is guarded.
        val obj = selrivoPropertyDao.getPropertyByKey(p.key)

        try {
            if (obj != null) {
                // The stored row keeps its other fields and takes only the new value.
                obj.value = p.value
                selrivoPropertyDao.update(obj)
            } else {
                selrivoPropertyDao.insert(p)
            }
        } catch (e: RuntimeException) {
            println("Exception Throws $e")
        }
    }

    suspend fun deleteProperty(key: String) {
        selrivoPropertyDao.deletePropertyByKey(key)
    }

    suspend fun deleteAllProperty() {
        return selrivoPropertyDao.deleteAllProperties()
    }
}
