/*
 * Dagger members injector that fills SplashActivity's injected fields, which are declared across
 * several base classes. It stores six providers. On each injectMembers call it resolves each
 * provider and passes the value to the static inject method of the injector for the class that
 * declares the field.
 */
package com.ixrora.ui.splash;

import com.ixrora.analytics.AnalyticsManager;
import com.ixrora.ui.base.BaseActivity_MembersInjector;
import com.ixrora.ui.base.mvp.BaseMvpActivity_MembersInjector;
import com.ixrora.util.ResourceRepository;
import com.ixrora.util.navigation.Navigator;
import com.ixrora.util.screenshotdetector.ScreenshotDetectionManager;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DaggerGenerated;
import javax.inject.Provider;

@DaggerGenerated
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  /**
   * Private final providers set once in the constructor. They are resolved only inside
   * injectMembers, so no dependency is created until an activity is injected.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
  private final Provider<ScreenshotDetectionManager> screenshotDetectionManagerProvider;
  private final Provider<SplashPresenter> presenterProvider;
  private final Provider<ResourceRepository> resourceRepoProvider;
  private final Provider<AnalyticsManager> analyticsManagerProvider;
  private final Provider<Navigator> navigatorProvider;

  public SplashActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ScreenshotDetectionManager> screenshotDetectionManagerProvider, Provider<SplashPresenter> presenterProvider, Provider<ResourceRepository> resourceRepoProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<Navigator> navigatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.screenshotDetectionManagerProvider = screenshotDetectionManagerProvider;
    this.presenterProvider = presenterProvider;
    this.resourceRepoProvider = resourceRepoProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // Order: the Android injector first, then the screenshot detection manager, then the four MVP
    // fields (presenter, resource repository, analytics manager, navigator). Each provider is
    // resolved at the moment of its call, so every injection receives whatever instance its
    // binding supplies then. A provider that throws stops the sequence and leaves the later fields
    // unset.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectScreenshotDetectionManager(instance, screenshotDetectionManagerProvider.get());
    BaseMvpActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseMvpActivity_MembersInjector.injectResourceRepo(instance, resourceRepoProvider.get());
    BaseMvpActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseMvpActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
  }
}
