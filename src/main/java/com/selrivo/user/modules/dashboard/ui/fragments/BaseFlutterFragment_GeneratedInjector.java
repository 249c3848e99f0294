/*
 * Hilt entry point that injects BaseFlutterFragment from the fragment component it is installed
 * in.
 */
package com.selrivo.user.modules.dashboard.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BaseFlutterFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BaseFlutterFragment_GeneratedInjector {
  void inject();
}
