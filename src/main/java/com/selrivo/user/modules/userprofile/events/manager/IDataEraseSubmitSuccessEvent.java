/*
 * Event contract with a success flag plus message and source strings.
 */
package com.selrivo.user.modules.userprofile.events.manager;

public interface IDataEraseSubmitSuccessEvent {
    boolean isSuccess();

    String getMessage();

    String getSource();
}
