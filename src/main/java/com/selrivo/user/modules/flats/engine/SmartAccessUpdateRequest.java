package com.selrivo.user.modules.flats.engine;

import com.selrivo.user.modules.dashboard.entity.SmartAccessMetricRequest;

/**
 * The smart-access update as its events read it back: the request sent.
 */
class SmartAccessUpdateRequest {
    public final SmartAccessMetricRequest smartAccessMetricRequest;

    SmartAccessUpdateRequest(SmartAccessMetricRequest smartAccessMetricRequest) {
        this.smartAccessMetricRequest = smartAccessMetricRequest;
    }
}
