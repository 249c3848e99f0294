/*
 * Its one method hands back a message, typed as a String value.
 */
package com.selrivo.user.modules.flats.events.engine;

public interface IGetBuildingListFailureEngineEvent {
    String getMessage();
}
