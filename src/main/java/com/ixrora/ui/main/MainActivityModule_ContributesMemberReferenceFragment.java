/*
 * Module holding MemberReferenceFragment's @PerFragment subcomponent, an AndroidInjector whose
 * inject call fills the fragment's members, plus the factory that creates it.
 */
package com.ixrora.ui.main;

import com.ixrora.injection.scopes.PerFragment;
import com.ixrora.ui.memberReference.MemberReferenceFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class MainActivityModule_ContributesMemberReferenceFragment {

    @Subcomponent
    @PerFragment
    public interface MemberReferenceFragmentSubcomponent extends AndroidInjector<MemberReferenceFragment> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<MemberReferenceFragment> {
        }
    }
}
