/*
 * Stores and reads the apartment module's buildings, emergency contacts, community items and
 * community categories in an ObjectBox store. onStart must run first because it keeps the BoxStore
 * and opens one Box per entity. Until then every box is null, so each getter returns an empty list
 * and each clear does nothing. The getters pass a query builder from the matching box, the given
 * id and a case-sensitive string order to CommonHelpers.findAllEqual. getCommunityCategoryData
 * also copies each stored category model into a CommunityCategoryData.
 */
package com.selrivo.user.modules.apartment.engine

import androidx.media3.common.CommonHelpers

import com.selrivo.user.common.database.IDatabase
import com.selrivo.user.modules.apartment.entity.Buildings
import com.selrivo.user.modules.apartment.entity.Buildings_
import com.selrivo.user.modules.apartment.entity.CommunityCategoryData
import com.selrivo.user.modules.apartment.entity.CommunityCategoryModel
import com.selrivo.user.modules.apartment.entity.CommunityCategoryModel_
import com.selrivo.user.modules.apartment.entity.CommunityItem
import com.selrivo.user.modules.apartment.entity.CommunityItem_
import com.selrivo.user.modules.apartment.entity.EmergencyContacts
import com.selrivo.user.modules.apartment.entity.EmergencyContacts_
import com.selrivo.user.utilities.logging.Log

import io.objectbox.Box
import io.objectbox.BoxStore
import io.objectbox.query.QueryBuilder

class ApartmentDbController : IApartmentDbController,IDatabase {

    companion object {
        private const val LOG_TAG = "ApartmentDbController"

        @JvmField
        val instance = ApartmentDbController()
    }

    /**
     * All four boxes are set together by onStart, and ensureBoxes looks only at communityItemBox
     * to decide whether they are open.
     */
    var buildingsBox: Box<Buildings>?=null
    var emergencyContactsBox: Box<EmergencyContacts>?=null
    var communityItemBox: Box<CommunityItem>? =null
    var communityCategoryBox: Box<CommunityCategoryModel>? =null
    /**
     * Kept so that ensureBoxes can call onStart again with the same store.
     */
    private var boxStore: BoxStore? = null

    override fun onStart(boxStore: BoxStore) {
        Log.debug(LOG_TAG, "onStart")
        this.boxStore = boxStore
        buildingsBox = boxStore.boxFor(Buildings::class.java)
        emergencyContactsBox = boxStore.boxFor(EmergencyContacts::class.java)
        communityItemBox = boxStore.boxFor(CommunityItem::class.java)
        communityCategoryBox = boxStore.boxFor(CommunityCategoryModel::class.java)

    }

    fun clearCommunityItems(){
        // Builds one query with a not-null flatId condition and removes every matching object, so
        // community items whose flatId is null are kept.
        communityItemBox?.query()?.apply {
            notNull(CommunityItem_.flatId)
            build().remove()
        }
    }
    fun getCommunityCategoryData(activeFlat: String): java.util.ArrayList<CommunityCategoryData> {
       Log.debug(LOG_TAG, "getCommunityCategoryItems ")
        // A null box or a null result both fall back to an empty list, and the loop below then
        // adds nothing.
        val communityCategoryData=  communityCategoryBox?.query()?.let {
            CommonHelpers.findAllEqual(
                it,
                CommunityCategoryModel_.flatID,
                activeFlat,
                QueryBuilder.StringOrder.CASE_SENSITIVE
            ) as List<CommunityCategoryModel>?
        } ?: emptyList()

        val communityCategoryActual = java.util.ArrayList<CommunityCategoryData>()
        if(!communityCategoryData.isNullOrEmpty()) {

            // Copies the title, items and flat id one to one, so three stored models give three
            // CommunityCategoryData entries.
            communityCategoryData.forEach { categoryData ->
                communityCategoryActual.add(
                    CommunityCategoryData(
                        categoryTitle = categoryData.categoryTitle,
                        communityItems = categoryData.communityItems,
                        flatID = categoryData.flatID
                    )
                )
            }
        }
        return communityCategoryActual

    }

    fun getCommunityItems(activeFlat: String): List<CommunityItem> = communityItemBox?.query()?.let {
        // The flatId condition goes on the builder first; ObjectBox joins conditions on one
        // builder with AND by default, so the item type value passed next narrows the same query.
        it.equal(CommunityItem_.flatId, activeFlat, QueryBuilder.StringOrder.CASE_SENSITIVE)
        CommonHelpers.findAllEqual(it, CommunityItem_.itemType, "community", QueryBuilder.StringOrder.CASE_SENSITIVE) as List<CommunityItem>?
    } ?: emptyList()

    fun getQuickActionItems(activeFlat: String): List<CommunityItem> = communityItemBox?.query()?.let {
        it.equal(CommunityItem_.flatId, activeFlat, QueryBuilder.StringOrder.CASE_SENSITIVE)
        // Same as getCommunityItems, but the item type value is ITEM_TYPE_QUICK_ACTIONS.
        CommonHelpers.findAllEqual(it, CommunityItem_.itemType, CommunityItem.ITEM_TYPE_QUICK_ACTIONS, QueryBuilder.StringOrder.CASE_SENSITIVE) as List<CommunityItem>?
    } ?: emptyList()

    /** Opens the boxes from the store given to onStart if they are not open yet. */
    fun ensureBoxes() {
        // Does nothing when onStart never ran, because boxStore is then still null.
        if (communityItemBox == null) boxStore?.let { onStart(it) }
    }

    /** Stored community items of every type for flatId. */
    fun getCommunities(flatId: String): List<CommunityItem> = communityItemBox?.query()?.let {
        // Unlike getCommunityItems, only the flat id is passed, with no item type condition.
        CommonHelpers.findAllEqual(it, CommunityItem_.flatId, flatId, QueryBuilder.StringOrder.CASE_SENSITIVE)
    } ?: emptyList()

    fun getBuildings(activeFlat: String): List<Buildings> = buildingsBox?.query()?.let {
        // The activeFlat argument is matched against the societyId property of Buildings.
        CommonHelpers.findAllEqual(it, Buildings_.societyId, activeFlat, QueryBuilder.StringOrder.CASE_SENSITIVE)
    } ?: emptyList()

    fun getEmergencyContacts(activeFlat: String): List<EmergencyContacts> = emergencyContactsBox?.query()?.let {
        CommonHelpers.findAllEqual(it, EmergencyContacts_.flatId, activeFlat, QueryBuilder.StringOrder.CASE_SENSITIVE)
    } ?: emptyList()

    fun clearAll() {
        // Empties every box but keeps the boxes and the store, so later queries still run and
        // return empty lists until new data is stored.
        buildingsBox?.removeAll()
        emergencyContactsBox?.removeAll()
        communityItemBox?.removeAll()
        communityCategoryBox?.removeAll()
    }
}
