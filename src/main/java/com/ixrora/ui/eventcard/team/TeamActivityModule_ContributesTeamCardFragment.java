/*
 * Dagger module that declares a subcomponent injecting TeamCardFragment, built through its nested
 * AndroidInjector factory.
 */
package com.ixrora.ui.eventcard.team;

import com.ixrora.injection.scopes.PerFragment;
import com.ixrora.ui.eventcard.team.card.TeamCardFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class TeamActivityModule_ContributesTeamCardFragment {
  /**
   * PerFragment-scoped bindings are shared within one subcomponent instance.
   */
  @PerFragment
  @Subcomponent
  public interface TeamCardFragmentSubcomponent extends AndroidInjector<TeamCardFragment> {
    /**
     * The factory builds the subcomponent from the fragment instance being injected.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TeamCardFragment> {}
  }
}
