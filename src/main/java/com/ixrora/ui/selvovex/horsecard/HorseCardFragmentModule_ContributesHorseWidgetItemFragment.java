/*
 * Dagger module declaring a subcomponent, scoped per child fragment, that performs injection into
 * HorseWidgetItemFragment. The Factory builds the subcomponent for a supplied fragment instance.
 */
package com.ixrora.ui.selvovex.horsecard;

import com.ixrora.injection.scopes.PerChildFragment;
import com.ixrora.ui.selvovex.horsecard.widget.item.HorseWidgetItemFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class HorseCardFragmentModule_ContributesHorseWidgetItemFragment {
  @PerChildFragment
  @Subcomponent
  public interface HorseWidgetItemFragmentSubcomponent extends AndroidInjector<HorseWidgetItemFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HorseWidgetItemFragment> { }
  }
}
