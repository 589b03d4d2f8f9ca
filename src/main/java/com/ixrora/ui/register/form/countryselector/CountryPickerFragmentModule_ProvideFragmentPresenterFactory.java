/*
 * Dagger factory for the country picker presenter: it keeps the module passed to its constructor,
 * and each get() call returns a new CountryPickerPresenter built with no arguments.
 */
package com.ixrora.ui.register.form.countryselector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class CountryPickerFragmentModule_ProvideFragmentPresenterFactory implements Factory {
  public final CountryPickerFragmentModule module;

  public CountryPickerFragmentModule_ProvideFragmentPresenterFactory(
      CountryPickerFragmentModule module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    return new CountryPickerPresenter();
  }
}
