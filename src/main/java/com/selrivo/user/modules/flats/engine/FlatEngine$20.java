package com.selrivo.user.modules.flats.engine;

import com.selrivo.user.modules.dashboard.entity.SmartAccessMetricRequest;

/**
 * The smart-access update as its events read it back: the request sent.
 */
class FlatEngine$20 {
    public final SmartAccessMetricRequest smartAccessMetricRequest;

    FlatEngine$20(SmartAccessMetricRequest smartAccessMetricRequest) {
        this.smartAccessMetricRequest = smartAccessMetricRequest;
    }
}
