/*
 * Dagger factory that builds a WebViewVideoActivityPresenter from five plain providers: alert
 * dialog factory, resource repository, live-stream auth use case, navigator and session manager.
 * The providers are fixed at construction. They are read only inside get(), once each per call, in
 * the order the presenter constructor expects.
 */
package com.ixrora.ui.webviewvideo;

import com.ixrora.dialogs.factory.AlertDialogFactory;
import com.ixrora.domain.usecase.livestream.AuthLiveStreamPerform;
import com.ixrora.session.SessionManager;
import com.ixrora.util.ResourceRepository;
import com.ixrora.util.navigation.Navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WebViewVideoActivityPresenter_Factory implements Factory<WebViewVideoActivityPresenter> {
  public final Provider<AlertDialogFactory> alertDialogFactoryProvider;

  public final Provider<ResourceRepository> resourceRepositoryProvider;

  public final Provider<AuthLiveStreamPerform> authLiveStreamPerformProvider;

  public final Provider<Navigator> navigatorProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  // Every dependency here arrives as a plain Provider, with no concrete factory class among the
  // parameters, so any binding source of the right type can be wired in.
  public WebViewVideoActivityPresenter_Factory(
      Provider<AlertDialogFactory> alertDialogFactoryProvider,
      Provider<ResourceRepository> resourceRepositoryProvider,
      Provider<AuthLiveStreamPerform> authLiveStreamPerformProvider,
      Provider<Navigator> navigatorProvider, Provider<SessionManager> sessionManagerProvider) {
    this.alertDialogFactoryProvider = alertDialogFactoryProvider;
    this.resourceRepositoryProvider = resourceRepositoryProvider;
    this.authLiveStreamPerformProvider = authLiveStreamPerformProvider;
    this.navigatorProvider = navigatorProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public WebViewVideoActivityPresenter get() {
    // Each call yields a new presenter; the factory keeps no instance of its own.
    return new WebViewVideoActivityPresenter(alertDialogFactoryProvider.get(), resourceRepositoryProvider.get(), authLiveStreamPerformProvider.get(), navigatorProvider.get(), sessionManagerProvider.get());
  }
}
