/*
 * Implements Dagger's raw Factory interface, so unchecked and raw-type warnings are suppressed;
 * the scope, qualifier and marker annotations are Dagger metadata.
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
public final class FlutterScreenViewModel_Factory implements Factory {
    @Override
    public final Object get() {
        throw null;
    }
}
