/*
 * Meets Dagger's MembersInjector contract for BaseMVVMFragment, but injectMembers does nothing, so
 * no field is set here.
 */
package com.ixrora.ui.internal;

import androidx.viewbinding.ViewBinding;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class BaseMVVMFragment_MembersInjector<VB extends ViewBinding> implements MembersInjector<BaseMVVMFragment<VB>> {

  @Override
  public void injectMembers(BaseMVVMFragment<VB> instance) {
  }
}
