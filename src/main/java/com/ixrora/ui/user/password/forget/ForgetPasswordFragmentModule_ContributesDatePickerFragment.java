/*
 * Dagger module declaring a PerChildFragment-scoped subcomponent that injects DatePickerFragment.
 * Its nested Subcomponent.Factory builds the subcomponent from a fragment instance.
 */
package com.ixrora.ui.user.password.forget;

import com.ixrora.injection.scopes.PerChildFragment;
import com.ixrora.ui.datepicker.DatePickerFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class ForgetPasswordFragmentModule_ContributesDatePickerFragment {
  @Subcomponent
  @PerChildFragment
  public interface DatePickerFragmentSubcomponent extends AndroidInjector<DatePickerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DatePickerFragment> {}
  }
}
