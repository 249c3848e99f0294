package com.selrivo.user.modules.apartment.engine

import androidx.media3.common.f_2

import com.selrivo.user.common.database.IDatabase
import com.selrivo.user.modules.apartment.entity.Buildings
import com.selrivo.user.modules.apartment.entity.CommunityCategoryData
import com.selrivo.user.modules.apartment.entity.CommunityCategoryModel
import com.selrivo.user.modules.apartment.entity.CommunityCategoryModel_
import com.selrivo.user.modules.apartment.entity.CommunityItem
import com.selrivo.user.modules.apartment.entity.CommunityItem_
import com.selrivo.user.modules.apartment.entity.EmergencyContacts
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
     * All boxes stay null until onStart, so every call before then returns an empty list or does
     * nothing.
     */
    private var buildingsBox: Box<Buildings>?=null
    private var emergencyContactsBox: Box<EmergencyContacts>?=null
    private var communityItemBox: Box<CommunityItem>? =null
    private var communityCategoryBox: Box<CommunityCategoryModel>? =null

    override fun onStart(boxStore: BoxStore) {
        Log.debug(LOG_TAG, "onStart")
        buildingsBox = boxStore.b(Buildings::class.java)
        emergencyContactsBox = boxStore.b(EmergencyContacts::class.java)
        communityItemBox = boxStore.b(CommunityItem::class.java)
        communityCategoryBox = boxStore.b(CommunityCategoryModel::class.java)

    }

    /**
     * Does nothing when onStart has not run yet.
     */
    fun clearCommunityItems(){
        communityItemBox?.h()?.apply {
            i(CommunityItem_.flatId)
            b().e()
        }
    }
    /**
     * Always returns a new, non-null list in stored order; it is empty when there is no box or no
     * row for activeFlat, which is matched case-sensitively.
     */
    fun getCommunityCategoryData(activeFlat: String): java.util.ArrayList<CommunityCategoryData> {
       Log.debug(LOG_TAG, "getCommunityCategoryItems ")
        val communityCategoryData=  communityCategoryBox?.h()?.let {
            f_2.w(
                it,
                CommunityCategoryModel_.flatID,
                activeFlat,
                QueryBuilder.StringOrder.CASE_SENSITIVE
            ) as List<CommunityCategoryModel>?
        } ?: emptyList()

        val communityCategoryActual = java.util.ArrayList<CommunityCategoryData>()
        if(!communityCategoryData.isNullOrEmpty()) {

            // Copies only title, items and flat id into each entry.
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

    /**
     * Both activeFlat and the literal "community" are compared case-sensitively; there is no case
     * folding.
     */
    fun getCommunityItems(activeFlat: String): List<CommunityItem> = communityItemBox?.h()?.let {
        it.e(CommunityItem_.flatId, activeFlat, QueryBuilder.StringOrder.CASE_SENSITIVE)
        f_2.w(it, CommunityItem_.itemType, "community", QueryBuilder.StringOrder.CASE_SENSITIVE) as List<CommunityItem>?
    } ?: emptyList()


}
