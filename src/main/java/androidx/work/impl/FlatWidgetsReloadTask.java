package androidx.work.impl;

import com.selrivo.user.modules.dashboard.manager.DashboardManager;
import com.selrivo.user.modules.dashboard.manager.DashboardWidgetTask;
import com.selrivo.user.modules.flats.entity.Flat;

/**
 * The home screen's flat request: the widgets of the flat on screen are loaded again for the given
 * society, user and flat (the cached ones first, then a fresh fetch for the flat's occupancy).
 */
public final class FlatWidgetsReloadTask implements Runnable {
    public final String societyId;
    public final String userId;
    public final String flatId;
    public final Flat flat;
    public final boolean forceRefresh;

    public FlatWidgetsReloadTask(String societyId, String userId, String flatId, Flat flat, boolean forceRefresh) {
        this.societyId = societyId;
        this.userId = userId;
        this.flatId = flatId;
        this.flat = flat;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public void run() {
        new DashboardWidgetTask(DashboardManager.INSTANCE, flatId, forceRefresh, societyId, userId,
                flat.getOccupantt(), "HOMESCREEN", null).run();
    }
}
