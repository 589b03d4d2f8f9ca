/*
 * Dagger module that declares a subcomponent, scoped per child fragment, for injecting a
 * WritersSelectionDialog. Its nested Factory is how the AndroidInjector for a given dialog
 * instance gets created.
 */
package com.ixrora.ui.writersbet;

import com.ixrora.injection.scopes.PerChildFragment;
import com.ixrora.ui.writersbet.writersfilter.WritersSelectionDialog;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class WritersBetFragmentModule_ContributeWritersSelectionDialogFragment {
  @PerChildFragment
  @Subcomponent
  public interface WritersSelectionDialogSubcomponent extends AndroidInjector<WritersSelectionDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WritersSelectionDialog> {
    }
  }
}
