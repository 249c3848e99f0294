/*
 * Declares the Hilt entry point in the fragment component through which a FlutterScreenFragment
 * instance receives its member injections via injectFragment.
 */
package com.selrivo.user.modules.dashboard.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(value = {FragmentComponent.class})
@OriginatingElement(topLevelClass = FlutterScreenFragment.class)
public interface FlutterScreenFragment_GeneratedInjector {
  void injectFragment(FlutterScreenFragment unused);
}
