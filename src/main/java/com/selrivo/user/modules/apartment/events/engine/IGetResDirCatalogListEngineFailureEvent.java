/*
 * Failure event contract for the resident-directory catalog request, carrying a message string.
 */
package com.selrivo.user.modules.apartment.events.engine;

public interface IGetResDirCatalogListEngineFailureEvent {
  String getMessage();
}
