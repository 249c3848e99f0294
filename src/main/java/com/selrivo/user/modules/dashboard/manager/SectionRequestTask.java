/*
 * Holds a SectionHSRequest and, when run, hands it to manager.engine.getCommerceAndPayments. Modes
 * 0, 1 and the default branch all make this same call, so mode does not change the result.
 */
package com.selrivo.user.modules.dashboard.manager;

import com.selrivo.user.modules.dashboard.entity.SectionHSRequest;

public final class SectionRequestTask implements Runnable {
    public final int mode;
    public final DashboardManager manager;
    public final SectionHSRequest sectionRequest;

    /**
     * The request is stored by reference and read only when run executes, so any changes made to
     * it before then are seen by the engine.
     */
    public SectionRequestTask(DashboardManager manager, SectionHSRequest request, int mode) {
        this.mode = mode;
        this.manager = manager;
        this.sectionRequest = request;
    }

    @Override
    public final void run() {
        SectionHSRequest request;

        switch (mode) {
            case  0:
                request = this.sectionRequest;
                manager.engine.getCommerceAndPayments(request);

                break;
            case 1:
                request = this.sectionRequest;
                    manager.engine.getCommerceAndPayments(request);

                break;
            default:
                request = this.sectionRequest;
                manager.engine.getCommerceAndPayments(request);
        }
    }
}
