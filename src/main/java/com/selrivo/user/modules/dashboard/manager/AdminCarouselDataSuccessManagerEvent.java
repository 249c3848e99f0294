/*
 * Immutable event object that carries one admin carousel payload: the constructor stores the given
 * CarouselData reference in a final public field, and getCarouselData returns that same reference,
 * possibly null.
 */
package com.selrivo.user.modules.dashboard.manager;

import com.selrivo.user.modules.dashboard.entity.CarouselData;
import com.selrivo.user.modules.dashboard.events.IAdminCarouselDataSuccessManagerEvent;

import org.jetbrains.annotations.Nullable;

class AdminCarouselDataSuccessManagerEvent implements IAdminCarouselDataSuccessManagerEvent {

    public final CarouselData carouselData;

    public AdminCarouselDataSuccessManagerEvent(CarouselData carouselData) {
        this.carouselData = carouselData;
    }

    @Override
    @Nullable
    public final CarouselData getCarouselData() {
        return this.carouselData;
    }
}
