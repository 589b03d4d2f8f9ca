/*
 * Sets the three injected fields of a BaseMvpDialogFragment from providers stored at construction.
 * injectMembers first assigns the Android injector declared by the dialog fragment superclass,
 * then the presenter and resource repository that BaseMvpDialogFragment declares.
 */
package com.ixrora.ui.base.mvp;

import com.ixrora.util.ResourceRepository;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

@DaggerGenerated
public final class BaseMvpDialogFragment_MembersInjector<P extends BasePresenter<?>> implements MembersInjector<BaseMvpDialogFragment<P>> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
  private final Provider<P> presenterProvider;
  private final Provider<ResourceRepository> resourceRepoProvider;

  public BaseMvpDialogFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<P> presenterProvider, Provider<ResourceRepository> resourceRepoProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.resourceRepoProvider = resourceRepoProvider;
  }

  /**
   * Each call draws one value per provider. A subclass injector can call injectPresenter and
   * injectResourceRepo directly to reuse these assignments.
   */
  @Override
  public void injectMembers(BaseMvpDialogFragment<P> instance) {
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectResourceRepo(instance, resourceRepoProvider.get());
  }

  /**
   * Assigns the field directly, so it must stay reachable from this package for this to compile.
   */
  @InjectedFieldSignature("com.ixrora.ui.base.mvp.BaseMvpDialogFragment.presenter")
  public static <P extends BasePresenter<?>> void injectPresenter(BaseMvpDialogFragment<P> instance, P presenter) {
    instance.presenter = presenter;
  }

  /**
   * Replaces any previous resourceRepo value without checks, and stores whatever the provider
   * returned.
   */
  @InjectedFieldSignature("com.ixrora.ui.base.mvp.BaseMvpDialogFragment.resourceRepo")
  public static <P extends BasePresenter<?>> void injectResourceRepo(BaseMvpDialogFragment<P> instance, ResourceRepository resourceRepo) {
    instance.resourceRepo = resourceRepo;
  }
}
