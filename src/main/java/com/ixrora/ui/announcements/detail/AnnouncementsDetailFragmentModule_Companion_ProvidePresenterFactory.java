package com.ixrora.ui.announcements.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class AnnouncementsDetailFragmentModule_Companion_ProvidePresenterFactory implements Factory {
  @Override
  public final Object get() {
    // Not meant to be called; always fails with a NullPointerException.
    throw null;
  }
}
