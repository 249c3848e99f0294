/*
 * Dagger-generated Factory implemented as a raw type, which is why unchecked and rawtypes warnings
 * are suppressed; its get() takes no arguments and is typed to return Object.
 */
package com.selrivo.user.modules.search.views.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PopularSearchViewModel_Factory implements Factory {
  @SuppressWarnings("unchecked")
  @Override
  public final Object get() {
    throw null;
  }
}
