/*
 * Untyped Dagger Factory holding no providers. Each call to get() throws a NullPointerException,
 * which is what throw null does.
 */
package com.ixrora.ui.home.category.esports;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class EsportCategoriesDialogFragmentModule_Companion_ProvidePresenterFactory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
