/*
 * Declares a dagger.android subcomponent that injects a SelvoVexPageReviewFragment; its
 * PerChildFragment scope ties scoped bindings to one subcomponent instance.
 */
package com.ixrora.ui.selvovex.reviews;

import com.ixrora.injection.scopes.PerChildFragment;
import com.ixrora.ui.selvovex.reviews.page.SelvoVexPageReviewFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module
public abstract class SelvoVexReviewFragmentModule_ContributesSelvoVexPageReviewFragment {
  @PerChildFragment
  @Subcomponent
  public interface SelvoVexPageReviewFragmentSubcomponent extends AndroidInjector<SelvoVexPageReviewFragment> {
    /**
     * Calling create with a fragment builds the injector for that one fragment instance.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SelvoVexPageReviewFragment> {}
  }
}
