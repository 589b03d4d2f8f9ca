/*
 * Dagger module that wraps the AndroidInjector subcomponent for SelvoVexResultDetailPageFragment
 * member injection.
 */
package com.ixrora.ui.selvovex;

import com.ixrora.injection.scopes.PerChildFragment;
import com.ixrora.ui.selvovex.race.result.prizeDetail.prizeDetailPage.SelvoVexResultDetailPageFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class SelvoVexActivityModule_ContributesSelvoVexResultDetailPageFragment {
    @Subcomponent
    @PerChildFragment
    public interface SelvoVexResultDetailPageFragmentSubcomponent extends AndroidInjector<SelvoVexResultDetailPageFragment> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<SelvoVexResultDetailPageFragment> {
        }
    }
}
