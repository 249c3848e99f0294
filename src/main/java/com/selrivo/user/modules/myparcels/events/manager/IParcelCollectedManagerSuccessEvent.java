/*
 * Posted by ParcelManager, relaying an engine collected-success message.
 */
package com.selrivo.user.modules.myparcels.events.manager;

public interface IParcelCollectedManagerSuccessEvent {

    String getMessage();
}
