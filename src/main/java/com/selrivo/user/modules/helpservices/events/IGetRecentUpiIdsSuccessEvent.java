/*
 * Contract for a success event carrying the saved UpiIds entries as a list.
 */
package com.selrivo.user.modules.helpservices.events;

import com.selrivo.user.modules.helpservices.entity.UpiIds;

import java.util.List;

public interface IGetRecentUpiIdsSuccessEvent {
    List<UpiIds> getRecentUpiIds();
}
