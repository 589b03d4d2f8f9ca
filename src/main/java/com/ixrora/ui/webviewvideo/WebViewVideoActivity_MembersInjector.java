/*
 * Members injector for WebViewVideoActivity. injectMembers throws IllegalStateException for every
 * instance, so it never sets any field on the activity.
 */
package com.ixrora.ui.webviewvideo;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WebViewVideoActivity_MembersInjector implements MembersInjector<WebViewVideoActivity> {
  @Override
  public void injectMembers(WebViewVideoActivity instance) {
    throw new IllegalStateException();
  }
}
