package com.ixrora.ui.announcements;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class AnnouncementsActivityModule_ProvideFragmentNavigationControllerFactory implements Factory {
  @Override
  public final Object get() {
    // Not meant to be called; always fails with a NullPointerException.
    throw null;
  }
}
