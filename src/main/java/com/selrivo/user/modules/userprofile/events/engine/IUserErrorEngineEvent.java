/*
 * Empty marker interface; it holds no error details, only its type.
 */
package com.selrivo.user.modules.userprofile.events.engine;

public interface IUserErrorEngineEvent {

}
