/*
 * Declares a PerFragment-scoped Dagger subcomponent that injects WritersBetFragment; its nested
 * Factory extends AndroidInjector.Factory and builds that subcomponent from the fragment instance
 * being injected.
 */
package com.ixrora.ui.main;

import com.ixrora.injection.scopes.PerFragment;
import com.ixrora.ui.writersbet.WritersBetFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class MainActivityModule_ContributesWritersBetFragment {
  @Subcomponent
  @PerFragment
  public interface WritersBetFragmentSubcomponent extends AndroidInjector<WritersBetFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WritersBetFragment> {}
  }
}
