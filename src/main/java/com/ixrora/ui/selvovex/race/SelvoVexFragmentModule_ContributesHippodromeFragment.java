/*
 * Dagger module declaring a subcomponent scoped PerChildFragment that injects HippodromeFragment,
 * obtained through its nested Subcomponent.Factory.
 */
package com.ixrora.ui.selvovex.race;

import com.ixrora.injection.scopes.PerChildFragment;
import com.ixrora.ui.selvovex.race.hippodrome.HippodromeFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class SelvoVexFragmentModule_ContributesHippodromeFragment {
  @Subcomponent
  @PerChildFragment
  public interface HippodromeFragmentSubcomponent extends AndroidInjector<HippodromeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HippodromeFragment> {
    }
  }
}
