/*
 * Contract carrying nullable carousel data, without the IDs the engine-side contract adds.
 */
package com.selrivo.user.modules.dashboard.events

import com.selrivo.user.modules.dashboard.entity.CarouselData

interface ICarouselDataSuccessManagerEvent {

    val carouselData : CarouselData?
}
