/*
 * Runnable whose only work is asking VisitorManager.instance for the company recent-search list.
 * It does not use the result.
 */
package com.selrivo.user.modules.visitors.ui.viewmodels;

import com.selrivo.user.modules.visitors.manager.VisitorManager;

class FetchCompanyRecentSearchTask implements Runnable {
    public FetchCompanyRecentSearchTask() {
    }

    @Override
    public final void run() {
        VisitorManager.instance.getCompanyRecentSearchList();
    }
}
