/*
 * Room's concrete database for the single SelrivoProperty table. createOpenHelper wraps a
 * RoomOpenHelper delegate that creates, drops, validates and opens the table, then gets the SQLite
 * helper from the configured factory. The invalidation tracker, clearAllTables and the lazily
 * built DAO all work on that same table.
 */
package com.selrivo.adsdk.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.selrivo.adsdk.database.dao.SelrivoPropertyDao
import com.selrivo.adsdk.database.dao.SelrivoPropertyDao_Impl
import java.util.Arrays

/**
 * This schema must match the SelrivoProperty entity and onValidateSchema below, or opening the
 * database fails validation.
 */
class SelrivoDatabase_Impl : SelrivoDatabase() {
  /**
   * Volatile so the unlocked read in selrivoPropertyDao sees an instance fully assigned by another
   * thread.
   */
  @Volatile
  private var _selrivoPropertyDao: SelrivoPropertyDao? = null

  public override fun createOpenHelper(configuration: DatabaseConfiguration):
      SupportSQLiteOpenHelper {
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(configuration, object :
        RoomOpenHelper.Delegate(1) {
      override fun createAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `SelrivoProperty` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key` TEXT NOT NULL, `value` TEXT NOT NULL)")
        // room_master_table keeps one row with id 42 holding the identity hash, and INSERT OR
        // REPLACE keeps it at one row.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '15fb52ef181778799e24b0109f3d7b81')")
      }

      override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `SelrivoProperty`")
        // The callbacks are null when none were registered on the builder, and then the loop is
        // skipped.
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          val _size: Int = _callbacks.size
          for (_i in 0 until _size) {
            _callbacks[_i].onDestructiveMigration(db)
          }
        }
      }

      override  fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          val _size: Int = _callbacks.size
          for (_i in 0 until _size) {
            _callbacks[_i].onCreate(db)
          }
        }
      }

      override  fun onOpen(db: SupportSQLiteDatabase) {
        // The handle is stored before the tracker is initialised and before user callbacks run,
        // since both may use the database.
        mDatabase = db
        internalInitInvalidationTracker(db)
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          val _size: Int = _callbacks.size
          for (_i in 0 until _size) {
            _callbacks[_i].onOpen(db)
          }
        }
      }

      override  fun onPreMigrate(db: SupportSQLiteDatabase) {
        // Removes FTS sync triggers before migrating; this schema creates none.
        dropFtsSyncTriggers(db)
      }

      override  fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      // Describes the expected table (three NOT NULL columns, id as primary key position 1, no
      // foreign keys or indices) and compares it with what TableInfo.read finds on disk.
      override  fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        val _columnsSelrivoProperty: HashMap<String, TableInfo.Column> = HashMap<String,
            TableInfo.Column>(3)
        _columnsSelrivoProperty.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSelrivoProperty.put("key", TableInfo.Column("key", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSelrivoProperty.put("value", TableInfo.Column("value", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSelrivoProperty: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesSelrivoProperty: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoSelrivoProperty: TableInfo = TableInfo("SelrivoProperty", _columnsSelrivoProperty,
            _foreignKeysSelrivoProperty, _indicesSelrivoProperty)
        val _existingSelrivoProperty: TableInfo = TableInfo.read(db, "SelrivoProperty")
        // Any difference in columns, types, nullability or keys fails the open, and the message
        // shows both descriptions.
        if (!_infoSelrivoProperty.equals(_existingSelrivoProperty)) {
          return RoomOpenHelper.ValidationResult(false, "SelrivoProperty(com.selrivo.adsdk.database.model.SelrivoProperty).\n"
                  + " Expected:\n" + _infoSelrivoProperty + "\n"
                  + " Found:\n" + _existingSelrivoProperty)
        }
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "15fb52ef181778799e24b0109f3d7b81", "4153679d12f83522e28040f010394a9d")
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =  SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name).callback(_openCallback).build()
    val _helper: SupportSQLiteOpenHelper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  public override fun createInvalidationTracker(): InvalidationTracker {
    // With no FTS shadow tables and no views, only SelrivoProperty is tracked for changes.
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "SelrivoProperty")
  }

  public override fun clearAllTables() {
    // Throws on the main thread rather than blocking it.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      super.beginTransaction()
      _db.execSQL("DELETE FROM `SelrivoProperty`")
      super.setTransactionSuccessful()
    } finally {
      // endTransaction rolls back unless setTransactionSuccessful ran, so a failed DELETE keeps
      // the rows.
      super.endTransaction()
      // The checkpoint flushes the WAL before VACUUM reclaims space. VACUUM cannot run inside a
      // transaction, so it is skipped while an outer one is open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>,
        List<Class<*>>>()
    // Lists the DAO's required converters so Room can check that each was supplied.
    _typeConvertersMap.put(SelrivoPropertyDao::class.java, SelrivoPropertyDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * There are no auto-migrations, so this set and the migration list are empty.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: List<Migration> = Arrays.asList<Migration>()
    return _autoMigrations
  }

  /**
   * The fast path skips the lock once the DAO is set, and the re-check under the lock stops two
   * threads from building two DAOs.
   */
  override fun selrivoPropertyDao(): SelrivoPropertyDao {
    if (_selrivoPropertyDao != null) {
      return _selrivoPropertyDao!!
    } else {
      synchronized(this) {
        if(_selrivoPropertyDao == null) {
          _selrivoPropertyDao = SelrivoPropertyDao_Impl(this)
        }
        return _selrivoPropertyDao!!
      }
    }
  }
}
