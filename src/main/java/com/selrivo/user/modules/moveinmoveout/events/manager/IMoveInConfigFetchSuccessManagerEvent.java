/*
 * Manager-level event contract that carries a MoveInOutConfigResponse for a successful move-in
 * config fetch.
 */
package com.selrivo.user.modules.moveinmoveout.events.manager;

import com.selrivo.user.modules.moveinmoveout.entity.response.MoveInOutConfigResponse;

public interface IMoveInConfigFetchSuccessManagerEvent {
    MoveInOutConfigResponse getConfig();
}
