/*
 * Immutable event object for the local services carousel result: the constructor stores the given
 * CarouselData in a final public field, and getCarouselData hands back that same reference, which
 * may be null.
 */
package com.selrivo.user.modules.dashboard.manager;

import com.selrivo.user.modules.dashboard.entity.CarouselData;
import com.selrivo.user.modules.dashboard.events.ILocalServiceCarouselDataSuccessManagerEvent;

import org.jetbrains.annotations.Nullable;

class LocalServiceCarouselDataSuccessManagerEvent implements ILocalServiceCarouselDataSuccessManagerEvent {

    public final CarouselData carouselData;

    public LocalServiceCarouselDataSuccessManagerEvent(CarouselData carouselData) {
        this.carouselData = carouselData;
    }

    @Override
    @Nullable
    public final CarouselData getCarouselData() {
        return this.carouselData;
    }
}
