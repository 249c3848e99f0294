/*
 * Failure contract for published notices, pairing the search term with the failure message.
 */
package com.selrivo.user.modules.apartment.events.manager;

public interface IGetPublishedNoticesEngineFailureEvent {

    String getSearchTerm();

    String getMessage();
}
