/*
 * Implements Dagger's Factory, but get() returns no object: throw null raises a
 * NullPointerException on every call.
 */
package com.selrivo.user.modules.apartment.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SecurityGuardsViewModel_Factory implements Factory {
    @Override
    public final Object get() {
        throw null;
    }
}
