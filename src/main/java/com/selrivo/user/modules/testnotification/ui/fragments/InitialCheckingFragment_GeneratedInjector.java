/*
 * Entry point installed in the fragment component; Hilt_InitialCheckingFragment casts its
 * component to this type and calls the no-argument inject once.
 */
package com.selrivo.user.modules.testnotification.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = InitialCheckingFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface InitialCheckingFragment_GeneratedInjector {
    void inject();
}
