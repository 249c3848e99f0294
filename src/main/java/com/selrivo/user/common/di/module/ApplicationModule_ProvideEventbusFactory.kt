/*
 * Supplies EventbusImpl to Dagger by returning EventbusImpl.getInstance() on each get() call, with
 * no caching in the factory. InstanceHolder.INSTANCE keeps one shared factory, and whether callers
 * share one bus depends on getInstance.
 */
package com.selrivo.user.common.di.module

import com.selrivo.user.utilities.eventbus.EventbusImpl

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Suppress(
    names = ["KotlinInternal", "KotlinInternalInJava", "cast"]
)
class ApplicationModule_ProvideEventbusFactory : Factory<EventbusImpl> {
  override fun get(): EventbusImpl {
    return EventbusImpl.getInstance()
  }

  object InstanceHolder {
    val INSTANCE: ApplicationModule_ProvideEventbusFactory =
        ApplicationModule_ProvideEventbusFactory()
  }
}
