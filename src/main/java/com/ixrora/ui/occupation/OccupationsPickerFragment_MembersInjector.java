/*
 * Members injector for OccupationsPickerFragment. Its injectMembers sets nothing, and the static
 * injectResourceRepository hands a repository to the fragment through its setter.
 */
package com.ixrora.ui.occupation;

import com.ixrora.util.ResourceRepository;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class OccupationsPickerFragment_MembersInjector implements MembersInjector<OccupationsPickerFragment> {
  @Override
  public void injectMembers(OccupationsPickerFragment instance) {
  }

  public static void injectResourceRepository(OccupationsPickerFragment instance, ResourceRepository resourceRepository) {
    instance.setResourceRepository(resourceRepository);
  }
}
