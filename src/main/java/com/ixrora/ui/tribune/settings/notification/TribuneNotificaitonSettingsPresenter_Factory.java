/*
 * Builds TribuneNotificaitonSettingsPresenter objects for Dagger from nine providers kept in final
 * fields. The constructor stores each one as given, and get() pulls values from eight of them, in
 * field order, to call the presenter constructor, then sets the gsonProvider field from the ninth
 * before returning. No value is requested before get() runs, so creating this factory builds none
 * of the presenter's dependencies.
 */
package com.ixrora.ui.tribune.settings.notification;

import com.ixrora.data.serialization.GsonProvider;
import com.ixrora.dialogs.factory.AlertDialogFactory;
import com.ixrora.domain.usecase.tribune.GetUserPreferences;
import com.ixrora.domain.usecase.tribune.GetUserPreferences_Factory;
import com.ixrora.domain.usecase.tribune.UpdateUserPreferences;
import com.ixrora.domain.usecase.tribune.UpdateUserPreferences_Factory;
import com.ixrora.ui.tribune.TribuneManager;
import com.ixrora.ui.tribune.navigation.TribuneNavigationController;
import com.ixrora.ui.tribune.settings.mapper.TribunePrefItemMapper;
import com.ixrora.ui.tribune.settings.mapper.TribunePrefItemMapper_Factory;
import com.ixrora.util.AlerterHelper;
import com.ixrora.util.ResourceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class TribuneNotificaitonSettingsPresenter_Factory implements Factory<TribuneNotificaitonSettingsPresenter> {
  public final Provider<TribuneManager> tribuneManagerProvider;

  public final Provider<GetUserPreferences> getUserPreferencesProvider;

  public final Provider<UpdateUserPreferences> updateUserPreferencesProvider;

  public final Provider<AlerterHelper> alerterHelperProvider;

  public final Provider<ResourceRepository> resourceRepositoryProvider;

  public final Provider<AlertDialogFactory> alertDialogFactoryProvider;

  public final Provider<TribuneNavigationController> navigationControllerProvider;

  public final Provider<TribunePrefItemMapper> prefItemMapperProvider;

  public final Provider<GsonProvider> gsonProviderProvider;

  /**
   * Three parameters are typed as concrete factories (GetUserPreferences_Factory,
   * UpdateUserPreferences_Factory, TribunePrefItemMapper_Factory) and the rest as raw Provider;
   * all are assigned without checks to the typed fields, so a null argument only fails once get()
   * calls it.
   */
  public TribuneNotificaitonSettingsPresenter_Factory(
      Provider tribuneManagerProvider,
      GetUserPreferences_Factory getUserPreferencesProvider,
      UpdateUserPreferences_Factory updateUserPreferencesProvider,
      Provider alerterHelperProvider,
      Provider resourceRepositoryProvider,
      Provider alertDialogFactoryProvider,
      Provider navigationControllerProvider,
      TribunePrefItemMapper_Factory prefItemMapperProvider,
      Provider gsonProviderProvider) {
    this.tribuneManagerProvider = tribuneManagerProvider;
    this.getUserPreferencesProvider = getUserPreferencesProvider;
    this.updateUserPreferencesProvider = updateUserPreferencesProvider;
    this.alerterHelperProvider = alerterHelperProvider;
    this.resourceRepositoryProvider = resourceRepositoryProvider;
    this.alertDialogFactoryProvider = alertDialogFactoryProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.prefItemMapperProvider = prefItemMapperProvider;
    this.gsonProviderProvider = gsonProviderProvider;
  }

  @Override
  public TribuneNotificaitonSettingsPresenter get() {
    // Argument order must match the presenter constructor's parameter order; each provider is
    // asked once per call, and when prefItemMapperProvider is a TribunePrefItemMapper_Factory
    // every presenter gets its own new mapper.
    TribuneNotificaitonSettingsPresenter instance = new TribuneNotificaitonSettingsPresenter(tribuneManagerProvider.get(), getUserPreferencesProvider.get(), updateUserPreferencesProvider.get(), alerterHelperProvider.get(), resourceRepositoryProvider.get(), alertDialogFactoryProvider.get(), navigationControllerProvider.get(), prefItemMapperProvider.get());
    // Assigned after construction, so the presenter constructor cannot read the gsonProvider value
    // supplied here.
    instance.gsonProvider = gsonProviderProvider.get();
    return instance;
  }
}
