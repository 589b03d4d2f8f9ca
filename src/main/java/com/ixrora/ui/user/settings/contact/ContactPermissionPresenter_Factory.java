/*
 * Builds ContactPermissionPresenter instances for Dagger from six providers captured at
 * construction: use cases that read and write contact permissions, a commercial agreement use
 * case, a resource repository, a custom dialog factory and an alerter helper. Each get() draws one
 * value from every provider, in constructor order, so a new presenter always receives whatever
 * those providers currently produce.
 */
package com.ixrora.ui.user.settings.contact;

import com.ixrora.dialogs.factory.CustomDialogFactory;
import com.ixrora.domain.usecase.user.CommercialAgreement;
import com.ixrora.domain.usecase.user.CommercialAgreement_Factory;
import com.ixrora.domain.usecase.user.GetContactPermissions;
import com.ixrora.domain.usecase.user.GetContactPermissions_Factory;
import com.ixrora.domain.usecase.user.PutContactPermissions;
import com.ixrora.domain.usecase.user.PutContactPermissions_Factory;
import com.ixrora.util.AlerterHelper;
import com.ixrora.util.ResourceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ContactPermissionPresenter_Factory implements Factory<ContactPermissionPresenter> {
  public final Provider<GetContactPermissions> getContactPermissionsProvider;

  public final Provider<PutContactPermissions> putContactPermissionsProvider;

  public final Provider<CommercialAgreement> commercialAgreementProvider;

  public final Provider<ResourceRepository> resourceRepositoryProvider;

  public final Provider<CustomDialogFactory> customDialogFactoryProvider;

  public final Provider<AlerterHelper> alerterHelperProvider;

  /**
   * The three use-case parameters are typed as their generated factories but stored in Provider
   * fields, so each must itself be a Provider of the matching use case. The last three arrive as
   * raw Providers, so nothing checks their element type here; the compiler inserts casts in get(),
   * and a provider yielding the wrong type fails there with ClassCastException.
   */
  public ContactPermissionPresenter_Factory(
      GetContactPermissions_Factory getContactPermissionsProvider,
      PutContactPermissions_Factory putContactPermissionsProvider,
      CommercialAgreement_Factory commercialAgreementProvider,
      Provider resourceRepositoryProvider,
      Provider customDialogFactoryProvider,
      Provider alerterHelperProvider) {
    this.getContactPermissionsProvider = getContactPermissionsProvider;
    this.putContactPermissionsProvider = putContactPermissionsProvider;
    this.commercialAgreementProvider = commercialAgreementProvider;
    this.resourceRepositoryProvider = resourceRepositoryProvider;
    this.customDialogFactoryProvider = customDialogFactoryProvider;
    this.alerterHelperProvider = alerterHelperProvider;
  }

  @Override
  public final ContactPermissionPresenter get() {
    // Argument order must match the presenter constructor: the read use case, the write use case,
    // the agreement use case, resources, dialog factory, then alerter helper.
    return new ContactPermissionPresenter(getContactPermissionsProvider.get(), putContactPermissionsProvider.get(), commercialAgreementProvider.get(), resourceRepositoryProvider.get(), customDialogFactoryProvider.get(), alerterHelperProvider.get());
  }
}
