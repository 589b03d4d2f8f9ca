/*
 * Module for InAppBottomSheetDialogFragment: a @PerFragment-scoped subcomponent serving as its
 * AndroidInjector, and a Subcomponent.Factory that creates it from the dialog fragment instance.
 */
package com.ixrora.ui.main;

import com.ixrora.injection.scopes.PerFragment;
import com.ixrora.ui.inapp.InAppBottomSheetDialogFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class MainActivityModule_ContributesInAppBottomSheetDialog {

    @Subcomponent
    @PerFragment
    public interface InAppBottomSheetDialogFragmentSubcomponent extends AndroidInjector<InAppBottomSheetDialogFragment> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<InAppBottomSheetDialogFragment> {
        }
    }
}
