/*
 * These are Hilt module holders tied to ContactsViewModel. An empty key module is installed in the
 * activity-retained component, and an empty abstract binds module is installed in the view model
 * component. Neither declares any binding here.
 */
package com.selrivo.user.modules.apartment.ui.viewmodel;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ContactsViewModel.class
)
public final class ContactsViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}
