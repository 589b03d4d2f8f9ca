/*
 * Declares a Dagger subcomponent scoped with PerFragment that injects TribuneWebViewFragment; the
 * nested Factory extends AndroidInjector.Factory and builds that injector from the fragment
 * instance it receives.
 */
package com.ixrora.ui.main;

import com.ixrora.injection.scopes.PerFragment;
import com.ixrora.ui.tribune.tribuneWebView.TribuneWebViewFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class MainActivityModule_ContributesTribuneWebViewFragment {
  @Subcomponent
  @PerFragment
  public interface TribuneWebViewFragmentSubcomponent extends AndroidInjector<TribuneWebViewFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TribuneWebViewFragment> {}
  }
}
