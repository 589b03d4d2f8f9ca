/*
 * Dagger module declaring a per-child-fragment subcomponent that injects HorseWidgetFragment. Its
 * nested Factory creates that subcomponent from a given fragment instance.
 */
package com.ixrora.ui.selvovex.horsecard;

import com.ixrora.injection.scopes.PerChildFragment;
import com.ixrora.ui.selvovex.horsecard.widget.HorseWidgetFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class HorseCardFragmentModule_ContributesHorseWidgetFragment {
  @PerChildFragment
  @Subcomponent
  public interface HorseWidgetFragmentSubcomponent extends AndroidInjector<HorseWidgetFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HorseWidgetFragment> { }
  }
}
