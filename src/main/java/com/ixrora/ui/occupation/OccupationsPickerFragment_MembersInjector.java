package com.ixrora.ui.occupation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class OccupationsPickerFragment_MembersInjector implements MembersInjector<OccupationsPickerFragment> {
  @Override
  public void injectMembers(OccupationsPickerFragment instance) {
  }
}
