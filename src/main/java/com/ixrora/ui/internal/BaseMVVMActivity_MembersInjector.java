/*
 * Meets Dagger's MembersInjector contract for BaseMVVMActivity, but injectMembers does nothing, so
 * no field is set here.
 */
package com.ixrora.ui.internal;

import androidx.viewbinding.ViewBinding;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class BaseMVVMActivity_MembersInjector<VB extends ViewBinding> implements MembersInjector<BaseMVVMActivity<VB>> {

  @Override
  public void injectMembers(BaseMVVMActivity<VB> instance) {
  }
}
