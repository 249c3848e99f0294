/*
 * Hilt entry point installed in the fragment component and linked to AllContactsFragment, through
 * which that component exposes a no-argument inject method.
 */
package com.selrivo.user.modules.apartment.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = AllContactsFragment.class)
@GeneratedEntryPoint
public interface AllContactsFragment_GeneratedInjector {

  void inject();
}
