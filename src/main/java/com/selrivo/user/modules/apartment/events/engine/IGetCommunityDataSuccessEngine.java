/*
 * Success event contract for community data: a flat id plus two CommunityItem lists, one general
 * and one quick-action, for that flat.
 */
package com.selrivo.user.modules.apartment.events.engine;

import com.selrivo.user.modules.apartment.entity.CommunityItem;

import java.util.List;

public interface IGetCommunityDataSuccessEngine {

  String getFlatId();

  List<CommunityItem> getCommunities();

  List<CommunityItem> getQuickActionCommunities();
}
