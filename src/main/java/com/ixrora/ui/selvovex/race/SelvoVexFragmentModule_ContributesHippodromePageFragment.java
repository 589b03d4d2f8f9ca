/*
 * Dagger module holding a PerChildFragment-scoped subcomponent that injects
 * HippodromePageFragment, with a nested Subcomponent.Factory through which instances are created.
 */
package com.ixrora.ui.selvovex.race;

import com.ixrora.injection.scopes.PerChildFragment;
import com.ixrora.ui.selvovex.race.hippodrome.hippodromePage.HippodromePageFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class SelvoVexFragmentModule_ContributesHippodromePageFragment {
  @Subcomponent
  @PerChildFragment
  public interface HippodromePageFragmentSubcomponent extends AndroidInjector<HippodromePageFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HippodromePageFragment> {
    }
  }
}
