/*
 * Dagger module that declares a child-fragment subcomponent injecting PlayerFragment, built
 * through its nested AndroidInjector factory.
 */
package com.ixrora.ui.eventcard.team.card;

import com.ixrora.injection.scopes.PerChildFragment;
import com.ixrora.ui.eventcard.team.card.player.PlayerFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class TeamCardFragmentModule_ContributesPlayerFragment {
  /**
   * PerChildFragment-scoped bindings are shared within one subcomponent instance.
   */
  @PerChildFragment
  @Subcomponent
  public interface PlayerFragmentSubcomponent extends AndroidInjector<PlayerFragment> {
    /**
     * The factory builds the subcomponent from the fragment instance being injected.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PlayerFragment> {}
  }
}
