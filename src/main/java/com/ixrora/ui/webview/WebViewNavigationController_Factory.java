/*
 * Factory type for WebViewNavigationController. Its get() raises NullPointerException via throw
 * null, so it never supplies an instance.
 */
package com.ixrora.ui.webview;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WebViewNavigationController_Factory implements Factory<WebViewNavigationController> {
  @Override
  public WebViewNavigationController get() {
    throw null;
  }
}
