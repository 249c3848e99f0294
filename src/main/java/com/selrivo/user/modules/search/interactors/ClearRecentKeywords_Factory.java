/*
 * Dagger-generated factory with empty scope and qualifier metadata. Its get() throws a
 * NullPointerException instead of returning an instance.
 */
package com.selrivo.user.modules.search.interactors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClearRecentKeywords_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
