/*
 * Hilt entry point, installed in FragmentComponent and linked to PopularSearchFragment through
 * OriginatingElement, declaring a parameterless inject() that the fragment component implements.
 */
package com.selrivo.user.modules.search.views.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PopularSearchFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PopularSearchFragment_GeneratedInjector {
  void inject();
}
