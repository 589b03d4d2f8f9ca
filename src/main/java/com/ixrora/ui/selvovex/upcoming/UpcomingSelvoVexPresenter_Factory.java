/*
 * Creates UpcomingSelvoVexPresenter objects from the GetUpcomingRaces use case.
 */
package com.ixrora.ui.selvovex.upcoming;

import com.ixrora.domain.usecase.selvovex.GetUpcomingRaces;
import com.ixrora.domain.usecase.selvovex.GetUpcomingRaces_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class UpcomingSelvoVexPresenter_Factory implements Factory {
  public final Provider<GetUpcomingRaces> getUpcomingRacesProvider;

  /**
   * Takes the concrete GetUpcomingRaces factory but stores it as a Provider, which is all get()
   * uses. Each get() makes a new presenter.
   */
  public UpcomingSelvoVexPresenter_Factory(
      GetUpcomingRaces_Factory getUpcomingRacesProvider) {
    this.getUpcomingRacesProvider = getUpcomingRacesProvider;
  }

  @Override
  public final Object get() {
    return new UpcomingSelvoVexPresenter(getUpcomingRacesProvider.get());
  }
}
