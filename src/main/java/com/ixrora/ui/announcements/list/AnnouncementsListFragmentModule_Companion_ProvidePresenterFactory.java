package com.ixrora.ui.announcements.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class AnnouncementsListFragmentModule_Companion_ProvidePresenterFactory implements Factory {
  @Override
  public final Object get() {
    // Not meant to be called; always fails with a NullPointerException.
    throw null;
  }
}
