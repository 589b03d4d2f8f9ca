/*
 * Dagger factory that constructs a SelvoVexDialogFactory from four providers: a FragmentManager, a
 * ResourceRepository, a CopyBoardManager and an Android Context. It implements the raw Factory
 * type, so get() returns the new instance typed as Object. Each call builds a separate dialog
 * factory.
 */
package com.ixrora.ui.selvovex;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.ixrora.util.CopyBoardManager;
import com.ixrora.util.ResourceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SelvoVexDialogFactory_Factory implements Factory {
  public final Provider<FragmentManager> fragmentManagerProvider;

  public final Provider<ResourceRepository> resourceRepositoryProvider;

  public final Provider<CopyBoardManager> copyBoardManagerProvider;

  public final Provider<Context> contextProvider;

  /**
   * Only the providers are stored here, so no dependency is resolved until get() runs.
   */
  public SelvoVexDialogFactory_Factory(Provider<FragmentManager> fragmentManagerProvider,
      Provider<ResourceRepository> resourceRepositoryProvider,
      Provider<CopyBoardManager> copyBoardManagerProvider, Provider<Context> contextProvider) {
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.resourceRepositoryProvider = resourceRepositoryProvider;
    this.copyBoardManagerProvider = copyBoardManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    // The providers are read in the constructor's parameter order: fragment manager, resources,
    // copy manager, context.
    return new SelvoVexDialogFactory(fragmentManagerProvider.get(), resourceRepositoryProvider.get(), copyBoardManagerProvider.get(), contextProvider.get());
  }
}
