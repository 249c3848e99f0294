/*
 * A Dagger factory whose get returns ContactsViewModel's fully qualified class name as a string
 * key. The nested holder creates one instance when its class initializes but keeps no reference to
 * it.
 */
package com.selrivo.user.modules.apartment.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContactsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    return "com.selrivo.user.modules.apartment.ui.viewmodel.ContactsViewModel";
  }

  public static final class InstanceHolder {
    static {
      new ContactsViewModel_HiltModules_KeyModule_ProvideFactory();
    }
  }
}
