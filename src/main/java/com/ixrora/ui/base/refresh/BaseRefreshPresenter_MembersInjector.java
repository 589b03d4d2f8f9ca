/*
 * Sets the refresh dialog, app lifecycle and resource repository fields of a BaseRefreshPresenter,
 * one value per provider per injectMembers call. Unlike the view injectors beside it, it makes no
 * superclass injector call, so these three fields are the only ones it touches.
 */
package com.ixrora.ui.base.refresh;

import com.ixrora.dialogs.RefreshDialog;
import com.ixrora.lifecycle.AppLifecycle;
import com.ixrora.util.ResourceRepository;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

@DaggerGenerated
public final class BaseRefreshPresenter_MembersInjector<V extends BaseRefreshContract.View> implements MembersInjector<BaseRefreshPresenter<V>> {
  private final Provider<RefreshDialog> refreshDialogProvider;
  private final Provider<AppLifecycle> appLifecycleProvider;
  private final Provider<ResourceRepository> resourceRepositoryProvider;

  /**
   * Stores the providers only; nothing is resolved until injectMembers runs.
   */
  public BaseRefreshPresenter_MembersInjector(Provider<RefreshDialog> refreshDialogProvider, Provider<AppLifecycle> appLifecycleProvider, Provider<ResourceRepository> resourceRepositoryProvider) {
    this.refreshDialogProvider = refreshDialogProvider;
    this.appLifecycleProvider = appLifecycleProvider;
    this.resourceRepositoryProvider = resourceRepositoryProvider;
  }

  /**
   * These assignments happen after the presenter object exists, so this injector has not yet set
   * any of the three fields while the presenter's constructor runs. Code in that constructor must
   * not rely on them.
   */
  @Override
  public void injectMembers(BaseRefreshPresenter<V> instance) {
    injectRefreshDialog(instance, refreshDialogProvider.get());
    injectAppLifecycle(instance, appLifecycleProvider.get());
    injectResourceRepository(instance, resourceRepositoryProvider.get());
  }

  /**
   * Assigns the field directly, so refreshDialog has to stay non-private and in this package.
   */
  @InjectedFieldSignature("com.ixrora.ui.base.refresh.BaseRefreshPresenter.refreshDialog")
  public static <V extends BaseRefreshContract.View> void injectRefreshDialog(BaseRefreshPresenter<V> instance, RefreshDialog refreshDialog) {
    instance.refreshDialog = refreshDialog;
  }

  @InjectedFieldSignature("com.ixrora.ui.base.refresh.BaseRefreshPresenter.appLifecycle")
  public static <V extends BaseRefreshContract.View> void injectAppLifecycle(BaseRefreshPresenter<V> instance, AppLifecycle appLifecycle) {
    instance.appLifecycle = appLifecycle;
  }

  @InjectedFieldSignature("com.ixrora.ui.base.refresh.BaseRefreshPresenter.resourceRepository")
  public static <V extends BaseRefreshContract.View> void injectResourceRepository(BaseRefreshPresenter<V> instance, ResourceRepository resourceRepository) {
    instance.resourceRepository = resourceRepository;
  }
}
