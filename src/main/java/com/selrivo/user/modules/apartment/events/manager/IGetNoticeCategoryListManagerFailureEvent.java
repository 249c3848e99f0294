/*
 * Manager-level failure contract for the notice-category request, exposing only a message string.
 */
package com.selrivo.user.modules.apartment.events.manager;

public interface IGetNoticeCategoryListManagerFailureEvent {

    String getMessage();
}
