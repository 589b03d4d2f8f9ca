/*
 * Dagger factory for DepositWebPresenter, which takes no dependencies, shared as a single lazily
 * created instance.
 */
package com.ixrora.ui.webview.deposit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DepositWebPresenter_Factory implements Factory<DepositWebPresenter> {
  @Override
  public DepositWebPresenter get() {
    // Each get() still builds a fresh presenter even though the factory is shared.
    return new DepositWebPresenter();
  }

  // Reading InstanceHolder.INSTANCE triggers the holder's class initialisation on first use. The
  // JVM performs that once, so every caller gets the same factory.
  public static DepositWebPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static final class InstanceHolder {
    public static final DepositWebPresenter_Factory INSTANCE = new DepositWebPresenter_Factory();
  }
}
