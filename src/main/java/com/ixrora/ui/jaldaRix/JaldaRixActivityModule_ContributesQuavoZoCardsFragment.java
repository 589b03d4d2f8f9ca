/*
 * Dagger module declaring a subcomponent scoped with PerFragment that injects a
 * QuavoZoCardsFragment. The nested Factory is an AndroidInjector.Factory, so it creates that
 * injector from a given fragment instance.
 */
package com.ixrora.ui.jaldaRix;

import com.ixrora.injection.scopes.PerFragment;
import com.ixrora.ui.chanceGames.cards.QuavoZoCardsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class JaldaRixActivityModule_ContributesQuavoZoCardsFragment {
  @PerFragment
  @Subcomponent
  public interface QuavoZoCardsFragmentSubcomponent extends AndroidInjector<QuavoZoCardsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<QuavoZoCardsFragment> {
    }
  }
}
