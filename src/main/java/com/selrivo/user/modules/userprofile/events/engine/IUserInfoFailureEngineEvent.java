/*
 * Event contract exposing one message string for a failed user info retrieval.
 */
package com.selrivo.user.modules.userprofile.events.engine;

public interface IUserInfoFailureEngineEvent {

    String getMessage();
}
