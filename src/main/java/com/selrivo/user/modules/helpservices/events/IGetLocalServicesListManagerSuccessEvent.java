/*
 * Contract for a success event that returns one LocalServicePojo object from getLocalServicesList.
 */
package com.selrivo.user.modules.helpservices.events;

import com.selrivo.user.modules.helpservices.entity.LocalServicePojo;

public interface IGetLocalServicesListManagerSuccessEvent {

    LocalServicePojo getLocalServicesList();
}
