/*
 * Dagger module declaring a subcomponent scoped with PerFragment that injects a WebviewFragment.
 * Its nested Factory, an AndroidInjector.Factory, creates that injector from a given fragment
 * instance.
 */
package com.ixrora.ui.jaldaRix;

import com.ixrora.injection.scopes.PerFragment;
import com.ixrora.ui.webview.WebviewFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class JaldaRixActivityModule_ContributesWebViewFragment {
  @PerFragment
  @Subcomponent
  public interface WebviewFragmentSubcomponent extends AndroidInjector<WebviewFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WebviewFragment> {
    }
  }
}
