/*
 * Dagger factory for OccupationPickerPresenter that holds five providers. Each get() call asks
 * every provider for an instance and passes the results to a new presenter in a fixed order. The
 * static create method takes the same arguments as the constructor, so callers can use either one.
 */
package com.ixrora.ui.occupation;

import com.ixrora.domain.usecase.register.GetOccupations;
import com.ixrora.domain.usecase.register.GetOccupations_Factory;
import com.ixrora.domain.usecase.user.PutOccupation;
import com.ixrora.domain.usecase.user.PutOccupation_Factory;
import com.ixrora.session.SessionManager;
import com.ixrora.util.AlerterHelper;
import com.ixrora.util.ResourceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class OccupationPickerPresenter_Factory implements Factory<OccupationPickerPresenter> {
  public final Provider<GetOccupations> getOccupationsProvider;

  public final Provider<PutOccupation> putOccupationProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<AlerterHelper> alerterHelperProvider;

  public final Provider<ResourceRepository> resourceRepositoryProvider;

  /**
   * The first two parameters are concrete use-case factories that implement Provider, and the last
   * three are raw Provider values, so their element types are not checked here.
   */
  public OccupationPickerPresenter_Factory(GetOccupations_Factory getOccupationsProvider,
      PutOccupation_Factory putOccupationProvider,
      Provider sessionManagerProvider,
      Provider alerterHelperProvider,
      Provider resourceRepositoryProvider) {
    this.getOccupationsProvider = getOccupationsProvider;
    this.putOccupationProvider = putOccupationProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.alerterHelperProvider = alerterHelperProvider;
    this.resourceRepositoryProvider = resourceRepositoryProvider;
  }

  public static OccupationPickerPresenter_Factory create(
      GetOccupations_Factory getOccupationsProvider,
      PutOccupation_Factory putOccupationProvider,
      Provider sessionManagerProvider,
      Provider alerterHelperProvider,
      Provider resourceRepositoryProvider) {
    return new OccupationPickerPresenter_Factory(getOccupationsProvider, putOccupationProvider, sessionManagerProvider, alerterHelperProvider, resourceRepositoryProvider);
  }

  @Override
  public final OccupationPickerPresenter get() {
    // The argument order must match the presenter constructor: the occupation use cases first,
    // then the session manager, the alerter helper and the resource repository.
    return new OccupationPickerPresenter(getOccupationsProvider.get(), putOccupationProvider.get(), sessionManagerProvider.get(), alerterHelperProvider.get(), resourceRepositoryProvider.get());
  }
}
