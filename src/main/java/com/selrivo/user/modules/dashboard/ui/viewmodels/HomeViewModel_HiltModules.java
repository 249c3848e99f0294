/*
 * Holds two Hilt modules that OriginatingElement links to HomeViewModel. BindsModule is installed
 * in ViewModelComponent and KeyModule in ActivityRetainedComponent.
 */
package com.selrivo.user.modules.dashboard.ui.viewmodels;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
        topLevelClass = HomeViewModel.class
)
public final class HomeViewModel_HiltModules {
    /**
     * ViewModelComponent lives once per Hilt view model, so anything bound here is scoped to a
     * single view model instance.
     */
    @Module
    @InstallIn({ViewModelComponent.class})
    public abstract static class BindsModule {
    }

    @Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
    }
}
