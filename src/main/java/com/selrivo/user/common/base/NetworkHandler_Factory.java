/*
 * A Dagger Factory carrying Dagger's metadata annotations; its get() consists only of a throw
 * statement, so it returns no object.
 */
package com.selrivo.user.common.base;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NetworkHandler_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
