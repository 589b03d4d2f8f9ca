/*
 * Dagger MembersInjector for a BaseJaldaRixFragment whose presenter type P is bounded by
 * BasePresenter; its injectMembers method leaves the instance unchanged.
 */
package com.ixrora.ui.jaldaRix;

import com.ixrora.ui.base.mvp.BasePresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class BaseJaldaRixFragment_MembersInjector<P extends BasePresenter<?>> implements MembersInjector<BaseJaldaRixFragment<P>> {

  @Override
  public void injectMembers(BaseJaldaRixFragment<P> instance) {
  }

}
