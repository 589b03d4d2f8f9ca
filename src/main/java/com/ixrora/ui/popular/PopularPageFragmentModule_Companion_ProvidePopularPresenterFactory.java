/*
 * Dagger Factory declared for a popular presenter binding of the page module; its get() creates
 * nothing and ends by throwing.
 */
package com.ixrora.ui.popular;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PopularPageFragmentModule_Companion_ProvidePopularPresenterFactory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
