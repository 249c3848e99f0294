/*
 * Exposes a request's URL, its start time and two long time-taken values.
 */
package com.selrivo.user.modules.flats.events.engine;

public interface INetworkLogAddedEvent {
    long getBodyTimeTaken();
    long getRawTimeTaken();
    long getRequestStartTime();
    String getUrl();
}
