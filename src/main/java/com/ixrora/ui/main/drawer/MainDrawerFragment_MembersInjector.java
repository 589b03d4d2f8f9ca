/*
 * Injects a MainDrawerFragment: the same inherited fields as other MVP fragments, plus three
 * fields of its own for the main callback, the copy-board manager and the menu item factory. The
 * constructor keeps eight Providers. injectMembers pulls one value from each and writes them from
 * the base layers down: the Android injector, then the four BaseMvpFragment fields through that
 * class's static setters, then this fragment's own fields through the static setters below. The
 * presenter Provider is typed to MainDrawerContract.Presenter, so the presenter field receives the
 * drawer contract's presenter rather than a concrete class.
 */
package com.ixrora.ui.main.drawer;

import com.ixrora.analytics.AnalyticsManager;
import com.ixrora.dialogs.factory.AlertDialogFactory;
import com.ixrora.ui.base.mvp.BaseMvpFragment_MembersInjector;
import com.ixrora.ui.main.listener.MainCallback;
import com.ixrora.util.CopyBoardManager;
import com.ixrora.util.ResourceRepository;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

@DaggerGenerated
public final class MainDrawerFragment_MembersInjector implements MembersInjector<MainDrawerFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
  private final Provider<MainDrawerContract.Presenter> presenterProvider;
  private final Provider<ResourceRepository> resourceRepoProvider;
  private final Provider<AlertDialogFactory> dialogFactoryProvider;
  private final Provider<AnalyticsManager> analyticsManagerProvider;
  private final Provider<MainCallback> mainCallbackProvider;
  private final Provider<CopyBoardManager> copyBoardManagerProvider;
  private final Provider<MenuItemFactory> menuItemFactoryProvider;

  /**
   * The argument order must match the field order used in injectMembers. Swapping two Providers of
   * the same type, such as none here, would compile silently, while swapping differently typed
   * ones fails to compile.
   */
  public MainDrawerFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<MainDrawerContract.Presenter> presenterProvider, Provider<ResourceRepository> resourceRepoProvider, Provider<AlertDialogFactory> dialogFactoryProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<MainCallback> mainCallbackProvider, Provider<CopyBoardManager> copyBoardManagerProvider, Provider<MenuItemFactory> menuItemFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.resourceRepoProvider = resourceRepoProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.mainCallbackProvider = mainCallbackProvider;
    this.copyBoardManagerProvider = copyBoardManagerProvider;
    this.menuItemFactoryProvider = menuItemFactoryProvider;
  }

  /**
   * Each of the eight get() calls runs on every injection, so a fragment that is recreated and
   * injected again receives whatever the Providers return at that time: new objects unless they
   * are scoped. The base fields are set before the drawer-specific ones.
   */
  @Override
  public void injectMembers(MainDrawerFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseMvpFragment_MembersInjector.injectResourceRepo(instance, resourceRepoProvider.get());
    BaseMvpFragment_MembersInjector.injectDialogFactory(instance, dialogFactoryProvider.get());
    BaseMvpFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectMainCallback(instance, mainCallbackProvider.get());
    injectCopyBoardManager(instance, copyBoardManagerProvider.get());
    injectMenuItemFactory(instance, menuItemFactoryProvider.get());
  }

  /**
   * Sets the mainCallback field declared on MainDrawerFragment; it is separate from the
   * BaseMainFragment setter, because that one targets a different class.
   */
  @InjectedFieldSignature("com.ixrora.ui.main.drawer.MainDrawerFragment.mainCallback")
  public static void injectMainCallback(MainDrawerFragment instance, MainCallback mainCallback) {
    instance.mainCallback = mainCallback;
  }

  /**
   * Writes the copy-board manager straight into the field, which therefore must not be private.
   */
  @InjectedFieldSignature("com.ixrora.ui.main.drawer.MainDrawerFragment.copyBoardManager")
  public static void injectCopyBoardManager(MainDrawerFragment instance, CopyBoardManager copyBoardManager) {
    instance.copyBoardManager = copyBoardManager;
  }

  /**
   * Hands the fragment the MenuItemFactory it will use; that factory is itself built from a
   * session manager and a resource repository by MenuItemFactory_Factory.
   */
  @InjectedFieldSignature("com.ixrora.ui.main.drawer.MainDrawerFragment.menuItemFactory")
  public static void injectMenuItemFactory(MainDrawerFragment instance, MenuItemFactory menuItemFactory) {
    instance.menuItemFactory = menuItemFactory;
  }
}
