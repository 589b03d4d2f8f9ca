/*
 * Holds the subcomponent that injects CreateTribuneUserDialogFragment, scoped @PerFragment. Its
 * factory's create method takes the dialog fragment and returns an AndroidInjector whose inject
 * call populates it.
 */
package com.ixrora.ui.main;

import com.ixrora.injection.scopes.PerFragment;
import com.ixrora.ui.tribune.createuser.dialog.CreateTribuneUserDialogFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class MainActivityModule_ContributesCreateTribuneUserDialog {

    @Subcomponent
    @PerFragment
    public interface CreateTribuneUserDialogFragmentSubcomponent extends AndroidInjector<CreateTribuneUserDialogFragment> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<CreateTribuneUserDialogFragment> {
        }
    }
}
