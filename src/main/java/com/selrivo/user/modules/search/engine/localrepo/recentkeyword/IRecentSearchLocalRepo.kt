/*
 * Keeps recent search keywords in ObjectBox, and each row is stamped with an expiresOn 180 days
 * after it is added. Adding a word first drops its case-insensitive duplicates, then inserts it,
 * then prunes old rows. Reading returns up to 15 unexpired keywords, latest expiry first, which
 * means most recently added first. Each callback runs synchronously on the caller's thread before
 * the method returns Unit.
 */
package com.selrivo.user.modules.search.engine.localrepo.recentkeyword

import com.selrivo.user.common.base.Either
import com.selrivo.user.common.exception.EitherLeft
import com.selrivo.user.common.exception.Success
import com.selrivo.user.modules.search.entity.RecentSearchKeyWords
import com.selrivo.user.modules.search.entity.RecentSearchKeyWords_
import io.objectbox.query.QueryBuilder
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

interface IRecentSearchLocalRepo {
    fun clearRecentKeywords(callback: (Either<EitherLeft, Success.Completed>) -> Unit): Unit?
    fun getRecentKeywords(callback: (Either<EitherLeft, List<String>>) -> Unit): Unit?
    fun addRecentKeyword(word: String, callback: (Either<EitherLeft, Success.Completed>) -> Unit): Unit?

    class Database @Inject constructor(val recentKeyword: RecentKeywordImpl) :
        IRecentSearchLocalRepo {
        // Removes every row, not just expired ones.
        override fun clearRecentKeywords(callback: (Either<EitherLeft, Success.Completed>) -> Unit): Unit? {
            recentKeyword.getObjBox().removeAll()
            callback(Either.Right(Success.Completed))
            return Unit
        }

        override fun getRecentKeywords(callback: (Either<EitherLeft, List<String>>) -> Unit): Unit? {
            val objBox = recentKeyword.getObjBox()

            val now = Calendar.getInstance().timeInMillis

            // Rows whose expiresOn is not after now are skipped. Ordering is by expiresOn
            // descending, so the 15 kept are those expiring latest.
            val query = objBox.query()
                .greater(RecentSearchKeyWords_.expiresOn, now) // only non-expired
                .order(RecentSearchKeyWords_.expiresOn, QueryBuilder.DESCENDING)
                .build()

            val allKeywords = query.find()
            // With 20 unexpired rows, the 15 with the latest expiry are returned. No rows give
            // Right of an empty list, because only a null list leads to Left.
            val last15 = allKeywords?.take(15)?.map { it.keyword }

            callback(if (last15 != null) Either.Right(last15) else Either.Left(EitherLeft.Empty))
            return Unit
        }

        override fun addRecentKeyword(word: String, callback: (Either<EitherLeft, Success.Completed>) -> Unit): Unit? {
            val calendar = Calendar.getInstance()
            calendar.time = Date()
            calendar.add(Calendar.DAY_OF_MONTH, 180)
            val futureDate = calendar.timeInMillis
            // Matching ignores case, so adding "Shoes" removes a stored "shoes" and keeps the new
            // spelling.
            val existing = recentKeyword.getObjBox()
                .query()
                .equal(
                    RecentSearchKeyWords_.keyword,
                    word,
                    QueryBuilder.StringOrder.CASE_INSENSITIVE
                )
                .build()
                .find()

            recentKeyword.getObjBox().remove(existing)
            recentKeyword.getObjBox().put(RecentSearchKeyWords(keyword = word, expiresOn = futureDate))
            val ninetyDaysMillis = 90L * 24 * 60 * 60 * 1000
            // A row added at time T expires at T+180 days and is pruned once now passes T+270
            // days. That is 90 days after it stops showing in getRecentKeywords. Pruning happens
            // only when a word is added.
            val cutoffTime = Calendar.getInstance().timeInMillis - ninetyDaysMillis

            val query = recentKeyword.getObjBox().query()
                .less(RecentSearchKeyWords_.expiresOn, cutoffTime)
                .build()

            val oldRecords = query.find()
            recentKeyword.getObjBox().remove(oldRecords)
            callback(Either.Right(Success.Completed))
            return Unit
        }
    }
}
