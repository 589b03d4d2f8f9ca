/*
 * Untyped Dagger Factory with no stored providers. Its get() throws a NullPointerException on
 * every call, as throw null does.
 */
package com.ixrora.ui.home.category.sports;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class SportCategoriesDialogFragmentModule_Companion_ProvidePresenterFactory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
