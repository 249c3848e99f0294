/*
 * Event contract with a single String message, named for failed company list retrieval.
 */
package com.selrivo.user.common.events;

public interface IGetCompanyListFailureManagerEvent {
    String getMessage();
}
