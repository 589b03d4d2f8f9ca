package com.ixrora.ui.eventcard.smartfacts;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class SmartFactsFragment_MembersInjector implements MembersInjector<SmartFactsFragment>{
  // No members are injected by this injector.
  @Override
  public void injectMembers(SmartFactsFragment instance) {
  }
}
