/*
 * Hilt entry-point interface for ActivityFeedActivity, installed in the activity component so Hilt
 * can hand that activity its dependencies through inject().
 */
package com.selrivo.user.modules.dashboard.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ActivityFeedActivity.class
)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface ActivityFeedActivity_GeneratedInjector {
  void inject();
}
