/*
 * Success contract for stored community data, exposing one CommunityItem list and no quick-action
 * list.
 */
package com.selrivo.user.modules.apartment.events.manager;

import com.selrivo.user.modules.apartment.entity.CommunityItem;

import java.util.List;

public interface IGetCommunityStoredDataSuccessManager {
  List<CommunityItem> getCommunities();
}
