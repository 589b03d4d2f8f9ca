/*
 * Dagger module declaring a per-child-fragment subcomponent that injects CalendarFragment. The
 * nested Factory creates the subcomponent from the fragment instance it is given.
 */
package com.ixrora.ui.selvovex.predictionsagf;

import com.ixrora.injection.scopes.PerChildFragment;
import com.ixrora.ui.calendar.CalendarFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class PredictionsAgfFragmentModule_ContributesCalendarFragment {
  @PerChildFragment
  @Subcomponent
  public interface CalendarFragmentSubcomponent extends AndroidInjector<CalendarFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CalendarFragment> { }
  }
}
