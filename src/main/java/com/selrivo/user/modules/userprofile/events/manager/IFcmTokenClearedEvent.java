/*
 * Empty marker interface; a cleared token is signalled by this type alone.
 */
package com.selrivo.user.modules.userprofile.events.manager;

public interface IFcmTokenClearedEvent {
}
