/*
 * Dagger factory that builds a CreateTribuneUserDialogPresenter from eleven providers. They cover
 * the KVKK and terms-of-use agreement lookups, ReadKVKK, renaming the user, dialogs, alerts,
 * navigation, resources and Gson. The constructor only stores the providers, and get() resolves
 * all eleven and passes them straight to the presenter's constructor. Unlike the create-user
 * presenter factory, Gson is a constructor argument here, so nothing is set on the instance after
 * it is built.
 */
package com.ixrora.ui.tribune.createuser.dialog;

import com.ixrora.data.serialization.GsonProvider;
import com.ixrora.dialogs.factory.AlertDialogFactory;
import com.ixrora.dialogs.factory.CustomDialogFactory;
import com.ixrora.domain.usecase.cms.GetLatestTribuneKVKKAgreement;
import com.ixrora.domain.usecase.cms.GetLatestTribuneKVKKAgreement_Factory;
import com.ixrora.domain.usecase.cms.GetLatestTribuneTermsOfUseAgreement;
import com.ixrora.domain.usecase.cms.GetLatestTribuneTermsOfUseAgreement_Factory;
import com.ixrora.domain.usecase.tribune.ChangeUserName;
import com.ixrora.domain.usecase.tribune.ChangeUserName_Factory;
import com.ixrora.domain.usecase.tribune.ReadKVKK;
import com.ixrora.domain.usecase.tribune.ReadKVKK_Factory;
import com.ixrora.ui.tribune.TribuneManager;
import com.ixrora.ui.tribune.navigation.TribuneNavigationController;
import com.ixrora.util.AlerterHelper;
import com.ixrora.util.ResourceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CreateTribuneUserDialogPresenter_Factory implements Factory<CreateTribuneUserDialogPresenter> {
  /**
   * Four fields hold generated use-case factories that the constructor receives as their concrete
   * types. Storing them as Provider lets get() resolve every dependency the same way.
   */
  public final Provider<GetLatestTribuneKVKKAgreement> getLatestTribuneKVKKAgreementProvider;

  public final Provider<CustomDialogFactory> customDialogFactoryProvider;

  public final Provider<ReadKVKK> readKVKKProvider;

  public final Provider<ChangeUserName> changeUserNameProvider;

  public final Provider<TribuneManager> tribuneManagerProvider;

  public final Provider<ResourceRepository> resourceRepositoryProvider;

  public final Provider<AlerterHelper> alerterHelperProvider;

  public final Provider<GsonProvider> gsonProvider;

  public final Provider<AlertDialogFactory> alertDialogFactoryProvider;

  public final Provider<TribuneNavigationController> tribuneNavigationControllerProvider;

  public final Provider<GetLatestTribuneTermsOfUseAgreement> getLatestTribuneTermsOfUseAgreementProvider;

  /**
   * Parameter order matches the field order and the argument order that get() uses for the
   * presenter. This class has no static create method alongside the constructor.
   */
  public CreateTribuneUserDialogPresenter_Factory(
      GetLatestTribuneKVKKAgreement_Factory getLatestTribuneKVKKAgreementProvider,
      Provider<CustomDialogFactory> customDialogFactoryProvider,
      ReadKVKK_Factory readKVKKProvider, ChangeUserName_Factory changeUserNameProvider,
      Provider<TribuneManager> tribuneManagerProvider,
      Provider<ResourceRepository> resourceRepositoryProvider,
      Provider<AlerterHelper> alerterHelperProvider, Provider<GsonProvider> gsonProvider,
      Provider<AlertDialogFactory> alertDialogFactoryProvider,
      Provider<TribuneNavigationController> tribuneNavigationControllerProvider,
      GetLatestTribuneTermsOfUseAgreement_Factory getLatestTribuneTermsOfUseAgreementProvider) {
    this.getLatestTribuneKVKKAgreementProvider = getLatestTribuneKVKKAgreementProvider;
    this.customDialogFactoryProvider = customDialogFactoryProvider;
    this.readKVKKProvider = readKVKKProvider;
    this.changeUserNameProvider = changeUserNameProvider;
    this.tribuneManagerProvider = tribuneManagerProvider;
    this.resourceRepositoryProvider = resourceRepositoryProvider;
    this.alerterHelperProvider = alerterHelperProvider;
    this.gsonProvider = gsonProvider;
    this.alertDialogFactoryProvider = alertDialogFactoryProvider;
    this.tribuneNavigationControllerProvider = tribuneNavigationControllerProvider;
    this.getLatestTribuneTermsOfUseAgreementProvider = getLatestTribuneTermsOfUseAgreementProvider;
  }

  @Override
  public final CreateTribuneUserDialogPresenter get() {
    // Each call builds a new presenter. Providers are asked left to right, so if one throws, the
    // later ones are not asked and no presenter is returned.
    return new CreateTribuneUserDialogPresenter(getLatestTribuneKVKKAgreementProvider.get(), customDialogFactoryProvider.get(), readKVKKProvider.get(), changeUserNameProvider.get(), tribuneManagerProvider.get(), resourceRepositoryProvider.get(), alerterHelperProvider.get(), gsonProvider.get(), alertDialogFactoryProvider.get(), tribuneNavigationControllerProvider.get(), getLatestTribuneTermsOfUseAgreementProvider.get());
  }
}
