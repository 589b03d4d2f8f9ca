/*
 * Dagger factory that builds a WebViewFragmentPresenter around a SupportNavigationController taken
 * from a provider stored at construction.
 */
package com.ixrora.ui.webview;

import com.ixrora.ui.support.navigation.SupportNavigationController;
import com.ixrora.ui.support.navigation.SupportNavigationController_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WebViewFragmentPresenter_Factory implements Factory<WebViewFragmentPresenter> {
  public final Provider<SupportNavigationController> supportNavigationControllerProvider;

  // The parameter is typed as SupportNavigationController_Factory but stored in a Provider field,
  // so that class implements Provider<SupportNavigationController>.
  public WebViewFragmentPresenter_Factory(
      SupportNavigationController_Factory supportNavigationControllerProvider) {
    this.supportNavigationControllerProvider = supportNavigationControllerProvider;
  }

  @Override
  public WebViewFragmentPresenter get() {
    // Resolves the controller again on each call and wraps it in a new presenter.
    return new WebViewFragmentPresenter(supportNavigationControllerProvider.get());
  }
}
