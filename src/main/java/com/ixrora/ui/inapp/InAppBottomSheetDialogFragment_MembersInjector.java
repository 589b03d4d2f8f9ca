/*
 * Fills the dependency fields of an InAppBottomSheetDialogFragment through Dagger's
 * MembersInjector contract. The constructor stores five providers, and injectMembers takes one
 * object from each and writes it into the fragment. The Android injector field is set first, then
 * the presenter and resourceRepo fields through BaseMvpDialogFragment_MembersInjector, and finally
 * this class's own resourceRepository and analyticsManager fields. The two static helpers write a
 * single field each, so other generated code can set just that field.
 */
package com.ixrora.ui.inapp;

import com.ixrora.analytics.AnalyticsManager;
import com.ixrora.ui.base.mvp.BaseMvpDialogFragment_MembersInjector;
import com.ixrora.util.ResourceRepository;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

@DaggerGenerated
public final class InAppBottomSheetDialogFragment_MembersInjector implements MembersInjector<InAppBottomSheetDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
  private final Provider<InAppBottomSheetContract.Presenter> presenterProvider;
  /**
   * There are two separate ResourceRepository providers. This one feeds the base class's
   * resourceRepo field, and the next one feeds the fragment's own resourceRepository field, so
   * each field gets whatever its own provider returns.
   */
  private final Provider<ResourceRepository> resourceRepoProvider;
  private final Provider<ResourceRepository> resourceRepositoryProvider;
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public InAppBottomSheetDialogFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<InAppBottomSheetContract.Presenter> presenterProvider, Provider<ResourceRepository> resourceRepoProvider, Provider<ResourceRepository> resourceRepositoryProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.resourceRepoProvider = resourceRepoProvider;
    this.resourceRepositoryProvider = resourceRepositoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public void injectMembers(InAppBottomSheetDialogFragment instance) {
    // Each provider is asked once per injectMembers call. Fields handled by superclass injectors
    // are written before this class's own fields.
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseMvpDialogFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseMvpDialogFragment_MembersInjector.injectResourceRepo(instance, resourceRepoProvider.get());
    injectResourceRepository(instance, resourceRepositoryProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  /**
   * The annotation records which field the helper writes. The plain assignment works because the
   * field is reachable from this package.
   */
  @InjectedFieldSignature("com.ixrora.ui.inapp.InAppBottomSheetDialogFragment.resourceRepository")
  public static void injectResourceRepository(InAppBottomSheetDialogFragment instance, ResourceRepository resourceRepository) {
    instance.resourceRepository = resourceRepository;
  }

  @InjectedFieldSignature("com.ixrora.ui.inapp.InAppBottomSheetDialogFragment.analyticsManager")
  public static void injectAnalyticsManager(InAppBottomSheetDialogFragment instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
