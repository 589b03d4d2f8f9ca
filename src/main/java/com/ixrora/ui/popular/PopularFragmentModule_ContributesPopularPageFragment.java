/*
 * Dagger module nesting a @PerChildFragment subcomponent that injects PopularPageFragment, created
 * for each fragment instance through its nested AndroidInjector.Factory.
 */
package com.ixrora.ui.popular;

import com.ixrora.injection.scopes.PerChildFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class PopularFragmentModule_ContributesPopularPageFragment {
  @Subcomponent
  @PerChildFragment
  public interface PopularPageFragmentSubcomponent extends AndroidInjector<PopularPageFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PopularPageFragment> {}
  }
}
