/*
 * Dagger Factory implementation with generated, qualifier and scope metadata annotations; it has
 * get as its only member and no fields or constructor arguments.
 */
package com.selrivo.user.modules.testnotification.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class InitialCheckingNotificationTestViewModel_Factory implements Factory {
  @Override
  @SuppressWarnings("unchecked")
  public final Object get() {
    throw null;
  }

}
