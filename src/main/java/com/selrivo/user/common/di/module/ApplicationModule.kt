/*
 * Registers a Hilt module in the singleton component; it declares no bindings itself.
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
object ApplicationModule
