/*
 * Members injector for BulletinPersonalizationDialogFragment whose injectMembers body is empty, so
 * injecting through it changes no fields.
 */
package com.ixrora.ui.bulletin;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class BulletinPersonalizationDialogFragment_MembersInjector implements MembersInjector<BulletinPersonalizationDialogFragment> {
  @Override
  public void injectMembers(BulletinPersonalizationDialogFragment instance) {
  }
}
