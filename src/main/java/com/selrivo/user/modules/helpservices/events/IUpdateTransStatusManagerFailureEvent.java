/*
 * Trans status failure event; implementers provide the text from getMessage.
 */
package com.selrivo.user.modules.helpservices.events;

public interface IUpdateTransStatusManagerFailureEvent {
    String getMessage();
}
