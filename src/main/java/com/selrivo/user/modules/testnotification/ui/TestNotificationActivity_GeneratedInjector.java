/*
 * Entry point installed in the activity component; Hilt_TestNotificationActivity casts its
 * component to this type and calls the no-argument inject once per instance.
 */
package com.selrivo.user.modules.testnotification.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = TestNotificationActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TestNotificationActivity_GeneratedInjector {
    void inject();
}
