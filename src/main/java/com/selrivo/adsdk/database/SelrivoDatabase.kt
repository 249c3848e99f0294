/*
 * Room database for SelrivoProperty rows, shared as one instance per process. getDBInstance builds
 * it lazily on the first call under double-checked locking, so every later caller on any thread
 * gets the same object.
 */
package com.selrivo.adsdk.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.selrivo.adsdk.database.dao.SelrivoPropertyDao
import com.selrivo.adsdk.database.model.SelrivoProperty

@Database(entities = [SelrivoProperty::class], version = 1)
abstract class SelrivoDatabase : RoomDatabase() {

    abstract fun selrivoPropertyDao(): SelrivoPropertyDao

    companion object {
        const val DB_NAME = "mg_ads"

        @Volatile
        private var INSTANCE: SelrivoDatabase? = null

        fun getDBInstance(context: Context): SelrivoDatabase? {
            if (INSTANCE == null) {
                synchronized(SelrivoDatabase::class) {
                    if (INSTANCE == null) {
                        // The application context is used so the singleton does not keep a
                        // shorter-lived context alive.
                        INSTANCE = Room.databaseBuilder(context.applicationContext, SelrivoDatabase::class.java, DB_NAME)
                                .build()
                    }
                }
            }
            return INSTANCE
        }
    }
}
