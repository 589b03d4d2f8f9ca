/*
 * Declares a Dagger subcomponent scoped with PerFragment that injects TribuneNotificationFragment;
 * its nested Factory extends AndroidInjector.Factory and builds that subcomponent from the
 * fragment instance being injected.
 */
package com.ixrora.ui.main;

import com.ixrora.injection.scopes.PerFragment;
import com.ixrora.ui.tribune.notification.TribuneNotificationFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class MainActivityModule_ContributesTribuneNotificationFragment {
  @Subcomponent
  @PerFragment
  public interface TribuneNotificationFragmentSubcomponent extends AndroidInjector<TribuneNotificationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TribuneNotificationFragment> {}
  }
}
