/*
 * Contract for a success event that hands over the LocalHelpsPojo entries as a list.
 */
package com.selrivo.user.modules.helpservices.events;

import com.selrivo.user.modules.helpservices.entity.LocalHelpsPojo;

import java.util.List;

public interface IGetLocalHelpsListManagerSuccessEvent {
    List<LocalHelpsPojo> getLocalHelps();
}
