/*
 * Module declaring the AndroidInjector subcomponent for BulletinFragment under @PerFragment scope,
 * with a Subcomponent.Factory that takes the BulletinFragment and builds the injector for it.
 */
package com.ixrora.ui.main;

import com.ixrora.injection.scopes.PerFragment;
import com.ixrora.ui.bulletin.BulletinFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class MainActivityModule_ContributesBulletinFragment {

    @Subcomponent
    @PerFragment
    public interface BulletinFragmentSubcomponent extends AndroidInjector<BulletinFragment> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<BulletinFragment> {
        }
    }
}
