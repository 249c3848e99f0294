/*
 * Click handler for the local services start screen. Its kind, fixed at construction, picks one of
 * three actions, and each action is paired with its own metric event.
 */
package com.selrivo.user.modules.helpservices.ui;

import android.content.Intent;
import android.view.View;

import com.selrivo.user.modules.apartment.ui.SocietyInfoCentreActivity;
import com.selrivo.user.utilities.CommonUtility;

public final class LocalServicesStartClickListener implements View.OnClickListener {
    public final int kind;
    public final LocalServicesStartActivity localServicesStartActivity;

    public LocalServicesStartClickListener(LocalServicesStartActivity localServicesStartActivity, int kind) {
        this.kind = kind;
        this.localServicesStartActivity = localServicesStartActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kind 0 opens the society info centre and kind 1 opens the services web page tagged as
        // search. Every other value, including negative ones, opens the same page tagged as daily
        // help directory.
        int kind = this.kind;
        LocalServicesStartActivity localServicesStartActivity = this.localServicesStartActivity;
        switch (kind) {
            case 0:
                localServicesStartActivity.startActivity(new Intent(localServicesStartActivity, SocietyInfoCentreActivity.class));
                localServicesStartActivity.savePropertyForMetrics4("info centre", CommonUtility.buildAddContactMap(null, null, "Local services"));
                return;
            case 1:
                localServicesStartActivity.openServicesWebPage();
                // Both web-page branches log under Local services with the action post job
                // opening; only the status text, search or daily help directory, tells them apart.
                localServicesStartActivity.savePropertyForMetrics4("Local services", CommonUtility.buildActionStatusPlaceMap("post job opening", "search", null));
                return;
            default:
                localServicesStartActivity.openServicesWebPage();
                localServicesStartActivity.savePropertyForMetrics4("Local services", CommonUtility.buildActionStatusPlaceMap("post job opening", "daily help directory", null));
                return;
        }
    }
}
