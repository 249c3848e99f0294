/*
 * Dagger factory whose get() builds a new HasCacheExpired with its no-argument constructor on
 * every call. Nothing is cached or reused, so each injection receives its own separate object.
 */
package com.selrivo.user.modules.search.interactors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HasCacheExpired_Factory implements Factory {
  @Override
  public final Object get() {
    return new HasCacheExpired();
  }

  public static final class InstanceHolder {
    static {
      new HasCacheExpired_Factory();
    }
  }
}
