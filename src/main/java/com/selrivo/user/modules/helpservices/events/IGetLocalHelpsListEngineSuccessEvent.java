/*
 * Contract for a success event carrying a list of LocalHelpsPojo items returned by getLocalHelps.
 */
package com.selrivo.user.modules.helpservices.events;

import com.selrivo.user.modules.helpservices.entity.LocalHelpsPojo;

import java.util.List;

public interface IGetLocalHelpsListEngineSuccessEvent {

    List<LocalHelpsPojo> getLocalHelps();

}
