/*
 * Hilt entry point installed in FragmentComponent for HomeScreenFragment. Hilt_HomeScreenFragment
 * casts its component to this type and calls inject() once, on first attach.
 */
package com.selrivo.user.modules.dashboard.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({ FragmentComponent.class })
@OriginatingElement(topLevelClass = HomeScreenFragment.class)
public interface HomeScreenFragment_GeneratedInjector {
    void inject();
}
