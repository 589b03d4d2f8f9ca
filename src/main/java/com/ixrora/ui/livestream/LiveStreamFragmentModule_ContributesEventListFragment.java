/*
 * Dagger module declaring a @PerChildFragment subcomponent that injects EventListFragment; its
 * nested Factory is the AndroidInjector.Factory used to create that subcomponent for a given
 * fragment instance.
 */
package com.ixrora.ui.livestream;

import com.ixrora.injection.scopes.PerChildFragment;
import com.ixrora.ui.livestream.eventlist.EventListFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class LiveStreamFragmentModule_ContributesEventListFragment {
  @PerChildFragment
  @Subcomponent
  public interface EventListFragmentSubcomponent extends AndroidInjector<EventListFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<EventListFragment> {
    }
  }
}
