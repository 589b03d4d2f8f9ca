/*
 * Dagger members injector for ShareFragment; injectMembers assigns no fields, so injection leaves
 * the fragment as it is.
 */
package com.ixrora.ui.share;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class ShareFragment_MembersInjector implements MembersInjector<ShareFragment> {

  @Override
  public void injectMembers(ShareFragment instance) {
  }
}
