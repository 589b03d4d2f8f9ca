/*
 * Dagger module that holds the subcomponent for injecting a SelvoVexReviewProfileFragment via
 * AndroidInjector.
 */
package com.ixrora.ui.selvovex;

import com.ixrora.injection.scopes.PerFragment;
import com.ixrora.ui.selvovex.reviews.profile.SelvoVexReviewProfileFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class SelvoVexActivityModule_ContributesSelvoVexReviewProfileFragment {
    @Subcomponent
    @PerFragment
    public interface SelvoVexReviewProfileFragmentSubcomponent extends AndroidInjector<SelvoVexReviewProfileFragment> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<SelvoVexReviewProfileFragment> {
        }
    }
}
