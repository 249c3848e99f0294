package com.selrivo.user.modules.dashboard.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt_HomeActivity casts its component to this type and calls inject once.
 */
@InstallIn
@GeneratedEntryPoint
@OriginatingElement
public interface HomeActivity_GeneratedInjector {
    void inject();
}
