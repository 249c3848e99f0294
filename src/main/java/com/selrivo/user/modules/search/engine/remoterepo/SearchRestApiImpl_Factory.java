/*
 * Dagger factory whose get() builds a new SearchRestApiImpl with its no-argument constructor on
 * each call. Because nothing is cached, every caller receives its own separate instance.
 */
package com.selrivo.user.modules.search.engine.remoterepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchRestApiImpl_Factory implements Factory {
  @Override
  public final Object get() {
    return new SearchRestApiImpl();
  }

  public static final class InstanceHolder {
    static {
      new SearchRestApiImpl_Factory();
    }
  }
}
