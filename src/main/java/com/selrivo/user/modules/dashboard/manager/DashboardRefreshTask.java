/*
 * Performs one dashboard maintenance step chosen by mode: 0 clears cached carousel data, 1 clears
 * launch-pad data, 2 checks whether the exclusion URLs need refetching, and any other value
 * fetches them through the engine. Mode 2 does not fetch by itself; it queues a new task with mode
 * 3 on the manager's executor.
 */
package com.selrivo.user.modules.dashboard.manager;

import com.selrivo.user.common.preferences.ReadPref;

public final class DashboardRefreshTask implements Runnable {
    public final DashboardManager manager;
    public final int mode;

    public DashboardRefreshTask(DashboardManager manager, int mode) {
        this.mode = mode;
        this.manager = manager;
    }

    @Override
    public final void run() {
        DashboardManager manager = this.manager;
        switch (mode) {
            case 2:
                DashboardManager instance = DashboardManager.INSTANCE;
                ReadPref pref = new ReadPref();
                long currentTime = System.currentTimeMillis();
                long expiryTime = -1L;

                try {
                    // A missing key yields -1, which is below any current time, so the refetch
                    // check passes.
                    expiryTime = pref.preferences.getLong("EXCLUSION_URLS_EXPIRY", -1L);
                } catch (ClassCastException e) {
                    // stored value has another type; treat as expired
                }

                // Refetch the exclusion URLs once they have expired or none are cached
                if (currentTime >= expiryTime || pref.getExclusionUrls().isEmpty()) {
                    manager.executor.execute(new DashboardRefreshTask(manager, 3));
                }
                return;
            case 0:
                manager.homeDbController.clearAllCarouselData();
                return;
            case 1:
                manager.homeDbController.clearAllLaunchPadData();
                return;
            default:
                manager.engine.getExclusionUrls();
        }
    }
}
