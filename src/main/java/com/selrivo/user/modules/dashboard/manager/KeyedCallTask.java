/*
 * Forwards the stored key to manager.engine.getHomeStaticData when run. Each mode value, including
 * any value outside 0 and 1, leads to that same call.
 */
package com.selrivo.user.modules.dashboard.manager;

public final class KeyedCallTask implements Runnable {
    public final int mode;
    public final DashboardManager manager;
    public final String key;

    /**
     * mode only selects a switch branch, and key is passed through unchanged, null included.
     */
    public KeyedCallTask(DashboardManager manager, String key, int mode) {
        this.mode = mode;
        this.manager = manager;
        this.key = key;
    }

    @Override
    public final void run() {
        String key;

        switch (mode) {
            case 0:
                key = this.key;
                    manager.engine.getHomeStaticData(key);

                break;
            case 1:
                key = this.key;
                manager.engine.getHomeStaticData(key);

                break;
            default:
                key = this.key;
                manager.engine.getHomeStaticData(key);
        }
    }
}
