/*
 * Carousel success contract: nullable data, non-null flat and society IDs, nullable occupancy
 * status, and two boolean checks that implementers decide.
 */
package com.selrivo.user.modules.dashboard.events

import com.selrivo.user.modules.dashboard.entity.CarouselData

interface ICarouselDataSuccessEngineEvent {

    val carouselData : CarouselData?

    val flatId : String

    val societyId : String

    val occupancyStatus : String?

    fun isAdmin(): Boolean

    fun isLocalServices(): Boolean
}
