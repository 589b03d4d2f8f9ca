/*
 * Member injector for TribuneWebViewFragment whose injectMembers does nothing, so the fragment
 * gets no fields set through it.
 */
package com.ixrora.ui.tribune.tribuneWebView;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class TribuneWebViewFragment_MembersInjector implements MembersInjector<TribuneWebViewFragment> {

  @Override
  public void injectMembers(TribuneWebViewFragment instance) {
  }
}
