/*
 * Dagger module that declares a subcomponent scoped with PerChildFragment whose AndroidInjector
 * injects TribunePageNotificationFragment. Its nested Factory creates that injector for a given
 * fragment instance.
 */
package com.ixrora.ui.tribune.notification;

import com.ixrora.injection.scopes.PerChildFragment;
import com.ixrora.ui.tribune.notification.base.TribunePageNotificationFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class TribuneNotificationFragmentModule_ContributesTribunePageNotificationFragment {
  @PerChildFragment
  @Subcomponent
  public interface TribunePageNotificationFragmentSubcomponent extends AndroidInjector<TribunePageNotificationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TribunePageNotificationFragment> {
    }
  }
}
