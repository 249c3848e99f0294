/*
 * A Dagger Factory whose get returns FlutterScreenViewModel's fully qualified class name as a
 * plain String, the form Hilt uses as a view model key.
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
public final class FlutterScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    @Override
    public final Object get() {
        // This string must match the class's real package and name; moving or renaming
        // FlutterScreenViewModel without changing it leaves a stale key.
        return "com.selrivo.user.modules.dashboard.ui.viewmodels.FlutterScreenViewModel";
    }

    public static final class InstanceHolder {
        static {
            new FlutterScreenViewModel_HiltModules_KeyModule_ProvideFactory();
        }
    }
}
