/*
 * Dagger Factory whose get supplies the view model's fully qualified class name as a fixed string
 * key rather than building an object.
 */
package com.selrivo.user.modules.testnotification.ui.viewmodel;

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
public final class TestNotificationFailedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    // Keep this equal to the view model's real package and class name if either is renamed.
    return "com.selrivo.user.modules.testnotification.ui.viewmodel.TestNotificationFailedViewModel";
  }

  public static final class InstanceHolder {
    static {
      new TestNotificationFailedViewModel_HiltModules_KeyModule_ProvideFactory();
    }
  }
}
