/*
 * Engine success event carrying a Feed, which VisitorManager relays as
 * IVisitorDetailsManagerSuccess.
 */
package com.selrivo.user.modules.visitors.events.engine;

import com.selrivo.user.modules.dashboard.entity.Feed;

public interface IVisitorDetailsEngineSuccess {
    Feed getVisitorDetails();
}
