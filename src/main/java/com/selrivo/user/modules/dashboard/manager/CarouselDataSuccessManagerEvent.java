/*
 * Immutable event object for the general carousel result: the constructor keeps the given
 * CarouselData, null allowed, in a final public field that getCarouselData returns unchanged to
 * subscribers.
 */
package com.selrivo.user.modules.dashboard.manager;

import com.selrivo.user.modules.dashboard.entity.CarouselData;
import com.selrivo.user.modules.dashboard.events.ICarouselDataSuccessManagerEvent;

import org.jetbrains.annotations.Nullable;

class CarouselDataSuccessManagerEvent implements ICarouselDataSuccessManagerEvent {

    public final CarouselData carouselData;

    public CarouselDataSuccessManagerEvent(CarouselData carouselData) {
        this.carouselData = carouselData;
    }

    @Override
    @Nullable
    public final CarouselData getCarouselData() {
        return this.carouselData;
    }
}
