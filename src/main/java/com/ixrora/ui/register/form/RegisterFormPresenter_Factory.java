/*
 * Dagger factory that builds a RegisterFormPresenter from thirteen stored providers. The
 * constructor only records the providers, so no dependency is resolved until get() runs. get()
 * asks every provider once and passes the results by position to the presenter constructor. Each
 * get() call therefore yields a new presenter, while whether its dependencies are shared depends
 * on how each provider is bound.
 */
package com.ixrora.ui.register.form;

import com.ixrora.dialogs.factory.AlertDialogFactory;
import com.ixrora.dialogs.factory.CustomDialogFactory;
import com.ixrora.domain.usecase.register.GetKvkk;
import com.ixrora.domain.usecase.register.GetKvkk_Factory;
import com.ixrora.domain.usecase.register.GetOccupations;
import com.ixrora.domain.usecase.register.GetOccupations_Factory;
import com.ixrora.domain.usecase.register.GetTerms;
import com.ixrora.domain.usecase.register.GetTerms_Factory;
import com.ixrora.domain.usecase.register.GetVerification;
import com.ixrora.domain.usecase.register.GetVerification_Factory;
import com.ixrora.domain.usecase.user.CommercialAgreement;
import com.ixrora.domain.usecase.user.CommercialAgreement_Factory;
import com.ixrora.helper.ConnectivityHelper;
import com.ixrora.internal.BottomSheetDialogBuilderFactory;
import com.ixrora.internal.BottomSheetDialogBuilderFactory_Factory;
import com.ixrora.ui.register.RegisterSession;
import com.ixrora.util.AlerterHelper;
import com.ixrora.util.FragmentNavigationController;
import com.ixrora.util.ResourceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RegisterFormPresenter_Factory implements Factory<RegisterFormPresenter> {
  /**
   * Public final fields, each set once in the constructor and each the source of one presenter
   * constructor argument, declared in the same order that get() uses them.
   */
  public final Provider<RegisterSession> registerSession;

  public final Provider<GetVerification> verificationUseCase;

  public final Provider<GetKvkk> kvkkUseCase;

  public final Provider<GetOccupations> occupationsUseCase;

  public final Provider<AlerterHelper> alerterHelper;

  public final Provider<AlertDialogFactory> alertDialogFactory;

  public final Provider<CustomDialogFactory> customDialogFactory;

  public final Provider<ConnectivityHelper> connectivityHelper;

  public final Provider<FragmentNavigationController> navigationController;

  public final Provider<GetTerms> termsUseCase;

  public final Provider<ResourceRepository> resourceRepository;

  public final Provider<CommercialAgreement> commercialAgreement;

  public final Provider<BottomSheetDialogBuilderFactory> bottomSheetDialogBuilderFactory;

  /**
   * Six parameters are typed as concrete use-case or builder factory classes and the rest as raw
   * Provider. All are assigned straight to typed Provider fields, so the concrete factories must
   * be Providers of the matching type for this to compile. The raw ones are accepted by unchecked
   * conversion with no runtime type check.
   */
  public RegisterFormPresenter_Factory(Provider registerSession,
      GetVerification_Factory verificationUseCase, GetKvkk_Factory kvkkUseCase,
      GetOccupations_Factory occupationsUseCase, Provider alerterHelper,
      Provider alertDialogFactory,
      Provider customDialogFactory,
      Provider connectivityHelper,
      Provider navigationController,
      GetTerms_Factory termsUseCase, Provider resourceRepository,
      CommercialAgreement_Factory commercialAgreement,
      BottomSheetDialogBuilderFactory_Factory bottomSheetDialogBuilderFactory) {
    this.registerSession = registerSession;
    this.verificationUseCase = verificationUseCase;
    this.kvkkUseCase = kvkkUseCase;
    this.occupationsUseCase = occupationsUseCase;
    this.alerterHelper = alerterHelper;
    this.alertDialogFactory = alertDialogFactory;
    this.customDialogFactory = customDialogFactory;
    this.connectivityHelper = connectivityHelper;
    this.navigationController = navigationController;
    this.termsUseCase = termsUseCase;
    this.resourceRepository = resourceRepository;
    this.commercialAgreement = commercialAgreement;
    this.bottomSheetDialogBuilderFactory = bottomSheetDialogBuilderFactory;
  }

  @Override
  public final RegisterFormPresenter get() {
    // Arguments are evaluated left to right, from registerSession to
    // bottomSheetDialogBuilderFactory. If any provider throws, the presenter is not built and the
    // later providers are not called. The argument order must match the presenter constructor's
    // parameter order.
    return new RegisterFormPresenter(registerSession.get(), verificationUseCase.get(), kvkkUseCase.get(), occupationsUseCase.get(), alerterHelper.get(), alertDialogFactory.get(), customDialogFactory.get(), connectivityHelper.get(), navigationController.get(), termsUseCase.get(), resourceRepository.get(), commercialAgreement.get(), bottomSheetDialogBuilderFactory.get());
  }
}
