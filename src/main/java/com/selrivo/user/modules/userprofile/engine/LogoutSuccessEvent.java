/*
 * Marker with no payload, posted for a successful logout. Its type alone signals the outcome.
 */
package com.selrivo.user.modules.userprofile.engine;

import com.selrivo.user.modules.userprofile.events.engine.ILogoutRequestEngine;

class LogoutSuccessEvent implements ILogoutRequestEngine {
    public LogoutSuccessEvent() {
    }
}
