/*
 * Dagger Factory holding the CalendarFragmentModule it was built with. On each get() call it
 * returns a new CalendarPresenter made with the no-argument constructor.
 */
package com.ixrora.ui.calendar;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class CalendarFragmentModule_ProvideFragmentPresenterFactory implements Factory {
  public final CalendarFragmentModule module;


  public CalendarFragmentModule_ProvideFragmentPresenterFactory(
      CalendarFragmentModule module

 ) {
    this.module = module;

  }

  @Override
  public Object get() {
    return new CalendarPresenter();
  }

}
