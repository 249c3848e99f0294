/*
 * Supplies FilterFactory to Dagger by returning FilterFactory.getInstance() on each get() call,
 * with no caching in the factory. InstanceHolder.INSTANCE keeps one shared factory, and whether
 * callers share one filter factory depends on getInstance.
 */
package com.selrivo.user.common.di.module

import com.selrivo.user.rest.filters.FilterFactory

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
class ApplicationModule_ProvideFilterFactoryFactory : Factory<FilterFactory> {
  override fun get(): FilterFactory {
    return FilterFactory.getInstance()
  }

  object InstanceHolder {
    val INSTANCE: ApplicationModule_ProvideFilterFactoryFactory =
        ApplicationModule_ProvideFilterFactoryFactory()
  }
}
