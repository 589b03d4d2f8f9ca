/*
 * Builds MatchCardLiveStreamPresenter objects for the Dagger graph from twenty-two dependency
 * sources, one final field each. Eleven of these sources arrive as Provider values from the graph,
 * and eleven arrive as concrete use case factories for the stream and user use cases. The
 * constructor only stores these sources and resolves none of them. The dependencies are resolved
 * only when get() runs: it asks each source for its value and hands all twenty-two values to the
 * presenter constructor. A maintainer adding a presenter dependency must add a field, a
 * constructor parameter, an assignment and a get() argument in the matching position.
 */
package com.ixrora.ui.eventcard.header.livestream;

import com.ixrora.analytics.AnalyticsManager;
import com.ixrora.data.cache.LocalStorage;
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
import com.ixrora.domain.usecase.livestream.GetPerformStream;
import com.ixrora.domain.usecase.livestream.GetPerformStream_Factory;
import com.ixrora.domain.usecase.livestream.GetUnasStream;
import com.ixrora.domain.usecase.livestream.GetUnasStream_Factory;
import com.ixrora.domain.usecase.user.CommercialAgreement;
import com.ixrora.domain.usecase.user.CommercialAgreement_Factory;
import com.ixrora.domain.usecase.user.GetContactPermissions;
import com.ixrora.domain.usecase.user.GetContactPermissions_Factory;
import com.ixrora.domain.usecase.user.PutContactPermissions;
import com.ixrora.domain.usecase.user.PutContactPermissions_Factory;
import com.ixrora.helper.ConnectivityHelper;
import com.ixrora.session.SessionManager;
import com.ixrora.ui.betslip.BetManager;
import com.ixrora.ui.eventcard.header.EventStatsHelper;
import com.ixrora.util.AlerterHelper;
import com.ixrora.util.ResourceRepository;
import com.ixrora.util.navigation.Navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MatchCardLiveStreamPresenter_Factory implements Factory<MatchCardLiveStreamPresenter> {
  /**
   * No field is queried until get() runs, so creating this factory creates none of the presenter's
   * dependencies.
   */
  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public final Provider<Navigator> navigatorProvider;

  public final Provider<BetManager> betManagerProvider;

  /**
   * The eight stream-related fields from here through getInfrontStreamProvider are declared as
   * Provider, but the constructor fills them with concrete use case factories.
   */
  public final Provider<AuthLiveStreamUnas> authLiveStreamUnasProvider;

  public final Provider<AuthLiveStreamImg> authLiveStreamImgProvider;

  public final Provider<GetImgStream> getImgStreamProvider;

  public final Provider<AuthLiveStreamPerform> authLiveStreamPerformProvider;

  public final Provider<GetBetRadarStream> getBetRadarStreamProvider;

  public final Provider<GetUnasStream> getUnasStreamProvider;

  public final Provider<GetPerformStream> getPerformStreamProvider;

  public final Provider<GetInfrontStream> getInfrontStreamProvider;

  /**
   * From here through alerterHelperProvider the sources are plain graph Providers, except the
   * three user use cases, which also arrive as concrete factories.
   */
  public final Provider<LocalStorage> localStorageProvider;

  public final Provider<ConnectivityHelper> connectivityHelperProvider;

  public final Provider<AlertDialogFactory> alertDialogFactoryProvider;

  public final Provider<ResourceRepository> resourceRepositoryProvider;

  public final Provider<EventStatsHelper> eventStatsHelperProvider;

  public final Provider<CommercialAgreement> commercialAgreementProvider;

  public final Provider<CustomDialogFactory> customDialogFactoryProvider;

  public final Provider<GetContactPermissions> getContactPermissionsProvider;

  public final Provider<PutContactPermissions> putContactPermissionsProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<AlerterHelper> alerterHelperProvider;

  /**
   * Eleven parameters are typed as concrete _Factory classes rather than Provider. They can be
   * stored in Provider fields because Dagger's Factory interface extends Provider. The parameter
   * order here is the same order in which get() passes the resolved values on.
   */
  public MatchCardLiveStreamPresenter_Factory(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Navigator> navigatorProvider, Provider<BetManager> betManagerProvider,
      AuthLiveStreamUnas_Factory authLiveStreamUnasProvider,
      AuthLiveStreamImg_Factory authLiveStreamImgProvider,
      GetImgStream_Factory getImgStreamProvider,
      AuthLiveStreamPerform_Factory authLiveStreamPerformProvider,
      GetBetRadarStream_Factory getBetRadarStreamProvider,
      GetUnasStream_Factory getUnasStreamProvider,
      GetPerformStream_Factory getPerformStreamProvider,
      GetInfrontStream_Factory getInfrontStreamProvider,
      Provider<LocalStorage> localStorageProvider,
      Provider<ConnectivityHelper> connectivityHelperProvider,
      Provider<AlertDialogFactory> alertDialogFactoryProvider,
      Provider<ResourceRepository> resourceRepositoryProvider,
      Provider<EventStatsHelper> eventStatsHelperProvider,
      CommercialAgreement_Factory commercialAgreementProvider,
      Provider<CustomDialogFactory> customDialogFactoryProvider,
      GetContactPermissions_Factory getContactPermissionsProvider,
      PutContactPermissions_Factory putContactPermissionsProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<AlerterHelper> alerterHelperProvider) {
    // Each assignment matches one parameter. Every field is final, so each one must be set exactly
    // once in this constructor or the class will not compile.
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.navigatorProvider = navigatorProvider;
    this.betManagerProvider = betManagerProvider;
    this.authLiveStreamUnasProvider = authLiveStreamUnasProvider;
    this.authLiveStreamImgProvider = authLiveStreamImgProvider;
    this.getImgStreamProvider = getImgStreamProvider;
    this.authLiveStreamPerformProvider = authLiveStreamPerformProvider;
    this.getBetRadarStreamProvider = getBetRadarStreamProvider;
    this.getUnasStreamProvider = getUnasStreamProvider;
    this.getPerformStreamProvider = getPerformStreamProvider;
    this.getInfrontStreamProvider = getInfrontStreamProvider;
    this.localStorageProvider = localStorageProvider;
    this.connectivityHelperProvider = connectivityHelperProvider;
    this.alertDialogFactoryProvider = alertDialogFactoryProvider;
    this.resourceRepositoryProvider = resourceRepositoryProvider;
    this.eventStatsHelperProvider = eventStatsHelperProvider;
    this.commercialAgreementProvider = commercialAgreementProvider;
    this.customDialogFactoryProvider = customDialogFactoryProvider;
    this.getContactPermissionsProvider = getContactPermissionsProvider;
    this.putContactPermissionsProvider = putContactPermissionsProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.alerterHelperProvider = alerterHelperProvider;
  }

  /**
   * Each call resolves all twenty-two sources again and returns a new presenter, so two calls give
   * two distinct presenters. Whether the dependencies inside those presenters are shared depends
   * on how each source is bound.
   */
  @Override
  public MatchCardLiveStreamPresenter get() {
    // The arguments are resolved left to right in the presenter constructor's parameter order. If
    // one source throws, no presenter is created.
    return new MatchCardLiveStreamPresenter(analyticsManagerProvider.get(), navigatorProvider.get(), betManagerProvider.get(), authLiveStreamUnasProvider.get(), authLiveStreamImgProvider.get(), getImgStreamProvider.get(), authLiveStreamPerformProvider.get(), getBetRadarStreamProvider.get(), getUnasStreamProvider.get(), getPerformStreamProvider.get(), getInfrontStreamProvider.get(), localStorageProvider.get(), connectivityHelperProvider.get(), alertDialogFactoryProvider.get(), resourceRepositoryProvider.get(), eventStatsHelperProvider.get(), commercialAgreementProvider.get(), customDialogFactoryProvider.get(), getContactPermissionsProvider.get(), putContactPermissionsProvider.get(), sessionManagerProvider.get(), alerterHelperProvider.get());
  }
}
