/*
 * Dagger members injector for StandingsFragment, with a static helper that sets its resource
 * repository.
 */
package com.ixrora.ui.eventcard.standings;

import com.ixrora.util.ResourceRepository;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class StandingsFragment_MembersInjector implements MembersInjector<StandingsFragment>{
  // No members are injected by this injector.
  @Override
  public void injectMembers(StandingsFragment instance) {
  }

  /**
   * injectMembers does not call this; the field must be visible from this package for the direct
   * assignment to compile.
   */
  public static void injectResourceRepository(StandingsFragment instance, ResourceRepository resourceRepository) {
    instance.resourceRepository = resourceRepository;
  }
}
