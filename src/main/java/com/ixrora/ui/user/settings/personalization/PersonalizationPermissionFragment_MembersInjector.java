/*
 * Members injector for PersonalizationPermissionFragment; injectMembers performs no assignments,
 * so it needs no providers and running it at any point has no effect.
 */
package com.ixrora.ui.user.settings.personalization;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class PersonalizationPermissionFragment_MembersInjector implements MembersInjector<PersonalizationPermissionFragment> {
  public PersonalizationPermissionFragment_MembersInjector() {
  }

  @Override
  public void injectMembers(PersonalizationPermissionFragment instance) {
  }
}
