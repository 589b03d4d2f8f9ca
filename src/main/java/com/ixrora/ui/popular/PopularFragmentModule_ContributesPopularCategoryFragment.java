/*
 * Dagger module nesting a @PerChildFragment subcomponent that injects PopularCategoryFragment. Its
 * nested Factory, through AndroidInjector.Factory, creates that injector for a given fragment
 * instance.
 */
package com.ixrora.ui.popular;

import com.ixrora.injection.scopes.PerChildFragment;
import com.ixrora.ui.popular.popularCategories.PopularCategoryFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class PopularFragmentModule_ContributesPopularCategoryFragment {
  @Subcomponent
  @PerChildFragment
  public interface PopularCategoryFragmentSubcomponent extends AndroidInjector<PopularCategoryFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PopularCategoryFragment> {}
  }
}
