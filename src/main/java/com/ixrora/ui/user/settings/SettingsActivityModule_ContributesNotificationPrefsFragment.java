/*
 * Dagger module declaring a subcomponent that injects NotificationPrefsFragment. Its @PerFragment
 * scope means bindings with that scope are created once per subcomponent instance.
 */
package com.ixrora.ui.user.settings;

import com.ixrora.injection.scopes.PerFragment;
import com.ixrora.ui.user.settings.notification.NotificationPrefsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class SettingsActivityModule_ContributesNotificationPrefsFragment {
  @Subcomponent
  @PerFragment
  public interface NotificationPrefsFragmentSubcomponent extends AndroidInjector<NotificationPrefsFragment> {
    /**
     * Dagger generates this factory; the create method from AndroidInjector.Factory takes the
     * fragment instance and returns a new subcomponent for that fragment.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NotificationPrefsFragment> {
    }
  }
}
