/*
 * Failure event contract for notice detail, exposing a message string and a tag string.
 */
package com.selrivo.user.modules.apartment.events.engine;

public interface INoticeDetailFailureEvent {

    String getMessage();

    String getTag();
}
