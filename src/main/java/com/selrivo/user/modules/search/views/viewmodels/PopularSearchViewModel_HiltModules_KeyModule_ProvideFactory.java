/*
 * Dagger Factory whose get() hands back the fully qualified name of PopularSearchViewModel as a
 * String constant; the nested InstanceHolder's static initializer constructs one factory when that
 * holder class is first initialized.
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PopularSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @SuppressWarnings("KotlinInternal")
  @Override
  public final Object get() {
    // Nothing is computed, so every call returns this same literal.
    return "com.selrivo.user.modules.search.views.viewmodels.PopularSearchViewModel";
  }

  public static final class InstanceHolder {
    static {
      new PopularSearchViewModel_HiltModules_KeyModule_ProvideFactory();
    }
  }
}
