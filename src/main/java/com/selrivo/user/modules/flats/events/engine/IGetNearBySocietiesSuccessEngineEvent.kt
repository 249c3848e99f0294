/*
 * Success contract returning nearby societies data, which can be null.
 */
package com.selrivo.user.modules.flats.events.engine

import com.selrivo.user.modules.flats.entity.NearbySocieties

interface IGetNearBySocietiesSuccessEngineEvent {
     fun getNearBySocieties():NearbySocieties?
}
