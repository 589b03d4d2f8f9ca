/*
 * Dagger module that declares a subcomponent whose factory builds AndroidInjector instances for
 * NotificationService, through which that service gets injected.
 */
package com.ixrora.injection.module;

import com.ixrora.messaging.NotificationService;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class MessagingModule_ContributeNotificationService {
  @Subcomponent
  public interface NotificationServiceSubcomponent extends AndroidInjector<NotificationService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NotificationService> {}
  }
}
