/*
 * Module with one @PerFragment subcomponent serving as the AndroidInjector for
 * EsportCategoriesDialogFragment. Its nested Subcomponent.Factory builds it from the dialog
 * instance being injected.
 */
package com.ixrora.ui.main;

import com.ixrora.injection.scopes.PerFragment;
import com.ixrora.ui.home.category.esports.EsportCategoriesDialogFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class MainActivityModule_ContributesEsportCategoriesDialogFragment {

    @Subcomponent
    @PerFragment
    public interface EsportCategoriesDialogFragmentSubcomponent extends AndroidInjector<EsportCategoriesDialogFragment> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<EsportCategoriesDialogFragment> {
        }
    }
}
