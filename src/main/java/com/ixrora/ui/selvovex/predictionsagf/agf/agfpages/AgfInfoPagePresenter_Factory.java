/*
 * Dagger factory for the AGF info page presenter, combining a resource repository provider with
 * the AgfChanges factory. The factory is stored as a Provider because Dagger's Factory extends
 * Provider.
 */
package com.ixrora.ui.selvovex.predictionsagf.agf.agfpages;

import com.ixrora.domain.interactor.selvoVex.AgfChanges;
import com.ixrora.domain.interactor.selvoVex.AgfChanges_Factory;
import com.ixrora.util.ResourceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AgfInfoPagePresenter_Factory implements Factory<AgfInfoPagePresenter> {
  public final Provider<ResourceRepository> resourceRepositoryProvider;

  public final Provider<AgfChanges> agfChangesProvider;

  public AgfInfoPagePresenter_Factory(Provider<ResourceRepository> resourceRepositoryProvider,
      AgfChanges_Factory agfChangesProvider) {
    this.resourceRepositoryProvider = resourceRepositoryProvider;
    this.agfChangesProvider = agfChangesProvider;
  }

  @Override
  public final AgfInfoPagePresenter get() {
    // Builds a new presenter on each call, pulling both dependencies from their providers at call
    // time.
    return new AgfInfoPagePresenter(resourceRepositoryProvider.get(), agfChangesProvider.get());
  }
}
