/*
 * Event contract whose single accessor returns a flat id string.
 */
package com.selrivo.user.modules.userprofile.events.manager;

public interface IResendOtpSuccess {
    String getFlatId();
}
