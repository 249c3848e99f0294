/*
 * Event contract that carries a MoveInOutConfigResponse for a successful move-in config fetch.
 */
package com.selrivo.user.modules.moveinmoveout.events.engine;

import com.selrivo.user.modules.moveinmoveout.entity.response.MoveInOutConfigResponse;

public interface IMoveInConfigFetchSuccessEngineEvent {
    MoveInOutConfigResponse getConfig();
}
