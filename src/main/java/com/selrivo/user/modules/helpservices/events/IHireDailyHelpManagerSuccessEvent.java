package com.selrivo.user.modules.helpservices.events;

/**
 * Has no members, so listeners can tell success only by this type.
 */
public interface IHireDailyHelpManagerSuccessEvent {
    /**
     * empty interface to notify about a successful hire.
     */
}
