/*
 * Serves carousel banners from the local database first, then schedules a network refresh when one
 * is needed. run picks one of three sources: admin banners or local-services banners by society
 * id, otherwise flat-specific data, with admin taking precedence when both flags are set. When
 * data exists and banners are shown, it publishes the matching success event on the manager's
 * event bus. It then uses the cached expiry to decide whether to queue a DashboardCallTask on the
 * manager's executor. The manager's homeDbController, eventBus and executor must be ready before
 * the task runs.
 */
package com.selrivo.user.modules.dashboard.manager;

import android.text.TextUtils;

import com.selrivo.user.modules.dashboard.entity.CarouselData;
import com.selrivo.user.modules.dashboard.entity.IHomeDbController;

public final class CarouselLoadTask implements Runnable {
    public final DashboardManager manager;
    public final boolean adminBanner;
    public final String societyId;
    public final boolean localServices;
    public final String flatId;
    public final Boolean showBanners;
    public final String extraOne;
    public final String extraTwo;
    public final String extraThree;
    public final String extraFour;

    /**
     * Only nine values are taken, and extraFour is set to null, so every DashboardCallTask queued
     * from here receives null in that position.
     */
    public CarouselLoadTask(DashboardManager manager, boolean adminBanner, String societyId, boolean localServices, String flatId, Boolean showBanners, String extraOne, String extraTwo, String extraThree) {
        this.manager = manager;
        this.adminBanner = adminBanner;
        this.societyId = societyId;
        this.localServices = localServices;
        this.flatId = flatId;
        this.showBanners = showBanners;
        this.extraOne = extraOne;
        this.extraTwo = extraTwo;
        this.extraThree = extraThree;
        this.extraFour = null;
    }

    @Override
    public final void run() {
        CarouselData data;
        boolean adminBanner = this.adminBanner;
        String societyId = this.societyId;
        boolean localServices = this.localServices;
        String flatId = this.flatId;
        final String extraOne = this.extraOne;
        final String extraTwo = this.extraTwo;
        final String extraThree = this.extraThree;
        final String extraFour = this.extraFour;
        DashboardManager manager = this.manager;

        IHomeDbController homeDbController = manager.homeDbController;
        if (adminBanner) {
            data = homeDbController.getAdminBanners(societyId);
        } else if (localServices) {
            data = homeDbController.getLocalServicesBanners(societyId);
        } else {
            data = homeDbController.getCarouselDataByFlatId(flatId);
        }

        // A cache miss, or showBanners being false, skips publishing and queues a refetch with
        // mode 2. showBanners is a Boolean that is unboxed here, so it must not be null.
        if (data != null && showBanners) {
            if (adminBanner) {
                manager.eventBus.publish(new AdminCarouselDataSuccessManagerEvent(data));
            } else if (localServices) {
                manager.eventBus.publish(new LocalServiceCarouselDataSuccessManagerEvent(data));
            } else {
                manager.eventBus.publish(new CarouselDataSuccessManagerEvent(data));
            }

            // Refetch when the cached banners have expired or carry no expiry
            if (!TextUtils.isEmpty(data.getExpires_on())) {
                // expires_on is read as seconds since the epoch and scaled to milliseconds:
                // 1,700,000,000 becomes 1,700,000,000,000 ms, and a current time past that queues
                // mode 0. A non-numeric value makes parseLong throw NumberFormatException.
                if (Long.parseLong(data.getExpires_on()) * 1000L < System.currentTimeMillis()) {
                    manager.executor.execute(new DashboardCallTask(manager, localServices, adminBanner, extraOne, extraTwo, extraThree, flatId, extraFour, societyId, 0));
                }
            } else {
                // A null or empty expiry counts as stale and queues mode 1.
                manager.executor.execute(new DashboardCallTask(manager, localServices, adminBanner, extraOne, extraTwo, extraThree, flatId, extraFour, societyId, 1));
            }
        } else {
            manager.executor.execute(new DashboardCallTask(manager, localServices, adminBanner, extraOne, extraTwo, extraThree, flatId, extraFour, societyId, 2));
        }
    }
}
