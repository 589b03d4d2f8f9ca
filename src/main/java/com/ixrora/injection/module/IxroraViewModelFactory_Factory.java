/*
 * Builds IxroraViewModelFactory for Dagger. It passes the map from ViewModel classes to their
 * providers, read from an injected provider on each get() call.
 */
package com.ixrora.injection.module;

import androidx.lifecycle.ViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

@DaggerGenerated
public final class IxroraViewModelFactory_Factory implements Factory<IxroraViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider;

  public IxroraViewModelFactory_Factory(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public IxroraViewModelFactory get() {
    // Each call creates a new IxroraViewModelFactory, and the creator map is fetched anew every
    // time rather than held by this factory.
    return new IxroraViewModelFactory(creatorsProvider.get());
  }
}
