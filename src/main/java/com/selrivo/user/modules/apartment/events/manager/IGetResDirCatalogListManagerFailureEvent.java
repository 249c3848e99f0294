/*
 * Manager-level failure contract for the resident-directory catalog request, carrying a message
 * string.
 */
package com.selrivo.user.modules.apartment.events.manager;

public interface IGetResDirCatalogListManagerFailureEvent {
  String getMessage();
}
