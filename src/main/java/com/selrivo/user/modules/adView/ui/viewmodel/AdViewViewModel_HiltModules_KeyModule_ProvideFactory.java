/*
 * Dagger factory whose get returns the fully qualified AdViewViewModel class name as a string. Its
 * nested holder builds one factory instance in a static initializer, which runs when the holder
 * class is first initialized.
 */
package com.selrivo.user.modules.adView.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
        "nullness:initialization.fields.uninitialized",
        "unused"
})
public final class AdViewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    @java.lang.Override
    public java.lang.Object get() {
        return "com.selrivo.user.modules.adView.ui.viewmodel.AdViewViewModel";
    }

    public static final class InstanceHolder {
        static {
            new AdViewViewModel_HiltModules_KeyModule_ProvideFactory();
        }

        /**
         * The private constructor stops outside code from creating holder instances.
         */
        private InstanceHolder() {
        }
    }
}
