/*
 * Success event for posting owner details; it carries no data, so its type alone signals success.
 */
package com.selrivo.user.modules.flats.engine;

import com.selrivo.user.modules.flats.events.engine.IPostOwnerDetailsSuccessEngineEvent;

class PostOwnerDetailsSuccessEvent implements IPostOwnerDetailsSuccessEngineEvent {
    public PostOwnerDetailsSuccessEvent() {
    }
}
