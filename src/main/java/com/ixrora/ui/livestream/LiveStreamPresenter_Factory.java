/*
 * Dagger factory for LiveStreamPresenter. It holds twenty-nine providers: twenty-six feed the
 * presenter constructor positionally, and the last three are written into fields of the finished
 * instance before it is returned. Thirteen of the inputs arrive as concrete use case factory
 * classes and the rest as plain Providers, all kept as Provider fields. Every get() reads each
 * provider once, so a new presenter is built per call and nothing is cached in the factory.
 */
package com.ixrora.ui.livestream;

import com.ixrora.analytics.AnalyticsManager;
import com.ixrora.data.cache.LocalStorage;
import com.ixrora.dialogs.RefreshDialog;
import com.ixrora.dialogs.factory.AlertDialogFactory;
import com.ixrora.dialogs.factory.CustomDialogFactory;
import com.ixrora.domain.usecase.livestream.AuthLiveStreamImg;
import com.ixrora.domain.usecase.livestream.AuthLiveStreamImg_Factory;
import com.ixrora.domain.usecase.livestream.AuthLiveStreamPerform;
import com.ixrora.domain.usecase.livestream.AuthLiveStreamPerform_Factory;
import com.ixrora.domain.usecase.livestream.AuthLiveStreamUnas;
import com.ixrora.domain.usecase.livestream.AuthLiveStreamUnas_Factory;
import com.ixrora.domain.usecase.livestream.GetBetRadarStream;
import com.ixrora.domain.usecase.livestream.GetBetRadarStream_Factory;
import com.ixrora.domain.usecase.livestream.GetImgStream;
import com.ixrora.domain.usecase.livestream.GetImgStream_Factory;
import com.ixrora.domain.usecase.livestream.GetInfrontStream;
import com.ixrora.domain.usecase.livestream.GetInfrontStream_Factory;
import com.ixrora.domain.usecase.livestream.GetLiveStreamHeaders;
import com.ixrora.domain.usecase.livestream.GetLiveStreamHeaders_Factory;
import com.ixrora.domain.usecase.livestream.GetPerformStream;
import com.ixrora.domain.usecase.livestream.GetPerformStream_Factory;
import com.ixrora.domain.usecase.livestream.GetTjkUrl;
import com.ixrora.domain.usecase.livestream.GetTjkUrl_Factory;
import com.ixrora.domain.usecase.livestream.GetUnasStream;
import com.ixrora.domain.usecase.livestream.GetUnasStream_Factory;
import com.ixrora.domain.usecase.user.CommercialAgreement;
import com.ixrora.domain.usecase.user.CommercialAgreement_Factory;
import com.ixrora.domain.usecase.user.GetContactPermissions;
import com.ixrora.domain.usecase.user.GetContactPermissions_Factory;
import com.ixrora.domain.usecase.user.PutContactPermissions;
import com.ixrora.domain.usecase.user.PutContactPermissions_Factory;
import com.ixrora.helper.ConnectivityHelper;
import com.ixrora.helper.interfaces.TabNavigationController;
import com.ixrora.lifecycle.AppLifecycle;
import com.ixrora.session.SessionManager;
import com.ixrora.ui.betslip.BetManager;
import com.ixrora.ui.bulletin.GameListManager;
import com.ixrora.ui.home.HomeNavigationController;
import com.ixrora.util.AlerterHelper;
import com.ixrora.util.ResourceRepository;
import com.ixrora.util.navigation.Navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LiveStreamPresenter_Factory implements Factory<LiveStreamPresenter> {
  /**
   * Read first; its value is the presenter's first constructor argument.
   */
  public final Provider<LiveStreamManager> liveStreamManagerProvider;

  /**
   * Second constructor argument; the session manager goes to the presenter directly rather than
   * through a field.
   */
  public final Provider<SessionManager> sessionManagerProvider;

  /**
   * Third constructor argument; like the others it is read afresh on every get().
   */
  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public final Provider<Navigator> navigatorProvider;

  /**
   * This and the following providers through getTjkUrlProvider are filled from concrete *_Factory
   * instances in the constructor, except betManagerProvider, which is a plain Provider.
   */
  public final Provider<GetLiveStreamHeaders> getLiveStreamHeadersProvider;

  public final Provider<AuthLiveStreamUnas> authLiveStreamUnasProvider;

  public final Provider<AuthLiveStreamPerform> authLiveStreamPerformProvider;

  public final Provider<AuthLiveStreamImg> authLiveStreamImgProvider;

  public final Provider<GetBetRadarStream> getBetRadarStreamProvider;

  public final Provider<GetImgStream> getImgStreamProvider;

  public final Provider<GetUnasStream> getUnasStreamProvider;

  public final Provider<GetInfrontStream> getInfrontStreamProvider;

  /**
   * Sits between the stream use cases; its value is the thirteenth constructor argument, so moving
   * it shifts every later position.
   */
  public final Provider<BetManager> betManagerProvider;

  public final Provider<GetPerformStream> getPerformStreamProvider;

  public final Provider<GetTjkUrl> getTjkUrlProvider;

  /**
   * Typed as the TabNavigationController interface; whichever implementation the binding supplies
   * is passed as argument sixteen.
   */
  public final Provider<TabNavigationController> tabNavigationControllerProvider;

  public final Provider<ConnectivityHelper> connectivityHelperProvider;

  public final Provider<LocalStorage> localStorageProvider;

  /**
   * Dialog inputs are split: this factory and customDialogFactory go to the constructor, while
   * refreshDialogProvider is injected afterward as a field.
   */
  public final Provider<AlertDialogFactory> alertDialogFactoryProvider;

  public final Provider<HomeNavigationController> homeNavigationControllerProvider;

  /**
   * Filled from CommercialAgreement_Factory; it and the two contact permission providers below are
   * the only concrete factory inputs taken from the user use cases.
   */
  public final Provider<CommercialAgreement> commercialAgreementProvider;

  public final Provider<CustomDialogFactory> customDialogFactoryProvider;

  public final Provider<GetContactPermissions> getContactPermissionsProvider;

  public final Provider<PutContactPermissions> putContactPermissionsProvider;

  /**
   * Twenty-fifth constructor argument, immediately before gameListManager.
   */
  public final Provider<AlerterHelper> alerterHelperProvider;

  /**
   * Last constructor input: its value is the twenty-sixth argument.
   */
  public final Provider<GameListManager> gameListManagerProvider;

  /**
   * First of three providers not passed to the constructor; its value is assigned to the
   * presenter's refreshDialog field after construction.
   */
  public final Provider<RefreshDialog> refreshDialogProvider;

  /**
   * Assigned to the appLifecycle field once the presenter exists.
   */
  public final Provider<AppLifecycle> appLifecycleProvider;

  /**
   * Assigned last, to the resourceRepository field, just before the instance is returned.
   */
  public final Provider<ResourceRepository> resourceRepositoryProvider;

  /**
   * The twenty-nine parameters map one-to-one onto the fields in the same order; thirteen are
   * concrete factory types, so callers cannot substitute other Provider implementations in those
   * slots.
   */
  public LiveStreamPresenter_Factory(Provider<LiveStreamManager> liveStreamManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<Navigator> navigatorProvider,
      GetLiveStreamHeaders_Factory getLiveStreamHeadersProvider,
      AuthLiveStreamUnas_Factory authLiveStreamUnasProvider,
      AuthLiveStreamPerform_Factory authLiveStreamPerformProvider,
      AuthLiveStreamImg_Factory authLiveStreamImgProvider,
      GetBetRadarStream_Factory getBetRadarStreamProvider,
      GetImgStream_Factory getImgStreamProvider, GetUnasStream_Factory getUnasStreamProvider,
      GetInfrontStream_Factory getInfrontStreamProvider, Provider<BetManager> betManagerProvider,
      GetPerformStream_Factory getPerformStreamProvider, GetTjkUrl_Factory getTjkUrlProvider,
      Provider<TabNavigationController> tabNavigationControllerProvider,
      Provider<ConnectivityHelper> connectivityHelperProvider,
      Provider<LocalStorage> localStorageProvider,
      Provider<AlertDialogFactory> alertDialogFactoryProvider,
      Provider<HomeNavigationController> homeNavigationControllerProvider,
      CommercialAgreement_Factory commercialAgreementProvider,
      Provider<CustomDialogFactory> customDialogFactoryProvider,
      GetContactPermissions_Factory getContactPermissionsProvider,
      PutContactPermissions_Factory putContactPermissionsProvider,
      Provider<AlerterHelper> alerterHelperProvider,
      Provider<GameListManager> gameListManagerProvider,
      Provider<RefreshDialog> refreshDialogProvider, Provider<AppLifecycle> appLifecycleProvider,
      Provider<ResourceRepository> resourceRepositoryProvider) {
    // Assignments only store references; no provider is queried until get() runs.
    this.liveStreamManagerProvider = liveStreamManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.navigatorProvider = navigatorProvider;
    this.getLiveStreamHeadersProvider = getLiveStreamHeadersProvider;
    this.authLiveStreamUnasProvider = authLiveStreamUnasProvider;
    this.authLiveStreamPerformProvider = authLiveStreamPerformProvider;
    this.authLiveStreamImgProvider = authLiveStreamImgProvider;
    this.getBetRadarStreamProvider = getBetRadarStreamProvider;
    this.getImgStreamProvider = getImgStreamProvider;
    this.getUnasStreamProvider = getUnasStreamProvider;
    this.getInfrontStreamProvider = getInfrontStreamProvider;
    this.betManagerProvider = betManagerProvider;
    this.getPerformStreamProvider = getPerformStreamProvider;
    this.getTjkUrlProvider = getTjkUrlProvider;
    this.tabNavigationControllerProvider = tabNavigationControllerProvider;
    this.connectivityHelperProvider = connectivityHelperProvider;
    this.localStorageProvider = localStorageProvider;
    this.alertDialogFactoryProvider = alertDialogFactoryProvider;
    this.homeNavigationControllerProvider = homeNavigationControllerProvider;
    this.commercialAgreementProvider = commercialAgreementProvider;
    this.customDialogFactoryProvider = customDialogFactoryProvider;
    this.getContactPermissionsProvider = getContactPermissionsProvider;
    this.putContactPermissionsProvider = putContactPermissionsProvider;
    this.alerterHelperProvider = alerterHelperProvider;
    this.gameListManagerProvider = gameListManagerProvider;
    this.refreshDialogProvider = refreshDialogProvider;
    this.appLifecycleProvider = appLifecycleProvider;
    this.resourceRepositoryProvider = resourceRepositoryProvider;
  }

  /**
   * Work proceeds in three steps: construct with twenty-six values, assign the three late fields
   * in declaration order, then return; a provider that throws aborts the call before any later
   * provider is read.
   */
  @Override
  public LiveStreamPresenter get() {
    // The twenty-six values are passed positionally, so this list must follow the presenter
    // constructor exactly; e.g. tabNavigationController is sixteenth, localStorage eighteenth and
    // gameListManager twenty-sixth.
    LiveStreamPresenter instance = new LiveStreamPresenter(liveStreamManagerProvider.get(), sessionManagerProvider.get(), analyticsManagerProvider.get(), navigatorProvider.get(), getLiveStreamHeadersProvider.get(), authLiveStreamUnasProvider.get(), authLiveStreamPerformProvider.get(), authLiveStreamImgProvider.get(), getBetRadarStreamProvider.get(), getImgStreamProvider.get(), getUnasStreamProvider.get(), getInfrontStreamProvider.get(), betManagerProvider.get(), getPerformStreamProvider.get(), getTjkUrlProvider.get(), tabNavigationControllerProvider.get(), connectivityHelperProvider.get(), localStorageProvider.get(), alertDialogFactoryProvider.get(), homeNavigationControllerProvider.get(), commercialAgreementProvider.get(), customDialogFactoryProvider.get(), getContactPermissionsProvider.get(), putContactPermissionsProvider.get(), alerterHelperProvider.get(), gameListManagerProvider.get());
    // base presenter members are injected after construction
    instance.refreshDialog = refreshDialogProvider.get();
    // Because these three fields are set after the constructor returns, code running inside the
    // presenter constructor cannot rely on this factory having filled them yet.
    instance.appLifecycle = appLifecycleProvider.get();
    instance.resourceRepository = resourceRepositoryProvider.get();
    // The returned presenter has all three late fields assigned; the factory keeps no reference to
    // it.
    return instance;
  }
}
