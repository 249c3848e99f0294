/*
 * A Dagger factory marked as generated for ContactsViewModel; its get executes throw null, so it
 * throws NullPointerException instead of returning an instance.
 */
package com.selrivo.user.modules.apartment.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContactsViewModel_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
