/*
 * Factory for WebViewVideoActivityPresenter, tied to the activity module's companion. Its get()
 * ends in a NullPointerException via throw null and returns no presenter.
 */
package com.ixrora.ui.webviewvideo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WebViewVideoActivityModule_Companion_ProvidePresenterFactory implements Factory<WebViewVideoActivityPresenter> {
  @Override
  public WebViewVideoActivityPresenter get() {
    throw null;
  }
}
