/*
 * Event contract exposing one message string for a failed info edit.
 */
package com.selrivo.user.modules.userprofile.events.manager;

public interface IEditInfoFailureEvent {

    String getMessage();
}
