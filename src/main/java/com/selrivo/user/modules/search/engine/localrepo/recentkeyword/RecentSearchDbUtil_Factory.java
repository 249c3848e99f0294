/*
 * Dagger factory whose get() calls the no-argument constructor of RecentSearchDbUtil each time.
 * Every call therefore yields a new instance, and nothing is cached or shared between callers.
 */
package com.selrivo.user.modules.search.engine.localrepo.recentkeyword;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RecentSearchDbUtil_Factory implements Factory {
  @Override
  public final Object get() {
    return new RecentSearchDbUtil();
  }

  public static final class InstanceHolder {
    static {
      new RecentSearchDbUtil_Factory();
    }
  }
}
