/*
 * Declares a Dagger subcomponent scoped with PerFragment that injects WritersBetDetailFragment;
 * the nested Factory extends AndroidInjector.Factory and builds that injector from the fragment
 * instance it receives.
 */
package com.ixrora.ui.main;

import com.ixrora.injection.scopes.PerFragment;
import com.ixrora.ui.writersbet.detail.WritersBetDetailFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class MainActivityModule_ContributesWritersBetDetailFragment {
  @Subcomponent
  @PerFragment
  public interface WritersBetDetailFragmentSubcomponent extends AndroidInjector<WritersBetDetailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WritersBetDetailFragment> {}
  }
}
