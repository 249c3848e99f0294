/*
 * Entry point installed in the singleton component, with AppController as its originating element
 * and one no-argument injection method.
 */
package com.selrivo.user.app;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({SingletonComponent.class})
@OriginatingElement(topLevelClass = AppController.class)
@GeneratedEntryPoint
public interface AppController_GeneratedInjector {
    void injectAppController();
}
