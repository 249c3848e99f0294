/*
 * Marks a Hilt entry point installed in the activity component and linked to
 * EmergencyContactsActivity; its one inject() method takes no argument.
 */
package com.selrivo.user.modules.apartment.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EmergencyContactsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface EmergencyContactsActivity_GeneratedInjector {
  void inject();
}
