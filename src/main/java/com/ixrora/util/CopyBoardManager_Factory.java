/*
 * Dagger factory that creates a CopyBoardManager around a Context, resolving the context provider
 * only when get runs and returning a new instance each time.
 */
package com.ixrora.util;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CopyBoardManager_Factory implements Factory {
  public final Provider<Context> contextProvider;

  public CopyBoardManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    return new CopyBoardManager(contextProvider.get());
  }
}
