/*
 * Dagger module that declares a PerFragment-scoped subcomponent for injecting ContactUsFragment.
 * Its nested AndroidInjector.Factory builds that subcomponent from the fragment instance it is
 * given.
 */
package com.ixrora.ui.support;

import com.ixrora.injection.scopes.PerFragment;
import com.ixrora.ui.support.contactus.ContactUsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class SupportActivityModule_ContributesContactUsFragment {
  @Subcomponent
  @PerFragment
  public interface ContactUsFragmentSubcomponent extends AndroidInjector<ContactUsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ContactUsFragment> {}
  }
}
