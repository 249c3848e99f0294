/*
 * Failure-event contract whose sole content is the getMessage string.
 */
package com.selrivo.user.modules.dashboard.events;

public interface IEducationCardManagerFailure {
    String getMessage();
}
