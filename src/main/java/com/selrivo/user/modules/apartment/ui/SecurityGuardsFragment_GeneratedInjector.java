/*
 * Hilt entry point: @InstallIn puts it on the fragment component, and @OriginatingElement ties it
 * to SecurityGuardsFragment, whose injection it declares.
 */
package com.selrivo.user.modules.apartment.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SecurityGuardsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SecurityGuardsFragment_GeneratedInjector {
  void injectSecurityGuardsFragment();
}
