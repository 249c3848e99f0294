/*
 * Event contract that carries only an error message as a String.
 */
package com.selrivo.user.common.interfaces.platform;

public interface IBleTransErrorEvent {
    String getMessage();
}
