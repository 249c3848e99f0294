/*
 * Event contract whose single accessor returns a flat id string.
 */
package com.selrivo.user.modules.userprofile.events.engine;

public interface IResentOtpSuccessEngineEvent {
    String getFlatId();
}
