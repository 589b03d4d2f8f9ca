/*
 * Creates an empty argument Bundle; the constructor writes no keys into it.
 */
package com.ixrora.ui.livestream;

import android.os.Bundle;

public final class LiveStreamFragmentBuilder {
  public final Bundle args;

  public LiveStreamFragmentBuilder() {
    args = new Bundle();
  }

}
