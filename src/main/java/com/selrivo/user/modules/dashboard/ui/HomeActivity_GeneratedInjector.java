/*
 * Hilt entry point in the activity component; the home screen's base casts its component to this
 * type and calls inject once its context is available.
 */
package com.selrivo.user.modules.dashboard.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = HomeActivity.class)
public interface HomeActivity_GeneratedInjector {
    void inject();
}
