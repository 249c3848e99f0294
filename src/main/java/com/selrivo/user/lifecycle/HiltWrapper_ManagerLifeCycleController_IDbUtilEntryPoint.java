/*
 * Hilt entry point, installed in the singleton component, that inherits every accessor of
 * ManagerLifeCycleController.IDbUtilEntryPoint by extending it, with that controller as its
 * originating element.
 */
package com.selrivo.user.lifecycle;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@EntryPoint
@InstallIn(SingletonComponent.class)
@OriginatingElement(
        topLevelClass = ManagerLifeCycleController.class
)
public interface HiltWrapper_ManagerLifeCycleController_IDbUtilEntryPoint extends ManagerLifeCycleController.IDbUtilEntryPoint {
}
