/*
 * Members injector for EuroCupWebViewFragment. injectMembers sets no fields and throws
 * IllegalStateException for any argument, so no injection through this class completes.
 */
package com.ixrora.ui.webview.eurocup;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EuroCupWebViewFragment_MembersInjector implements MembersInjector<EuroCupWebViewFragment> {
  @Override
  public void injectMembers(EuroCupWebViewFragment instance) {
    throw new IllegalStateException();
  }
}
