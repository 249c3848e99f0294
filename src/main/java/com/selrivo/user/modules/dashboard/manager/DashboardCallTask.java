/*
 * Carries the arguments of a carousel fetch and replays them into manager.engine.getCarouselData
 * when run. The mode selects a branch of the switch, but modes 0, 1 and every other value make the
 * identical call, so mode does not change what is requested. CarouselLoadTask passes 0 for an
 * expired cache, 1 for a missing expiry and 2 for a missing or hidden cache.
 */
package com.selrivo.user.modules.dashboard.manager;

public final class DashboardCallTask implements Runnable {
    public final boolean isAdmin;
    public final boolean isLocal;
    public final String flatId;
    public final String firstArg;
    public final String secondArg;
    public final String thirdArg;
    public final String fourthArg;
    public final DashboardManager manager;
    public final int mode;
    public final String fifthArg;

    /**
     * The arguments after manager come in the same order getCarouselData takes them, and mode
     * comes last. CarouselLoadTask fills fifthArg with the society id and fourthArg with null.
     */
    public DashboardCallTask(DashboardManager manager, boolean isLocal, boolean isAdmin, String firstArg, String secondArg, String thirdArg, String flatId, String fourthArg, String fifthArg, int mode) {
        this.mode = mode;
        this.manager = manager;
        this.isAdmin = isAdmin;
        this.isLocal = isLocal;
        this.flatId = flatId;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
    }

    @Override
    public final void run() {
        DashboardManager manager;
        boolean isAdmin;
        boolean isLocal;
        String flatId;
        String firstArg;
        String secondArg;
        String thirdArg;
        String fourthArg;
        String fifthArg;
        // Every branch copies the fields into locals and issues the same engine call, so no mode
        // value is rejected and none is skipped.
        switch (this.mode) {
            case 0:
                manager = this.manager;
                isAdmin = this.isAdmin;
                isLocal = this.isLocal;
                flatId = this.flatId;
                firstArg = this.firstArg;
                secondArg = this.secondArg;
                thirdArg = this.thirdArg;
                fourthArg = this.fourthArg;
                fifthArg = this.fifthArg;
                manager.engine.getCarouselData(isLocal, isAdmin, firstArg, secondArg, thirdArg, flatId, fourthArg, fifthArg);
                break;
            case 1:
                manager = this.manager;
                isAdmin = this.isAdmin;
                isLocal = this.isLocal;
                flatId = this.flatId;
                firstArg = this.firstArg;
                secondArg = this.secondArg;
                thirdArg = this.thirdArg;
                fourthArg = this.fourthArg;
                fifthArg = this.fifthArg;
                manager.engine.getCarouselData(isLocal, isAdmin, firstArg, secondArg, thirdArg, flatId, fourthArg, fifthArg);
                break;
            default:
                manager = this.manager;
                isAdmin = this.isAdmin;
                isLocal = this.isLocal;
                flatId = this.flatId;
                firstArg = this.firstArg;
                secondArg = this.secondArg;
                thirdArg = this.thirdArg;
                fourthArg = this.fourthArg;
                fifthArg = this.fifthArg;
                manager.engine.getCarouselData(isLocal, isAdmin, firstArg, secondArg, thirdArg, flatId, fourthArg, fifthArg);
        }

    }
}
