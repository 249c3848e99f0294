/*
 * A Runnable that tells the fragment's companyAdapter its data changed, so the bound list redraws;
 * companyAdapter is read when run, not when built.
 */
package com.selrivo.user.modules.notifygate.ui;

public final class NotifyAdapterRunnable implements Runnable {
    public final int taskId;
    public final VisitingHelpApprovalFragment fragment;

    public NotifyAdapterRunnable(VisitingHelpApprovalFragment visitingHelpApprovalFragment, int taskId) {
        this.taskId = taskId;
        this.fragment = visitingHelpApprovalFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Both branches make the same call, so run refreshes companyAdapter whatever taskId holds.
        switch (this.taskId) {
            case 0:
                this.fragment.companyAdapter.notifyDataSetChanged();
                return;
            default:
                this.fragment.companyAdapter.notifyDataSetChanged();
                return;
        }
    }
}
