/*
 * Dagger factory that builds a TvPopupWindowHelper from a Context, pulling the context from its
 * provider on each get and returning a new helper.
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
public final class TvPopupWindowHelper_Factory implements Factory {
  public final Provider<Context> contextProvider;

  public TvPopupWindowHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    return new TvPopupWindowHelper(contextProvider.get());
  }
}
