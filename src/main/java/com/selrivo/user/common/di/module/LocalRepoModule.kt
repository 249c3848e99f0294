/*
 * Registers a Hilt module class in the singleton component, with no bindings declared.
 */
package com.selrivo.user.common.di.module

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(
    SingletonComponent::class
)
@Suppress("unused")
class LocalRepoModule
