package com.selrivo.user.modules.flats.events.manager

import com.selrivo.user.modules.flats.entity.NearbySocieties

/**
 * Event for success of Get NearBy Societies
 */
interface IGetNearBySocietiesSuccessManagerEvent {
    /**
     * Nullable even on success, so receivers must handle a missing result.
     */
    fun getNearBySocieties(): NearbySocieties?
}
