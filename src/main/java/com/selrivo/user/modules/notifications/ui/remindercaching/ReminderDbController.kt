/*
 * Caches reminders in an ObjectBox box, one row per flat and placement pair. onStart must run
 * first to bind the box, and every other method then queries, replaces, updates or clears rows
 * through it. saveReminder uses getReminder and removeReminder to clear any row for the same pair
 * before it inserts the new one.
 */
package com.selrivo.user.modules.notifications.ui.remindercaching

import com.selrivo.user.common.database.IDatabase
import com.selrivo.user.utilities.logging.Log
import io.objectbox.Box
import io.objectbox.BoxStore
import io.objectbox.query.QueryBuilder

class ReminderDbController : IReminderDbController, IDatabase {

    private val tag: String = "ReminderDbController"

    /**
     * Set only by onStart, so any call made before it throws UninitializedPropertyAccessException.
     */
    private lateinit var reminderBox: Box<ReminderDbEntity>

    @Override
    override fun onStart(boxStore: BoxStore) {
        Log.debug(tag, "onStart")
        reminderBox = boxStore.boxFor(ReminderDbEntity::class.java)
    }

    // remove reminders stored for a flat and placement
    fun removeReminder(flatId: String, placementId: String) {
        // Both ids must match exactly, case included. find returns every matching row, and an
        // empty list removes nothing.
        val query =
            reminderBox.query()
                .equal(ReminderDbEntity_.flatIdProperty, flatId, QueryBuilder.StringOrder.CASE_SENSITIVE)
                .equal(ReminderDbEntity_.placementIdProperty,placementId,QueryBuilder.StringOrder.CASE_SENSITIVE)
                .build().find()
        reminderBox.remove(query)
    }

    fun getReminder(flatId: String, placementId: String) : ReminderDbEntity?{
        // findFirst returns null when no row matches both ids.
        val query = reminderBox.query()
            .equal(ReminderDbEntity_.flatIdProperty, flatId, QueryBuilder.StringOrder.CASE_SENSITIVE)
            .equal(ReminderDbEntity_.placementIdProperty,placementId,QueryBuilder.StringOrder.CASE_SENSITIVE)
            .build().findFirst()
        return query
    }

    fun saveReminder(flatId: String, placementId: String, expiry: Long?, dailyLimit: Int?, count: Int, reminderData: String) {
        val reminder = getReminder(flatId, placementId)
        if(reminder != null)
            removeReminder(flatId, placementId)

        // An id of 0 makes ObjectBox insert a new row and assign it a fresh id.
        reminderBox.put(ReminderDbEntity (
            id = 0L,
            flatId = flatId,
            placementId = placementId,
            expiry = expiry,
            dailyLimit = dailyLimit,
            count = count,
            reminderData = reminderData
        ))
    }

    fun updateReminder(reminder: ReminderDbEntity) {
        // Overwrites the row that has the entity's id, or inserts a new row when that id is 0.
        reminderBox.put(reminder)
    }

    fun removeAll() {
        reminderBox.removeAll()
    }

    companion object {
        // Singleton instance
        val instance = ReminderDbController()
    }
}
