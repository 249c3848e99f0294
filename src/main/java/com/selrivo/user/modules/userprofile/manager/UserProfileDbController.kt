/*
 * Reads and clears community profile static lists kept in an ObjectBox box, through one shared
 * instance held by the companion object. onStart must run first to bind the box, because calling
 * getStaticData or clearAll before that throws while the lateinit field is unset. Stored lists are
 * JSON string arrays that Gson decodes.
 */
package com.selrivo.user.modules.userprofile.manager

import androidx.media3.common.CommonHelpers

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.selrivo.user.common.database.IDatabase
import com.selrivo.user.modules.userprofile.entity.CommunityProfileEntity
import com.selrivo.user.modules.userprofile.entity.CommunityProfileEntity_
import com.selrivo.user.utilities.logging.Log

import io.objectbox.Box
import io.objectbox.BoxStore
import io.objectbox.query.QueryBuilder

/**
 * DbController used to control all the db queries
 */
class UserProfileDbController private constructor() : IDatabase, IUserDbController {

    /**
     * Set only in onStart; holds the CommunityProfileEntity rows.
     */
    lateinit var boxStoreData: Box<CommunityProfileEntity>

    /**
     * Returns an empty list when no entity matches, for example when there is no PROFESSION row.
     */
    fun getStaticData(staticDataType: RStaticDataType): List<String>? {
        // Finds the first entity whose static type matches, ignoring case
        val staticEntity = CommonHelpers.findFirstEqual(
            boxStoreData.query(),
            CommunityProfileEntity_.staticType,
            staticDataType.name,
            QueryBuilder.StringOrder.CASE_INSENSITIVE
        ) as CommunityProfileEntity?

        staticEntity?.let {
            // TypeToken keeps the List<String> element type that erasure would otherwise drop.
            val collectionType = object : TypeToken<List<String>>() {}.type
            return Gson().fromJson(it.staticItemList, collectionType)
        }
        return listOf()
    }

    fun clearAll() {
        boxStoreData.removeAll()
    }

    override fun onStart(boxStore: BoxStore) {
        Log.debug("UserProfileDbController", "onStart")

        boxStoreData = boxStore.boxFor(CommunityProfileEntity::class.java)
    }


    companion object {
        val instance: UserProfileDbController = UserProfileDbController()
    }

}
