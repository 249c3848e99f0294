/*
 * Holds two Hilt module classes for AdViewViewModel, both with no bindings: an abstract binds
 * module installed in the ViewModel component and a key module installed in the activity-retained
 * component.
 */
package com.selrivo.user.modules.adView.ui.viewmodel;

import dagger.Module;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = AdViewViewModel.class
)
public final class AdViewViewModel_HiltModules {

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
