/*
 * Dagger module that declares a PerFragment-scoped subcomponent for injecting AboutFragment. The
 * subcomponent is built through its nested AndroidInjector.Factory, which takes the fragment
 * instance.
 */
package com.ixrora.ui.support;

import com.ixrora.injection.scopes.PerFragment;
import com.ixrora.ui.support.about.AboutFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class SupportActivityModule_ContributesAboutFragment {
  @Subcomponent
  @PerFragment
  public interface AboutFragmentSubcomponent extends AndroidInjector<AboutFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AboutFragment> {}
  }
}
