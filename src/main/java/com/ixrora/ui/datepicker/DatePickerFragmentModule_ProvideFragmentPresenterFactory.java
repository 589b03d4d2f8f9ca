/*
 * Dagger Factory for the date picker presenter. It stores the module it is given, but get()
 * ignores that module and returns a new DatePickerPresenter on each call.
 */
package com.ixrora.ui.datepicker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class DatePickerFragmentModule_ProvideFragmentPresenterFactory implements Factory {
  public final DatePickerFragmentModule module;

  public DatePickerFragmentModule_ProvideFragmentPresenterFactory(
      DatePickerFragmentModule module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    return new DatePickerPresenter();
  }
}
