/*
 * Contract for an event carrying admin carousel data that may be null.
 */
package com.selrivo.user.modules.dashboard.events

import com.selrivo.user.modules.dashboard.entity.CarouselData

interface IAdminCarouselDataSuccessManagerEvent {

    val carouselData : CarouselData?
}
