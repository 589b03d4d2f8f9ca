/*
 * Dagger Factory that builds a PlayPresenter from eight dependencies, each held as a Provider
 * field. Only the active-draw-info use case comes in as its concrete factory type; the other seven
 * are raw Provider arguments. Each get() pulls one instance from every provider and hands them to
 * the presenter in constructor order.
 */
package com.ixrora.ui.pools.play;

import com.ixrora.data.repository.cmsconfig.CmsConfigDataRepository;
import com.ixrora.dialogs.factory.AlertDialogFactory;
import com.ixrora.domain.usecase.pools.GetPoolsActiveDrawInfo;
import com.ixrora.domain.usecase.pools.GetPoolsActiveDrawInfo_Factory;
import com.ixrora.session.SessionManager;
import com.ixrora.ui.pools.PoolsManager;
import com.ixrora.util.AlerterHelper;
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
public final class PlayPresenter_Factory implements Factory {
  public final Provider<Navigator> navigatorProvider;

  public final Provider<PoolsManager> poolsManagerProvider;

  public final Provider<AlertDialogFactory> alertDialogFactoryProvider;

  public final Provider<GetPoolsActiveDrawInfo> getPoolsActiveDrawInfoProvider;

  public final Provider<ResourceRepository> resourceRepositoryProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<AlerterHelper> alerterHelperProvider;

  public final Provider<CmsConfigDataRepository> cmsConfigDataRepositoryProvider;

  // The raw Provider arguments are stored into typed fields through an unchecked conversion, which
  // the class-level SuppressWarnings silences. A mismatched binding therefore shows up only as a
  // cast failure when get() reads that provider.
  public PlayPresenter_Factory(
      Provider navigatorProvider,
      Provider poolsManagerProvider,
      Provider alertDialogFactoryProvider,
      GetPoolsActiveDrawInfo_Factory getPoolsActiveDrawInfoProvider,
      Provider resourceRepositoryProvider,
      Provider sessionManagerProvider,
      Provider alerterHelperProvider,
      Provider cmsConfigDataRepositoryProvider) {
    this.navigatorProvider = navigatorProvider;
    this.poolsManagerProvider = poolsManagerProvider;
    this.alertDialogFactoryProvider = alertDialogFactoryProvider;
    this.getPoolsActiveDrawInfoProvider = getPoolsActiveDrawInfoProvider;
    this.resourceRepositoryProvider = resourceRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.alerterHelperProvider = alerterHelperProvider;
    this.cmsConfigDataRepositoryProvider = cmsConfigDataRepositoryProvider;
  }

  // The providers are queried on every call, so two presenters share a dependency only when its
  // provider returns the same object. The argument order must follow the PlayPresenter
  // constructor.
  @Override
  public final Object get() {
    return new PlayPresenter(
        navigatorProvider.get(),
        poolsManagerProvider.get(),
        alertDialogFactoryProvider.get(),
        getPoolsActiveDrawInfoProvider.get(),
        resourceRepositoryProvider.get(),
        sessionManagerProvider.get(),
        alerterHelperProvider.get(),
        cmsConfigDataRepositoryProvider.get());
  }
}
