/*
 * Dagger-generated factory whose get never yields an object, because throw null raises a
 * NullPointerException on every call.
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
public final class AdViewViewModel_Factory implements Factory {
    @java.lang.Override
    public java.lang.Object get() {
        throw null;
    }
}
