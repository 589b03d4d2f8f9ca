/*
 * Builds a new BottomSheetDialogBuilderFactory on every get() call, reading the Context and
 * FragmentManager from their providers at that moment. The result therefore follows whatever scope
 * those providers have, and this class holds no instance itself.
 */
package com.ixrora.internal;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class BottomSheetDialogBuilderFactory_Factory implements Factory<BottomSheetDialogBuilderFactory> {
  public final Provider<Context> ctxProvider;

  public final Provider<FragmentManager> fmProvider;

  public BottomSheetDialogBuilderFactory_Factory(Provider<Context> ctxProvider, Provider<FragmentManager> fmProvider) {
    this.ctxProvider = ctxProvider;
    this.fmProvider = fmProvider;
  }

  @Override
  public BottomSheetDialogBuilderFactory get() {
    return new BottomSheetDialogBuilderFactory(ctxProvider.get(), fmProvider.get());
  }
}
