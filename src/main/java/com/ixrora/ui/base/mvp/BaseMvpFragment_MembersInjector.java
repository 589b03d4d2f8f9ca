/*
 * Fills the five injected fields of a BaseMvpFragment. The Android injector declared by the
 * support fragment superclass is set first, then the presenter, resource repository, alert dialog
 * factory and analytics manager that BaseMvpFragment declares. The constructor only stores the
 * providers, and they are queried when injectMembers runs, one get() per field per call. Compared
 * with the dialog fragment injector beside it, this one also supplies the dialog factory and the
 * analytics manager.
 */
package com.ixrora.ui.base.mvp;

import com.ixrora.analytics.AnalyticsManager;
import com.ixrora.dialogs.factory.AlertDialogFactory;
import com.ixrora.util.ResourceRepository;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

@DaggerGenerated
public final class BaseMvpFragment_MembersInjector<P extends BasePresenter<?>> implements MembersInjector<BaseMvpFragment<P>> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
  private final Provider<P> presenterProvider;
  private final Provider<ResourceRepository> resourceRepoProvider;
  private final Provider<AlertDialogFactory> dialogFactoryProvider;
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * The argument order must follow the field order expected by whatever builds this injector. The
   * parameters have distinct types, so a mismatch fails to compile instead of swapping values.
   */
  public BaseMvpFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<P> presenterProvider, Provider<ResourceRepository> resourceRepoProvider, Provider<AlertDialogFactory> dialogFactoryProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.resourceRepoProvider = resourceRepoProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * Sets the superclass field first, so the inherited injector field is present before
   * BaseMvpFragment's own fields are assigned.
   */
  @Override
  public void injectMembers(BaseMvpFragment<P> instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectResourceRepo(instance, resourceRepoProvider.get());
    injectDialogFactory(instance, dialogFactoryProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  @InjectedFieldSignature("com.ixrora.ui.base.mvp.BaseMvpFragment.presenter")
  public static <P extends BasePresenter<?>> void injectPresenter(BaseMvpFragment<P> instance, P presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.ixrora.ui.base.mvp.BaseMvpFragment.resourceRepo")
  public static <P extends BasePresenter<?>> void injectResourceRepo(BaseMvpFragment<P> instance, ResourceRepository resourceRepo) {
    instance.resourceRepo = resourceRepo;
  }

  /**
   * A direct field write, so dialogFactory must stay non-private and in this package.
   */
  @InjectedFieldSignature("com.ixrora.ui.base.mvp.BaseMvpFragment.dialogFactory")
  public static <P extends BasePresenter<?>> void injectDialogFactory(BaseMvpFragment<P> instance, AlertDialogFactory dialogFactory) {
    instance.dialogFactory = dialogFactory;
  }

  @InjectedFieldSignature("com.ixrora.ui.base.mvp.BaseMvpFragment.analyticsManager")
  public static <P extends BasePresenter<?>> void injectAnalyticsManager(BaseMvpFragment<P> instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
