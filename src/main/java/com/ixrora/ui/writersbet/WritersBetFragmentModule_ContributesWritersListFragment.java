/*
 * Dagger module that declares a per-child-fragment subcomponent for injecting WritersListFragment
 * instances. Dagger uses its nested Factory to create an injector for each fragment.
 */
package com.ixrora.ui.writersbet;

import com.ixrora.injection.scopes.PerChildFragment;
import com.ixrora.ui.writersbet.writerslist.WritersListFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class WritersBetFragmentModule_ContributesWritersListFragment {
  @PerChildFragment
  @Subcomponent
  public interface WritersListFragmentSubcomponent extends AndroidInjector<WritersListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WritersListFragment> {
    }
  }
}
