/*
 * Manager-level visitor details result; VisitorManager fills it with the engine event's Feed.
 */
package com.selrivo.user.modules.visitors.events.manager;

import com.selrivo.user.modules.dashboard.entity.Feed;

public interface IVisitorDetailsManagerSuccess {
    Feed getVisitorDetails();
}
