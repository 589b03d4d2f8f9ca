/*
 * Meets Dagger's MembersInjector contract for BaseMainMvvmFragment, but injectMembers does
 * nothing, so no field is set here.
 */
package com.ixrora.ui.internal;

import androidx.viewbinding.ViewBinding;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class BaseMainMvvmFragment_MembersInjector<VB extends ViewBinding> implements MembersInjector<BaseMainMvvmFragment<VB>> {

  @Override
  public void injectMembers(BaseMainMvvmFragment<VB> instance) {
  }
}
