/*
 * Members injector for WebviewFragment whose injectMembers throws IllegalStateException on every
 * call, whatever instance is passed, including null.
 */
package com.ixrora.ui.webview;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WebviewFragment_MembersInjector implements MembersInjector<WebviewFragment> {
  @Override
  public void injectMembers(WebviewFragment instance) {
    throw new IllegalStateException();
  }
}
