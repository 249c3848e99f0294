/*
 * Declares a Hilt entry point installed in ActivityComponent, exposing a no-argument inject() that
 * Hilt_GlobalSearchActivity calls once the activity has a context.
 */
package com.selrivo.user.modules.search.views.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GlobalSearchActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface GlobalSearchActivity_GeneratedInjector {
  void inject();
}
