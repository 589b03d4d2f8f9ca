/*
 * Fills the injectable fields of a BaseMainFragment for any presenter type P. The constructor
 * stores one Provider per field. injectMembers asks each Provider for a value and writes it into
 * the instance in class-hierarchy order: first the Android injector held by the DaggerFragment
 * layer, then the presenter, resource repository, dialog factory and analytics manager through
 * BaseMvpFragment's static setters, and last the mainCallback field declared on BaseMainFragment
 * itself.
 */
package com.ixrora.ui.main.base;

import com.ixrora.analytics.AnalyticsManager;
import com.ixrora.dialogs.factory.AlertDialogFactory;
import com.ixrora.ui.base.mvp.BaseMvpFragment_MembersInjector;
import com.ixrora.ui.base.mvp.BasePresenter;
import com.ixrora.ui.main.listener.MainCallback;
import com.ixrora.util.ResourceRepository;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

/**
 * One injector serves every presenter type, because P is only carried through to the presenter
 * Provider and the fragment type.
 */
@DaggerGenerated
public final class BaseMainFragment_MembersInjector<P extends BasePresenter<?>> implements MembersInjector<BaseMainFragment<P>> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
  private final Provider<P> presenterProvider;
  private final Provider<ResourceRepository> resourceRepoProvider;
  private final Provider<AlertDialogFactory> dialogFactoryProvider;
  private final Provider<AnalyticsManager> analyticsManagerProvider;
  private final Provider<MainCallback> mainCallbackProvider;

  /**
   * The Providers are only stored here, and none is asked for a value yet, so building the
   * injector creates no dependencies; values are fetched later, on each injectMembers call.
   */
  public BaseMainFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<P> presenterProvider, Provider<ResourceRepository> resourceRepoProvider, Provider<AlertDialogFactory> dialogFactoryProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<MainCallback> mainCallbackProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.resourceRepoProvider = resourceRepoProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.mainCallbackProvider = mainCallbackProvider;
  }

  /**
   * Calls get() once per field on every call, so whether two injected fragments share an object
   * depends on how each Provider is scoped. The inherited fields are set before mainCallback.
   */
  @Override
  public void injectMembers(BaseMainFragment<P> instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseMvpFragment_MembersInjector.injectResourceRepo(instance, resourceRepoProvider.get());
    BaseMvpFragment_MembersInjector.injectDialogFactory(instance, dialogFactoryProvider.get());
    BaseMvpFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectMainCallback(instance, mainCallbackProvider.get());
  }

  /**
   * Writes the field directly, so mainCallback must be visible to this package; being static, it
   * can be called without an injector instance.
   */
  @InjectedFieldSignature("com.ixrora.ui.main.base.BaseMainFragment.mainCallback")
  public static <P extends BasePresenter<?>> void injectMainCallback(BaseMainFragment<P> instance, MainCallback mainCallback) {
    instance.mainCallback = mainCallback;
  }
}
