/*
 * Declares a Dagger module whose nested subcomponent, scoped with @PerChildFragment, injects a
 * CalendarFragment. dagger-android uses the nested Factory to create that subcomponent from the
 * fragment being injected.
 */
package com.ixrora.ui.livescore;

import com.ixrora.injection.scopes.PerChildFragment;
import com.ixrora.ui.calendar.CalendarFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class LiveScoreFragmentModule_ContributesCalendarFragment {

  @PerChildFragment
  @Subcomponent
  public interface CalendarFragmentSubcomponent extends AndroidInjector<CalendarFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CalendarFragment> {
    }
  }
}
