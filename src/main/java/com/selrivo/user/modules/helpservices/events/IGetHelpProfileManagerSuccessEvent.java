/*
 * Contract for a success event that carries a HelpProfilePojo from getHelpProfile.
 */
package com.selrivo.user.modules.helpservices.events;

import com.selrivo.user.modules.helpservices.entity.HelpProfilePojo;

public interface IGetHelpProfileManagerSuccessEvent {

    HelpProfilePojo getHelpProfile();
}
