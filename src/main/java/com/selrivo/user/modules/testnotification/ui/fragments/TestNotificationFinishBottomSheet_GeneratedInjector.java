/*
 * Entry point installed in the fragment component; Hilt_TestNotificationFinishBottomSheet casts
 * its component to this type and calls inject once per instance.
 */
package com.selrivo.user.modules.testnotification.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = TestNotificationFinishBottomSheet.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TestNotificationFinishBottomSheet_GeneratedInjector {
    void inject();
}
