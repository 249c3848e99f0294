/*
 * Posted by ParcelManager, relaying an engine collected-failure message.
 */
package com.selrivo.user.modules.myparcels.events.manager;

public interface IParcelCollectedManagerFailureEvent {

    String getMessage();
}
