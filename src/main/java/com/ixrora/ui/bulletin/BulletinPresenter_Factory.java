/*
 * Builds a BulletinPresenter in two stages: eleven dependencies go to the constructor, then three
 * more are written into fields reached through its BaseRefreshPresenter type. All fourteen
 * providers are stored at construction, and each is queried once per get() call. Every presenter
 * therefore receives whatever those providers hand out at that moment.
 */
package com.ixrora.ui.bulletin;

import com.ixrora.dialogs.RefreshDialog;
import com.ixrora.dialogs.factory.CustomDialogFactory;
import com.ixrora.domain.interactor.bulletin.BulletinChanges;
import com.ixrora.domain.usecase.bulletin.GetSportGroupHeadersUseCase;
import com.ixrora.domain.usecase.bulletin.GetSportGroupHeadersUseCase_Factory;
import com.ixrora.domain.usecase.bulletin.SportGroupDataStore;
import com.ixrora.domain.usecase.bulletin.SportGroupDataStore_Factory;
import com.ixrora.domain.usecase.cms.GetLatestPersonalizationAgreement;
import com.ixrora.domain.usecase.cms.GetLatestPersonalizationAgreement_Factory;
import com.ixrora.domain.usecase.login.SetPersonalConfirmationDetail;
import com.ixrora.domain.usecase.login.SetPersonalConfirmationDetail_Factory;
import com.ixrora.lifecycle.AppLifecycle;
import com.ixrora.session.SessionManager;
import com.ixrora.ui.base.refresh.BaseRefreshPresenter;
import com.ixrora.ui.betslip.BetManager;
import com.ixrora.ui.bulletin.mapper.GameListMapper;
import com.ixrora.util.AlerterHelper;
import com.ixrora.util.ResourceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BulletinPresenter_Factory implements Factory<BulletinPresenter> {
  public final Provider<GetLatestPersonalizationAgreement> getLatestPersonalizationAgreementProvider;

  public final Provider<CustomDialogFactory> customDialogFactoryProvider;

  public final Provider<AlerterHelper> alerterHelperProvider;

  public final Provider<GameListManager> gameListManagerProvider;

  public final Provider<GameListMapper> gameListMapperProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<SportGroupDataStore> sportGroupDataStoreProvider;

  public final Provider<GetSportGroupHeadersUseCase> getSportGroupHeadersUseCaseProvider;

  public final Provider<BetManager> betManagerProvider;

  public final Provider<BulletinChanges> bulletinChangesProvider;

  public final Provider<SetPersonalConfirmationDetail> setPersonalConfirmationDetailProvider;

  public final Provider<RefreshDialog> refreshDialogProvider;

  public final Provider<AppLifecycle> appLifecycleProvider;

  public final Provider<ResourceRepository> resourceRepositoryProvider;

  // Parameter order must match the field assignments below. Four parameters are concrete generated
  // factories for use cases and the sport group data store. The rest are raw Provider values
  // stored unchecked in typed fields, so a provider of the wrong type is detected only by a
  // ClassCastException inside get().
  public BulletinPresenter_Factory(
      GetLatestPersonalizationAgreement_Factory getLatestPersonalizationAgreementProvider,
      Provider customDialogFactoryProvider,
      Provider alerterHelperProvider,
      Provider gameListManagerProvider,
      Provider gameListMapperProvider,
      Provider sessionManagerProvider,
      SportGroupDataStore_Factory sportGroupDataStoreProvider,
      GetSportGroupHeadersUseCase_Factory getSportGroupHeadersUseCaseProvider,
      Provider betManagerProvider, Provider bulletinChangesProvider,
      SetPersonalConfirmationDetail_Factory setPersonalConfirmationDetailProvider,
      Provider refreshDialogProvider, Provider appLifecycleProvider,
      Provider resourceRepositoryProvider) {
    this.getLatestPersonalizationAgreementProvider = getLatestPersonalizationAgreementProvider;
    this.customDialogFactoryProvider = customDialogFactoryProvider;
    this.alerterHelperProvider = alerterHelperProvider;
    this.gameListManagerProvider = gameListManagerProvider;
    this.gameListMapperProvider = gameListMapperProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.sportGroupDataStoreProvider = sportGroupDataStoreProvider;
    this.getSportGroupHeadersUseCaseProvider = getSportGroupHeadersUseCaseProvider;
    this.betManagerProvider = betManagerProvider;
    this.bulletinChangesProvider = bulletinChangesProvider;
    this.setPersonalConfirmationDetailProvider = setPersonalConfirmationDetailProvider;
    this.refreshDialogProvider = refreshDialogProvider;
    this.appLifecycleProvider = appLifecycleProvider;
    this.resourceRepositoryProvider = resourceRepositoryProvider;
  }

  @Override
  public final BulletinPresenter get() {
    // The constructor receives the values of the first eleven providers in field order. The
    // refresh dialog, app lifecycle and resource repository are not passed, so this factory has
    // not yet assigned them while the constructor runs, and code there cannot rely on them.
    BaseRefreshPresenter instance = new BulletinPresenter(getLatestPersonalizationAgreementProvider.get(), customDialogFactoryProvider.get(), alerterHelperProvider.get(), gameListManagerProvider.get(), gameListMapperProvider.get(), sessionManagerProvider.get(), sportGroupDataStoreProvider.get(), getSportGroupHeadersUseCaseProvider.get(), betManagerProvider.get(), bulletinChangesProvider.get(), setPersonalConfirmationDetailProvider.get());
    // These three writes go through the BaseRefreshPresenter-typed reference, so the fields are
    // declared on that type or a supertype and must stay non-final and accessible from this class.
    instance.refreshDialog = refreshDialogProvider.get();
    instance.appLifecycle = appLifecycleProvider.get();
    instance.resourceRepository = resourceRepositoryProvider.get();
    // The cast back to BulletinPresenter cannot fail, since the object was created as one a few
    // lines above.
    return (BulletinPresenter) instance;
  }
}
