/*
 * Supplies the ObjectBox BoxStore to Dagger by reading the boxStore property of
 * AppController.getInstance() on each get() call, so callers get whatever store AppController
 * holds at that moment. InstanceHolder.INSTANCE keeps one shared factory.
 */
package com.selrivo.user.common.di.module

import com.selrivo.user.app.AppController

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import io.objectbox.BoxStore

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Suppress(
    names = ["KotlinInternal", "KotlinInternalInJava", "cast"]
)
class ApplicationModule_ProvideObjectBoxFactory : Factory<BoxStore> {
  override fun get(): BoxStore {
    return AppController.getInstance().boxStore
  }

  object InstanceHolder {
    val INSTANCE: ApplicationModule_ProvideObjectBoxFactory =
        ApplicationModule_ProvideObjectBoxFactory()
  }
}
