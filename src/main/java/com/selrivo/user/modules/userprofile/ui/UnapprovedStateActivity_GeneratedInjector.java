/*
 * Declares a Hilt entry point tied to UnapprovedStateActivity and installed in the activity
 * component, exposing a single no-argument inject method.
 */
package com.selrivo.user.modules.userprofile.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = UnapprovedStateActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface UnapprovedStateActivity_GeneratedInjector {
  void inject();
}
