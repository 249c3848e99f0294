/*
 * Failure event contract for the notice-category request, exposing only a message string.
 */
package com.selrivo.user.modules.apartment.events.engine;

public interface IGetNoticeCategoryListEngineFailureEvent {

    String getMessage();
}
