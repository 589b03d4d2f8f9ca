/*
 * Declares a dagger.android subcomponent, scoped PerChildFragment, that injects an
 * UpcomingSelvoVexPageFragment. Its nested factory creates one injector for each fragment instance
 * passed to create.
 */
package com.ixrora.ui.selvovex.upcoming;

import com.ixrora.injection.scopes.PerChildFragment;
import com.ixrora.ui.selvovex.upcoming.page.UpcomingSelvoVexPageFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module
public abstract class UpcomingSelvoVexDialogFragmentModule_ContributesUpcomingSelvoVexPageFragment {
  @PerChildFragment
  @Subcomponent
  public interface UpcomingSelvoVexPageFragmentSubcomponent extends AndroidInjector<UpcomingSelvoVexPageFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<UpcomingSelvoVexPageFragment> {}
  }
}
