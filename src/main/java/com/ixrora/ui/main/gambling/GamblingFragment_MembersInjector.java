/*
 * Injects a GamblingFragment with the five fields common to MVP fragments and one field of its
 * own, resourceRepository. injectMembers fills the base-class fields first, through the
 * DaggerFragment and BaseMvpFragment static setters, and then the fragment's own field. Two
 * separate ResourceRepository Providers are kept: resourceRepoProvider feeds the inherited
 * resourceRepo field, and resourceRepositoryProvider feeds GamblingFragment.resourceRepository.
 */
package com.ixrora.ui.main.gambling;

import com.ixrora.analytics.AnalyticsManager;
import com.ixrora.dialogs.factory.AlertDialogFactory;
import com.ixrora.ui.base.mvp.BaseMvpFragment_MembersInjector;
import com.ixrora.util.ResourceRepository;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

@DaggerGenerated
public final class GamblingFragment_MembersInjector implements MembersInjector<GamblingFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
  private final Provider<GamblingContract.Presenter> presenterProvider;
  /**
   * Feeds the inherited BaseMvpFragment.resourceRepo field.
   */
  private final Provider<ResourceRepository> resourceRepoProvider;
  private final Provider<AlertDialogFactory> dialogFactoryProvider;
  private final Provider<AnalyticsManager> analyticsManagerProvider;
  /**
   * Feeds GamblingFragment's own resourceRepository field; it is a distinct Provider from
   * resourceRepoProvider even though both yield the same type.
   */
  private final Provider<ResourceRepository> resourceRepositoryProvider;

  /**
   * The two ResourceRepository parameters have the same type, so passing them in the wrong order
   * compiles without error and fills each field from the other Provider.
   */
  public GamblingFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<GamblingContract.Presenter> presenterProvider, Provider<ResourceRepository> resourceRepoProvider, Provider<AlertDialogFactory> dialogFactoryProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<ResourceRepository> resourceRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.resourceRepoProvider = resourceRepoProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.resourceRepositoryProvider = resourceRepositoryProvider;
  }

  /**
   * get() is called separately for both repository fields, so the fragment holds one shared
   * instance only when the Provider behind them is scoped; otherwise it holds two.
   */
  @Override
  public void injectMembers(GamblingFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseMvpFragment_MembersInjector.injectResourceRepo(instance, resourceRepoProvider.get());
    BaseMvpFragment_MembersInjector.injectDialogFactory(instance, dialogFactoryProvider.get());
    BaseMvpFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectResourceRepository(instance, resourceRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.ixrora.ui.main.gambling.GamblingFragment.resourceRepository")
  public static void injectResourceRepository(GamblingFragment instance, ResourceRepository resourceRepository) {
    instance.resourceRepository = resourceRepository;
  }
}
