/*
 * Contract for a success event exposing a HelpProfilePojo through getHelpProile, spelled as shown.
 */
package com.selrivo.user.modules.helpservices.events;

import com.selrivo.user.modules.helpservices.entity.HelpProfilePojo;

public interface IGetHelpProfileEngineSuccessEvent {

    HelpProfilePojo getHelpProile();
}
