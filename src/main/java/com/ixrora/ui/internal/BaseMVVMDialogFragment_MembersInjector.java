/*
 * Meets Dagger's MembersInjector contract for BaseMVVMDialogFragment, but injectMembers is empty,
 * so no field gets set here.
 */
package com.ixrora.ui.internal;

import androidx.viewbinding.ViewBinding;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class BaseMVVMDialogFragment_MembersInjector<VB extends ViewBinding> implements MembersInjector<BaseMVVMDialogFragment<VB>> {

  @Override
  public void injectMembers(BaseMVVMDialogFragment<VB> instance) {
  }
}
