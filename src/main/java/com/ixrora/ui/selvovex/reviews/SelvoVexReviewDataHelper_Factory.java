/*
 * Hands out new SelvoVexReviewDataHelper objects from one shared factory instance, since the
 * helper takes no dependencies.
 */
package com.ixrora.ui.selvovex.reviews;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class SelvoVexReviewDataHelper_Factory implements Factory {
  public static SelvoVexReviewDataHelper_Factory create() {
    // INSTANCE is built when the holder class is first initialized; each get() still returns a new
    // helper.
    return InstanceHolder.INSTANCE;
  }

  @Override
  public final Object get() {
    return new SelvoVexReviewDataHelper();
  }

  public static final class InstanceHolder {
    public static final SelvoVexReviewDataHelper_Factory INSTANCE = new SelvoVexReviewDataHelper_Factory();
  }
}
