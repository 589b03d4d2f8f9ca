/*
 * Fills the dependency fields of a BaseMvpActivity once the activity object exists, taking one
 * value from each of six providers stored by the constructor. injectMembers sets the fields
 * declared higher up the class chain first: the Android injector through the support activity's
 * injector, then the screenshot detection manager through BaseActivity's injector. Only after that
 * does it set the four fields BaseMvpActivity declares itself. The static inject methods let
 * another injector, such as one for a subclass, set a single field without building this object.
 */
package com.ixrora.ui.base.mvp;

import com.ixrora.analytics.AnalyticsManager;
import com.ixrora.ui.base.BaseActivity_MembersInjector;
import com.ixrora.util.ResourceRepository;
import com.ixrora.util.navigation.Navigator;
import com.ixrora.util.screenshotdetector.ScreenshotDetectionManager;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

@DaggerGenerated
public final class BaseMvpActivity_MembersInjector<P extends BasePresenter<?>> implements MembersInjector<BaseMvpActivity<P>> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
  private final Provider<ScreenshotDetectionManager> screenshotDetectionManagerProvider;
  private final Provider<P> presenterProvider;
  private final Provider<ResourceRepository> resourceRepoProvider;
  private final Provider<AnalyticsManager> analyticsManagerProvider;
  private final Provider<Navigator> navigatorProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is created until
   * injectMembers runs.
   */
  public BaseMvpActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ScreenshotDetectionManager> screenshotDetectionManagerProvider, Provider<P> presenterProvider, Provider<ResourceRepository> resourceRepoProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<Navigator> navigatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.screenshotDetectionManagerProvider = screenshotDetectionManagerProvider;
    this.presenterProvider = presenterProvider;
    this.resourceRepoProvider = resourceRepoProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * Each call asks every provider for exactly one value. A provider that returns fresh objects
   * therefore gives each activity its own presenter. The four own fields are plain assignments, so
   * no field here is read while another is being set.
   */
  @Override
  public void injectMembers(BaseMvpActivity<P> instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectScreenshotDetectionManager(instance, screenshotDetectionManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectResourceRepo(instance, resourceRepoProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Writes the presenter field directly, so that field must stay non-private and in this package.
   * Making it private breaks this line at compile time.
   */
  @InjectedFieldSignature("com.ixrora.ui.base.mvp.BaseMvpActivity.presenter")
  public static <P extends BasePresenter<?>> void injectPresenter(BaseMvpActivity<P> instance, P presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.ixrora.ui.base.mvp.BaseMvpActivity.resourceRepo")
  public static <P extends BasePresenter<?>> void injectResourceRepo(BaseMvpActivity<P> instance, ResourceRepository resourceRepo) {
    instance.resourceRepo = resourceRepo;
  }

  @InjectedFieldSignature("com.ixrora.ui.base.mvp.BaseMvpActivity.analyticsManager")
  public static <P extends BasePresenter<?>> void injectAnalyticsManager(BaseMvpActivity<P> instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  @InjectedFieldSignature("com.ixrora.ui.base.mvp.BaseMvpActivity.navigator")
  public static <P extends BasePresenter<?>> void injectNavigator(BaseMvpActivity<P> instance, Navigator navigator) {
    // Overwrites any earlier navigator value without a check, so injecting the same activity twice
    // keeps only the second provider result.
    instance.navigator = navigator;
  }
}
