/*
 * Runnable that reads apartment data for one key from apartmentManager's dbController and posts it
 * as an event on apartmentManager's eventBus. The taskType fixed at construction selects which
 * lookups run and which event type is posted. The key is passed unchanged to every lookup.
 */
package com.selrivo.user.modules.apartment.manager

import com.selrivo.user.utilities.logging.Log

internal class ApartmentLoadTask(
    private val apartmentManager: ApartmentManager,
    private val key: String,
    private val taskType: Int
) : Runnable {

    companion object {
        const val GET_RESIDENT_CATALOG_LOAD = 0
        const val COMMUNITY_ITEM_LOAD = 1
    }

    override fun run() {
        // Example: taskType 0 reads buildings, 1 reads community and quick-action items, and any
        // other value such as 2 falls to the else branch and reads community category data.
        when (taskType) {
            GET_RESIDENT_CATALOG_LOAD -> {
                val buildings = apartmentManager.dbController.getBuildings(key)
                // A null buildings result is treated as an empty list, so nothing is posted for
                // it.
                val finalBuildings = buildings ?: emptyList()
                if (finalBuildings.isNotEmpty()) {
                    Log.debug("ApartmentManager", "getResDirCatalog: posting event")
                    apartmentManager.eventBus.post(
                        BuildingsSocietyInfoEvent(
                            finalBuildings
                        )
                    )
                }
            }
            COMMUNITY_ITEM_LOAD -> {
                // Unlike the other branches, this one posts without any emptiness check, so a
                // CommunitiesEvent goes out even when both lists are empty.
                val communityItems = apartmentManager.dbController.getCommunityItems(key)
                val quickActionItems = apartmentManager.dbController.getQuickActionItems(key)

                Log.debug("ApartmentManager", "getNonKairosCommunityItems: posting event")
                apartmentManager.eventBus.post(
                    CommunitiesEvent(
                        communityItems,
                        quickActionItems
                    )
                )
            }
            else -> {
                val communityCategoryData = apartmentManager.dbController.getCommunityCategoryData(key)
                // An empty result sends no CommunityCategoryEvent.
                if (communityCategoryData.isNotEmpty()) {
                    Log.debug("ApartmentManager", "getCommunityTabItems: posting event")
                    apartmentManager.eventBus.post(
                        CommunityCategoryEvent(
                            communityCategoryData
                        )
                    )
                }
            }
        }
    }
}
