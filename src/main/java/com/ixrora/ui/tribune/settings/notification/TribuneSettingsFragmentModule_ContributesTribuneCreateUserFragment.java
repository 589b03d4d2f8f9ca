/*
 * Declares a Dagger module holding a PerChildFragment-scoped subcomponent that injects
 * TribuneCreateUserFragment; its nested Factory, following AndroidInjector.Factory, builds that
 * subcomponent for a given fragment instance.
 */
package com.ixrora.ui.tribune.settings.notification;

import com.ixrora.injection.scopes.PerChildFragment;
import com.ixrora.ui.tribune.createuser.TribuneCreateUserFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class TribuneSettingsFragmentModule_ContributesTribuneCreateUserFragment {
  @PerChildFragment
  @Subcomponent
  public interface TribuneCreateUserFragmentSubcomponent extends AndroidInjector<TribuneCreateUserFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TribuneCreateUserFragment> {
    }
  }
}
