/*
 * Event contract exposing only a String message, named for company list failures.
 */
package com.selrivo.user.common.events;

public interface IGetCompanyListFailureEngineEvent {
    String getMessage();
}
