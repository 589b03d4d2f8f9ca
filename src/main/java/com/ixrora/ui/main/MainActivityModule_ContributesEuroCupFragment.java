/*
 * Declares the @PerFragment subcomponent that injects EuroCupWebViewFragment, built from the
 * fragment instance through its nested AndroidInjector.Factory. Scoped bindings are held per
 * subcomponent.
 */
package com.ixrora.ui.main;

import com.ixrora.injection.scopes.PerFragment;
import com.ixrora.ui.webview.eurocup.EuroCupWebViewFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class MainActivityModule_ContributesEuroCupFragment {

    @Subcomponent
    @PerFragment
    public interface EuroCupWebViewFragmentSubcomponent extends AndroidInjector<EuroCupWebViewFragment> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<EuroCupWebViewFragment> {
        }
    }
}
