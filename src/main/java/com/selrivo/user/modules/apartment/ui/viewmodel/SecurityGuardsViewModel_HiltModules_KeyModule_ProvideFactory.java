/*
 * Dagger Factory, qualified with Hilt's ViewModelKey, whose get() returns
 * SecurityGuardsViewModel's fully qualified class name as a String.
 */
package com.selrivo.user.modules.apartment.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.viewmodel.ViewModelKey")
@DaggerGenerated
public final class SecurityGuardsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    @Override
    public final Object get() {
        return "com.selrivo.user.modules.apartment.ui.viewmodel.SecurityGuardsViewModel";
    }

    /**
     * Holder class whose single INSTANCE is created when InstanceHolder is first initialized, not
     * when the outer factory class loads.
     */
    public static final class InstanceHolder {
        private static final SecurityGuardsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SecurityGuardsViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
