/*
 * A Dagger Factory with Dagger's metadata annotations whose get() body is only a throw statement,
 * so no object is returned.
 */
package com.selrivo.user.common.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LocalRepoModule_PopularLocalRepoFactory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
