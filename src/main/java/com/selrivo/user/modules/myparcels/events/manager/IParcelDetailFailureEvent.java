/*
 * Posted by ParcelManager, relaying an engine detail-failure message.
 */
package com.selrivo.user.modules.myparcels.events.manager;

public interface IParcelDetailFailureEvent {

    String getMessage();
}
