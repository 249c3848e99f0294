/*
 * Empty marker interface; an event of this kind is recognised by its type alone.
 */
package com.selrivo.user.modules.userprofile.events.engine;

public interface IFcmSentFailureEvent {
}
