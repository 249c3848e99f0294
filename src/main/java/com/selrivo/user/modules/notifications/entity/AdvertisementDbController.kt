/*
 * Keeps an advertisement campaign per flat in an ObjectBox box, saving the whole campaign as a
 * Gson JSON string next to a numeric expiry. onStart must run first to bind the box. Storing
 * clears the flat's earlier rows before inserting a new one, and reading looks up a row by user,
 * and by flat when one is given, then parses its JSON back.
 */
package com.selrivo.user.modules.notifications.entity

import android.text.TextUtils
import androidx.media3.common.CommonHelpers
import com.google.gson.Gson
import com.selrivo.user.common.database.IDatabase
import com.selrivo.user.utilities.logging.Log
import io.objectbox.Box
import io.objectbox.BoxStore
import io.objectbox.query.QueryBuilder

class AdvertisementDbController : IAdvertisementDbController,
    IDatabase {
    /**
     * Set only in onStart. Because the property is lateinit, any read or write before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var advertisementBoxStore: Box<AdvertisementDbEntity>
    private val TAG = "AdvertisementDbController"
    companion object {
        @JvmStatic
        val instance: AdvertisementDbController = AdvertisementDbController()
    }

    override fun clearAvertisementCompaignData(userId: String, flatId: String) {
        val query = advertisementBoxStore.query()
            .equal(
                AdvertisementDbEntity_.flatId, flatId,
                QueryBuilder.StringOrder.CASE_SENSITIVE).build()
        val entries = query.find()
        if (entries.size > 0) {
            Log.debug(TAG, "deleting previous Advertisement Campaign data")
            advertisementBoxStore.remove(entries)
        }
    }

    override fun getAdvertisementCompaignData(
        userId: String,
        flatId: String?
    ): AdvertisementCampaignData? {
        val advertisementDbEntity: AdvertisementDbEntity?
        if (flatId != null) {
            // With a flatId, the query builder is already filtered to that flat. Otherwise it is
            // unfiltered, and only userId is passed on to findFirstEqual.
            advertisementDbEntity = CommonHelpers.findFirstEqual(
                advertisementBoxStore.query()
                    .equal(
                        AdvertisementDbEntity_.flatId, flatId,
                        QueryBuilder.StringOrder.CASE_SENSITIVE),
                AdvertisementDbEntity_.userId, userId, QueryBuilder.StringOrder.CASE_SENSITIVE
            ) as AdvertisementDbEntity?
        } else {
            advertisementDbEntity = CommonHelpers.findFirstEqual(
                advertisementBoxStore.query(),
                AdvertisementDbEntity_.userId, userId, QueryBuilder.StringOrder.CASE_SENSITIVE
            ) as AdvertisementDbEntity?
        }

        val gson = Gson()
        // A missing row and a row with null serializedData both return null.
        return if (advertisementDbEntity != null && advertisementDbEntity.serializedData != null)
            gson.fromJson(advertisementDbEntity.serializedData, AdvertisementCampaignData::class.java)
        else
            null
    }

    override fun onStart(boxStore: BoxStore) {
        Log.debug(AdvertisementDbController().TAG, "onStart")
        advertisementBoxStore = boxStore.boxFor(
            AdvertisementDbEntity::class.java
        )
    }

    override fun storeAdvertisementCompaignData(
        advertisementCampaignData: AdvertisementCampaignData?,
        userId: String,
        flatId: String
    ) {
        // Clearing runs before the null check, so passing null deletes the flat's stored campaign
        // and stores nothing in its place.
        clearAvertisementCompaignData(userId, flatId)
        val gson = Gson()
        if (advertisementCampaignData != null) {
            val serialisedData: String = gson.toJson(advertisementCampaignData)
            // The expiry is stored as a numeric timestamp; missing values become 0
            val expiryDate: Long
            if (advertisementCampaignData.expires_on != null &&
                !TextUtils.isEmpty(advertisementCampaignData.expires_on)
            ) {
                // expires_on must be a whole number, so "1700000000" becomes 1700000000L. Any
                // other text makes toLong throw NumberFormatException, and by then the old rows
                // are already removed.
                expiryDate = advertisementCampaignData.expires_on!!.toLong()
            } else {
                expiryDate = 0L
            }
            // flatId is set through apply after construction, so reads that filter by flat can
            // find this row.
            advertisementBoxStore.put(
                AdvertisementDbEntity(
                    userId,
                    NotificationEnums.RESIDENT_APP.toString(),
                    expiryDate,
                    serialisedData
                ).apply { this.flatId = flatId }
            )
        }
    }
}
