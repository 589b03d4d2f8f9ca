/*
 * Declares a subcomponent for BottomSheetChangeFeedDescriptionFragment scoped with
 * @PerChildFragment rather than @PerFragment, so its scoped bindings belong to a different scope
 * than the fragment-level subcomponents. A nested factory creates it from the fragment instance.
 */
package com.ixrora.ui.main;

import com.ixrora.injection.scopes.PerChildFragment;
import com.ixrora.ui.tribune.changeFeedDescription.BottomSheetChangeFeedDescriptionFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class MainActivityModule_ContributesBottomSheetChangeFeedDescriptionFragment {

    @Subcomponent
    @PerChildFragment
    public interface BottomSheetChangeFeedDescriptionFragmentSubcomponent extends AndroidInjector<BottomSheetChangeFeedDescriptionFragment> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<BottomSheetChangeFeedDescriptionFragment> {
        }
    }
}
