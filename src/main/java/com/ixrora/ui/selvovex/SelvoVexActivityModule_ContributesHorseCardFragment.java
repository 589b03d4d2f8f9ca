/*
 * Dagger module that holds the subcomponent used to inject a HorseCardFragment via
 * AndroidInjector.
 */
package com.ixrora.ui.selvovex;

import com.ixrora.injection.scopes.PerFragment;
import com.ixrora.ui.selvovex.horsecard.HorseCardFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class SelvoVexActivityModule_ContributesHorseCardFragment {
    @Subcomponent
    @PerFragment
    public interface HorseCardFragmentSubcomponent extends AndroidInjector<HorseCardFragment> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<HorseCardFragment> {
        }
    }
}
