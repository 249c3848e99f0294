package com.selrivo.user.modules.helpservices.events;

/**
 * Manager-level counterpart of IUpdateTransStatusEngineSuccessEvent, likewise without members.
 */
public interface IUpdateTransStatusManagerSuccessEvent {
    /**
     * empty interface for successful
     * trans status updation.
     */
}
