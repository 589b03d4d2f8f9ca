/*
 * Declares a Dagger subcomponent scoped with PerFragment that injects TribuneCommentFragment; the
 * nested Factory extends AndroidInjector.Factory and creates that injector from the fragment
 * instance it receives.
 */
package com.ixrora.ui.main;

import com.ixrora.injection.scopes.PerFragment;
import com.ixrora.ui.tribune.comment.TribuneCommentFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class MainActivityModule_ContributesTribuneCommentFragment {
  @Subcomponent
  @PerFragment
  public interface TribuneCommentFragmentSubcomponent extends AndroidInjector<TribuneCommentFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TribuneCommentFragment> {}
  }
}
