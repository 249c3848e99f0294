/*
 * Stores and reads one SectionData per flatId in ObjectBox by turning its category list into JSON
 * inside a CommerceAndPaymentsEntity row. savePopularSearch replaces the row that matches flatId,
 * and getPopularSearch rebuilds a SectionData from the first matching row. The read keeps only
 * categories of type RAP_POPULAR_SEARCH. Both methods use the box that PopularSearchImpl opens
 * lazily, so they see the same rows.
 */
package com.selrivo.user.modules.search.engine.localrepo.popularsearch

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.selrivo.user.common.base.Either
import com.selrivo.user.common.exception.EitherLeft
import com.selrivo.user.common.exception.Success
import com.selrivo.user.modules.dashboard.entity.CommerceAndPaymentsEntity
import com.selrivo.user.modules.dashboard.entity.CommerceAndPaymentsEntity_
import com.selrivo.user.modules.dashboard.entity.SectionCategoryData
import com.selrivo.user.modules.dashboard.entity.SectionData
import io.objectbox.query.QueryBuilder
import javax.inject.Inject

interface IPopularSearchLocalRepo {
    fun savePopularSearch(flatId: String, sectionData: SectionData): Either.Right<Success.Completed>?
    fun getPopularSearch(flatId: String): Either<EitherLeft, SectionData>?

    class Database @Inject constructor(private val popularSearch: PopularSearchImpl) :
        IPopularSearchLocalRepo {

        // Always returns a non-null Right, even though the declared type is nullable. The lookup
        // uses the flatId argument, but the new row takes its flatId from sectionData.
        override fun savePopularSearch(flatId: String, sectionData: SectionData): Either.Right<Success.Completed>? {
            val objBox = popularSearch.objBox

            // Find existing entry by flatId
            val existing = objBox.value.query()
                .equal(
                    CommerceAndPaymentsEntity_.flatId,
                    flatId,
                    QueryBuilder.StringOrder.CASE_SENSITIVE
                ).build()
                .findFirst()

            // Only the first matching row is removed, so earlier duplicates for the same flatId
            // would stay in the box.
            if (existing != null) {
                objBox.value.remove(existing)
            }

            // Convert list to JSON
            val json = Gson().toJson(sectionData.sectionCategoryList)

            val entity = CommerceAndPaymentsEntity(
                commerceAndPayments = json,
                flatId = sectionData.flatId,
                expires_by = sectionData.expiresBy
            )

            objBox.value.put(entity)
            return Either.Right(Success.Completed)
        }

        override fun getPopularSearch(flatId: String): Either<EitherLeft, SectionData>? {
            val objBox = popularSearch.objBox

            val entity = objBox.value.query()
                .equal(
                    CommerceAndPaymentsEntity_.flatId,
                    flatId,
                    QueryBuilder.StringOrder.CASE_SENSITIVE
                ).build()
                .findFirst()

            if (entity != null) {
                val gson = Gson()
                val listType = object :
                    TypeToken<List<SectionCategoryData>>() {}.type
                // A null JSON column gives an empty list, so the result is still Right and holds
                // no categories.
                val sectionCategoryList: MutableList<SectionCategoryData> = entity.commerceAndPayments
                    ?.let { gson.fromJson<MutableList<SectionCategoryData>>(it, listType) }
                    ?: mutableListOf()

                // Filter only RAP_POPULAR_SEARCH type
                val rapPopularList =
                    sectionCategoryList.filter { it.type == "RAP_POPULAR_SEARCH" }

                // expiresBy is passed back as stored. It is not compared with the current time
                // here.
                val restoredData = SectionData(
                    sectionCategoryList = ArrayList(rapPopularList),
                    flatId = entity.flatId,
                    expiresBy = entity.expires_by
                )
                return Either.Right(restoredData)
            }

            // Return Empty if nothing found
            return Either.Left(EitherLeft.Empty)
        }
    }
}
