/*
 * Manager-level success contract with general and quick-action CommunityItem lists, but unlike the
 * engine event, no flat id.
 */
package com.selrivo.user.modules.apartment.events.manager;

import com.selrivo.user.modules.apartment.entity.CommunityItem;

import java.util.List;

public interface IGetCommunityDataSuccessManager {
  List<CommunityItem> getCommunities();
  List<CommunityItem> getQuickActionCommunities();
}
