/*
 * Implements ISendInitializeSessionEvent with an empty body, adding no state or behaviour of its
 * own.
 */
package com.selrivo.user.app;

import com.selrivo.user.modules.metrics.manager.ISendInitializeSessionEvent;

class NoOpInitializeSessionEvent implements ISendInitializeSessionEvent {
    public NoOpInitializeSessionEvent() {
    }
}
