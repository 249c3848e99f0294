/*
 * Hilt entry point installed in the fragment component; Hilt_SelectFlatFragment casts its
 * component to this type and calls inject during attach.
 */
package com.selrivo.user.modules.flats.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SelectFlatFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SelectFlatFragment_GeneratedInjector {
  void inject();
}
