/*
 * A Dagger Factory annotated with Dagger's metadata markers; its get() body is a single throw
 * statement, so it produces no object.
 */
package com.selrivo.user.common.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RemoteRepoModule_SearchEngineFactory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
