/*
 * Factory type for WebViewVideoPlayerHelper that Dagger looks up through its Factory interface.
 */
package com.ixrora.ui.webviewvideo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class WebViewVideoPlayerHelper_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
