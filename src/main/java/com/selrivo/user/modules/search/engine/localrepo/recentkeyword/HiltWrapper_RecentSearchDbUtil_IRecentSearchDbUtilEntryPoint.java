/*
 * Hilt entry point installed in the singleton component and tied to RecentSearchDbUtil. It exposes
 * the methods of the inherited IRecentSearchDbUtilEntryPoint interface from that component.
 */
package com.selrivo.user.modules.search.engine.localrepo.recentkeyword;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@EntryPoint
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = RecentSearchDbUtil.class
)
public interface HiltWrapper_RecentSearchDbUtil_IRecentSearchDbUtilEntryPoint extends RecentSearchDbUtil.IRecentSearchDbUtilEntryPoint {
}
