/*
 * Groups two empty Dagger modules, both installed in Hilt's ViewModelComponent and linked to
 * SecurityGuardsViewModel through OriginatingElement, so they add no bindings of their own.
 */
package com.selrivo.user.modules.apartment.ui.viewmodel;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
        topLevelClass = SecurityGuardsViewModel.class
)
public final class SecurityGuardsViewModel_HiltModules {

    @Module
    @InstallIn({ViewModelComponent.class})
    public abstract static class BindsModule {
    }

    @Module
    @InstallIn({ViewModelComponent.class})
    public static final class KeyModule {
    }
}
