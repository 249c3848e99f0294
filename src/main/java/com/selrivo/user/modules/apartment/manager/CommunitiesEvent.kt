/*
 * Adapts two nullable community lists to a manager success event whose getters must return
 * non-null lists, so a missing list becomes an empty one.
 */
package com.selrivo.user.modules.apartment.manager

import com.selrivo.user.modules.apartment.entity.CommunityItem
import com.selrivo.user.modules.apartment.events.manager.IGetCommunityDataSuccessManager

import java.util.Objects

internal class CommunitiesEvent(
    private val communities: List<CommunityItem>?,
    private val quickActionCommunities: List<CommunityItem>?
) : IGetCommunityDataSuccessManager {
    override fun getCommunities(): List<CommunityItem> {
        // requireNonNullElseGet returns the stored list when it is present and otherwise calls the
        // supplier, so a null list yields a new emptyList() on each call.
        return Objects.requireNonNullElseGet(communities) {
            emptyList()
        }
    }

    override fun getQuickActionCommunities(): List<CommunityItem> {
        return Objects.requireNonNullElseGet(quickActionCommunities) {
            emptyList()
        }
    }

}
