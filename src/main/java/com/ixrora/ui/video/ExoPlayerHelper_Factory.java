/*
 * Dagger factory type for ExoPlayerHelper. Its get() never yields an instance, since throw null
 * raises NullPointerException on every call.
 */
package com.ixrora.ui.video;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExoPlayerHelper_Factory implements Factory<ExoPlayerHelper> {
  @Override
  public ExoPlayerHelper get() {
    throw null;
  }
}
