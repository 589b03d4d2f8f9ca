/*
 * Creates UpcomingSelvoVexPagePresenter objects, each with a mapper drawn from the
 * UpcomingRacesMapper factory.
 */
package com.ixrora.ui.selvovex.upcoming.page;

import com.ixrora.ui.selvovex.upcoming.UpcomingRacesMapper;
import com.ixrora.ui.selvovex.upcoming.UpcomingRacesMapper_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class UpcomingSelvoVexPagePresenter_Factory implements Factory {
  public final Provider<UpcomingRacesMapper> upcomingRacesMapperProvider;

  /**
   * Accepts the concrete mapper factory. That factory builds a new mapper on each get(), so every
   * page presenter receives its own mapper.
   */
  public UpcomingSelvoVexPagePresenter_Factory(
      UpcomingRacesMapper_Factory upcomingRacesMapperProvider) {
    this.upcomingRacesMapperProvider = upcomingRacesMapperProvider;
  }

  @Override
  public final Object get() {
    return new UpcomingSelvoVexPagePresenter(upcomingRacesMapperProvider.get());
  }
}
