package com.selrivo.user.modules.helpservices.events;

/**
 * Failure counterpart of IHireDailyHelpManagerSuccessEvent; getMessage supplies the text to
 * report.
 */
public interface IHireDailyHelpManagerFailureEvent {
    /**
     * failed case for action taken on daily help features.
     */
    String getMessage();
}
