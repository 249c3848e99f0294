/*
 * Groups two Hilt modules tied to SearchResultViewModel by OriginatingElement: an abstract
 * BindsModule installed in ViewModelComponent and a final KeyModule installed in
 * SingletonComponent, neither declaring any binding or provision method.
 */
package com.selrivo.user.modules.search.views.viewmodels;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = SearchResultViewModel.class
)
public final class SearchResultViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
