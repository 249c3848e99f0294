/*
 * Suspends for 500 ms, then calls openAddPet on the fragment.
 */
package com.selrivo.user.modules.dashboard.ui.fragments

import kotlinx.coroutines.delay

internal suspend fun HouseholdFragment.awaitAndOpenAddPet(){
    delay(500)
    openAddPet()
}
