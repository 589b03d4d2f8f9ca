/*
 * Dagger factory type for DisplayHelper whose get() returns nothing: throw null raises
 * NullPointerException on each call.
 */
package com.ixrora.ui.video;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DisplayHelper_Factory implements Factory<DisplayHelper> {
  @Override
  public DisplayHelper get() {
    throw null;
  }
}
