/*
 * Fills the two injectable fields of a BaseActivity: the dispatching Android injector its child
 * components are injected through, and its ScreenshotDetectionManager. injectMembers resolves each
 * provider once per call, hands the injector to the AppCompat activity helper and sets the
 * screenshot manager through the static method below.
 */
package com.ixrora.ui.base;

import com.ixrora.util.screenshotdetector.ScreenshotDetectionManager;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

@DaggerGenerated
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
  private final Provider<ScreenshotDetectionManager> screenshotDetectionManagerProvider;

  public BaseActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ScreenshotDetectionManager> screenshotDetectionManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.screenshotDetectionManagerProvider = screenshotDetectionManagerProvider;
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // The injector is set first through the superclass helper, so the DaggerAppCompatActivity part
    // of the instance is filled before the BaseActivity field.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectScreenshotDetectionManager(instance, screenshotDetectionManagerProvider.get());
  }

  /**
   * Public and static so any other injector can set this one field without building this class. It
   * assigns the field directly, so BaseActivity must keep that field visible to this package
   * rather than private.
   */
  @InjectedFieldSignature("com.ixrora.ui.base.BaseActivity.screenshotDetectionManager")
  public static void injectScreenshotDetectionManager(BaseActivity instance, ScreenshotDetectionManager screenshotDetectionManager) {
    instance.screenshotDetectionManager = screenshotDetectionManager;
  }
}
