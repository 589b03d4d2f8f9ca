/*
 * Dagger factory that assembles a TribuneCreateUserPresenter from eighteen providers. They cover
 * user creation and renaming, avatar upload and deletion, agreement lookups, dialogs, alerts,
 * navigation, analytics, the session and Gson. The constructor, or the static create method that
 * forwards to it, only stores the providers, and nothing is resolved until get() runs. get()
 * resolves seventeen of them into the presenter's constructor. It then sets the remaining Gson
 * provider on the new instance as a field, so construction and field assignment always happen in
 * that order within one call.
 */
package com.ixrora.ui.tribune.createuser;

import com.ixrora.analytics.AnalyticsManager;
import com.ixrora.data.serialization.GsonProvider;
import com.ixrora.dialogs.factory.AlertDialogFactory;
import com.ixrora.dialogs.factory.CustomDialogFactory;
import com.ixrora.domain.usecase.cms.GetLatestTribuneKVKKAgreement;
import com.ixrora.domain.usecase.cms.GetLatestTribuneKVKKAgreement_Factory;
import com.ixrora.domain.usecase.cms.GetLatestTribuneTermsOfUseAgreement;
import com.ixrora.domain.usecase.cms.GetLatestTribuneTermsOfUseAgreement_Factory;
import com.ixrora.domain.usecase.tribune.ChangeUserName;
import com.ixrora.domain.usecase.tribune.ChangeUserName_Factory;
import com.ixrora.domain.usecase.tribune.CreateUser;
import com.ixrora.domain.usecase.tribune.CreateUser_Factory;
import com.ixrora.domain.usecase.tribune.DeleteTribuneAvatar;
import com.ixrora.domain.usecase.tribune.DeleteTribuneAvatar_Factory;
import com.ixrora.domain.usecase.tribune.GetUser;
import com.ixrora.domain.usecase.tribune.GetUser_Factory;
import com.ixrora.domain.usecase.tribune.MaskUserName;
import com.ixrora.domain.usecase.tribune.MaskUserName_Factory;
import com.ixrora.domain.usecase.tribune.ReadKVKK;
import com.ixrora.domain.usecase.tribune.ReadKVKK_Factory;
import com.ixrora.domain.usecase.tribune.UploadTribuneAvatar;
import com.ixrora.domain.usecase.tribune.UploadTribuneAvatar_Factory;
import com.ixrora.session.SessionManager;
import com.ixrora.ui.tribune.TribuneManager;
import com.ixrora.ui.tribune.navigation.TribuneNavigationController;
import com.ixrora.util.AlerterHelper;
import com.ixrora.util.ResourceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class TribuneCreateUserPresenter_Factory implements Factory<TribuneCreateUserPresenter> {
  /**
   * Several fields are declared as plain Provider, but the constructor receives generated use-case
   * factories such as CreateUser_Factory. The assignment compiles because those factories are
   * providers of their use case, so get() can resolve every dependency the same way.
   */
  public final Provider<CreateUser> createUserProvider;

  public final Provider<TribuneManager> tribuneManagerProvider;

  public final Provider<AlerterHelper> alerterHelperProvider;

  public final Provider<ChangeUserName> changeUserNameProvider;

  public final Provider<MaskUserName> maskUserNameProvider;

  public final Provider<GetUser> getUserProvider;

  public final Provider<ResourceRepository> resourceRepositoryProvider;

  public final Provider<AlertDialogFactory> alertDialogFactoryProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<UploadTribuneAvatar> uploadTribuneAvatarProvider;

  public final Provider<DeleteTribuneAvatar> deleteTribuneAvatarProvider;

  public final Provider<CustomDialogFactory> customDialogFactoryProvider;

  public final Provider<ReadKVKK> readKVKKProvider;

  public final Provider<GetLatestTribuneKVKKAgreement> getLatestTribuneKVKKAgreementProvider;

  public final Provider<TribuneNavigationController> tribuneNavigationControllerProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public final Provider<GetLatestTribuneTermsOfUseAgreement> getLatestTribuneTermsOfUseAgreementProvider;

  /**
   * The only dependency not passed to the presenter's constructor. get() writes it into the
   * presenter's gsonProvider field once the instance exists.
   */
  public final Provider<GsonProvider> gsonProvider;

  /**
   * Parameter order here must match create(), which forwards its arguments by position. The seven
   * use-case parameters take concrete factory types, so a plain Provider cannot be passed for
   * them.
   */
  public TribuneCreateUserPresenter_Factory(CreateUser_Factory createUserProvider,
      Provider<TribuneManager> tribuneManagerProvider,
      Provider<AlerterHelper> alerterHelperProvider,
      ChangeUserName_Factory changeUserNameProvider,
      MaskUserName_Factory maskUserNameProvider, GetUser_Factory getUserProvider,
      Provider<ResourceRepository> resourceRepositoryProvider,
      Provider<AlertDialogFactory> alertDialogFactoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      UploadTribuneAvatar_Factory uploadTribuneAvatarProvider,
      DeleteTribuneAvatar_Factory deleteTribuneAvatarProvider,
      Provider<CustomDialogFactory> customDialogFactoryProvider, ReadKVKK_Factory readKVKKProvider,
      GetLatestTribuneKVKKAgreement_Factory getLatestTribuneKVKKAgreementProvider,
      Provider<TribuneNavigationController> tribuneNavigationControllerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      GetLatestTribuneTermsOfUseAgreement_Factory getLatestTribuneTermsOfUseAgreementProvider,
      Provider<GsonProvider> gsonProvider) {
    this.createUserProvider = createUserProvider;
    this.tribuneManagerProvider = tribuneManagerProvider;
    this.alerterHelperProvider = alerterHelperProvider;
    this.changeUserNameProvider = changeUserNameProvider;
    this.maskUserNameProvider = maskUserNameProvider;
    this.getUserProvider = getUserProvider;
    this.resourceRepositoryProvider = resourceRepositoryProvider;
    this.alertDialogFactoryProvider = alertDialogFactoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.uploadTribuneAvatarProvider = uploadTribuneAvatarProvider;
    this.deleteTribuneAvatarProvider = deleteTribuneAvatarProvider;
    this.customDialogFactoryProvider = customDialogFactoryProvider;
    this.readKVKKProvider = readKVKKProvider;
    this.getLatestTribuneKVKKAgreementProvider = getLatestTribuneKVKKAgreementProvider;
    this.tribuneNavigationControllerProvider = tribuneNavigationControllerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.getLatestTribuneTermsOfUseAgreementProvider = getLatestTribuneTermsOfUseAgreementProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public final TribuneCreateUserPresenter get() {
    // Arguments are resolved left to right in the order the presenter's constructor declares them.
    // Each call yields a new presenter, and if any provider throws, no presenter is returned.
    TribuneCreateUserPresenter instance = new TribuneCreateUserPresenter(createUserProvider.get(), tribuneManagerProvider.get(), alerterHelperProvider.get(), changeUserNameProvider.get(), maskUserNameProvider.get(), getUserProvider.get(), resourceRepositoryProvider.get(), alertDialogFactoryProvider.get(), sessionManagerProvider.get(), uploadTribuneAvatarProvider.get(), deleteTribuneAvatarProvider.get(), customDialogFactoryProvider.get(), readKVKKProvider.get(), getLatestTribuneKVKKAgreementProvider.get(), tribuneNavigationControllerProvider.get(), analyticsManagerProvider.get(), getLatestTribuneTermsOfUseAgreementProvider.get());
    // This is assigned only after the constructor returns. Code in the presenter's constructor, or
    // anything it calls, therefore runs before this field is set and must not depend on it.
    instance.gsonProvider = gsonProvider.get();
    return instance;
  }

  /**
   * Static entry point that takes the same eighteen arguments in the same order as the constructor
   * and only wraps them in a new factory. It resolves no provider itself.
   */
  public static TribuneCreateUserPresenter_Factory create(
      CreateUser_Factory createUserProvider, Provider<TribuneManager> tribuneManagerProvider,
      Provider<AlerterHelper> alerterHelperProvider,
      ChangeUserName_Factory changeUserNameProvider,
      MaskUserName_Factory maskUserNameProvider, GetUser_Factory getUserProvider,
      Provider<ResourceRepository> resourceRepositoryProvider,
      Provider<AlertDialogFactory> alertDialogFactoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      UploadTribuneAvatar_Factory uploadTribuneAvatarProvider,
      DeleteTribuneAvatar_Factory deleteTribuneAvatarProvider,
      Provider<CustomDialogFactory> customDialogFactoryProvider, ReadKVKK_Factory readKVKKProvider,
      GetLatestTribuneKVKKAgreement_Factory getLatestTribuneKVKKAgreementProvider,
      Provider<TribuneNavigationController> tribuneNavigationControllerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      GetLatestTribuneTermsOfUseAgreement_Factory getLatestTribuneTermsOfUseAgreementProvider,
      Provider<GsonProvider> gsonProvider) {
    return new TribuneCreateUserPresenter_Factory(createUserProvider, tribuneManagerProvider, alerterHelperProvider, changeUserNameProvider, maskUserNameProvider, getUserProvider, resourceRepositoryProvider, alertDialogFactoryProvider, sessionManagerProvider, uploadTribuneAvatarProvider, deleteTribuneAvatarProvider, customDialogFactoryProvider, readKVKKProvider, getLatestTribuneKVKKAgreementProvider, tribuneNavigationControllerProvider, analyticsManagerProvider, getLatestTribuneTermsOfUseAgreementProvider, gsonProvider);
  }
}
