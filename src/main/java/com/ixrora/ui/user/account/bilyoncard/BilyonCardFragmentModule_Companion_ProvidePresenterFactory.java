/*
 * Raw-typed Dagger factory for the module companion's presenter provision; its get method is
 * declared to return Object.
 */
package com.ixrora.ui.user.account.bilyoncard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BilyonCardFragmentModule_Companion_ProvidePresenterFactory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
