/*
 * Dagger module that wraps the AndroidInjector subcomponent for a SelvoVexReviewFragment.
 */
package com.ixrora.ui.selvovex;

import com.ixrora.injection.scopes.PerFragment;
import com.ixrora.ui.selvovex.reviews.SelvoVexReviewFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class SelvoVexActivityModule_ContributesSelvoVexReviewFragment {
    @Subcomponent
    @PerFragment
    public interface SelvoVexReviewFragmentSubcomponent extends AndroidInjector<SelvoVexReviewFragment> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<SelvoVexReviewFragment> {
        }
    }
}
