/*
 * Groups two empty Dagger modules, tied by OriginatingElement to TestNotificationViewModel, one
 * installed into ViewModelComponent and one into ActivityRetainedComponent; neither declares
 * methods, so neither adds bindings.
 */
package com.selrivo.user.modules.testnotification.ui.viewmodel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = TestNotificationViewModel.class
)
public final class TestNotificationViewModel_HiltModules {

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
