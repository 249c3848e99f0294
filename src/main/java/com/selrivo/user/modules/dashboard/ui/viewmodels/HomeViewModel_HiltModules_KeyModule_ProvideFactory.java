/*
 * A Dagger Factory whose get returns HomeViewModel's fully qualified class name as a plain String,
 * the form Hilt uses as a view model key.
 */
package com.selrivo.user.modules.dashboard.ui.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class HomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    @Override
    public final Object get() {
        // This string must match the class's real package and name; moving or renaming
        // HomeViewModel without changing it leaves a stale key.
        return "com.selrivo.user.modules.dashboard.ui.viewmodels.HomeViewModel";
    }

    public static final class InstanceHolder {
        static {
            new HomeViewModel_HiltModules_KeyModule_ProvideFactory();
        }
    }
}
