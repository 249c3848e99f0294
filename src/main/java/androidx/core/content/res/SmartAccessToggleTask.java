/*
 * Builds a smart access status for one flat and hands it to the dashboard manager's
 * enableSmartAccess. Each run builds a fresh status object, on whatever thread runs the task.
 */
package androidx.core.content.res;

import com.selrivo.user.modules.dashboard.entity.SmartAccessStatus;
import com.selrivo.user.modules.dashboard.manager.DashboardManager;

/**
 * Stores the household's smart access switch (1 on, 0 off) for a flat.
 */
public final class SmartAccessToggleTask implements Runnable {
    public final int checked;
    public final int id;
    public final String flatId;

    public SmartAccessToggleTask(int checked, int id, String flatId) {
        this.checked = checked;
        this.id = id;
        this.flatId = flatId;
    }

    @Override
    public void run() {
        SmartAccessStatus status = new SmartAccessStatus();
        status.setFlatId(flatId);
        // Only 1 enables; any other value, not only 0, disables.
        status.setEnabled(checked == 1);
        DashboardManager.INSTANCE.enableSmartAccess(status);
    }
}
