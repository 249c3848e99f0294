/*
 * Supplies BusinessExecutor to Dagger by returning BusinessExecutor.getInstance() on each get()
 * call, with no caching in the factory. InstanceHolder.INSTANCE keeps one shared factory, and
 * whether callers share one executor depends on getInstance.
 */
package com.selrivo.user.common.di.module

import com.selrivo.user.utilities.threading.BusinessExecutor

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
class ApplicationModule_ProvideExecutorFactory : Factory<BusinessExecutor> {
  override fun get(): BusinessExecutor {
    return BusinessExecutor.getInstance()
  }

  object InstanceHolder {
    val INSTANCE: ApplicationModule_ProvideExecutorFactory = ApplicationModule_ProvideExecutorFactory()
  }
}
