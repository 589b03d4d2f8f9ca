/*
 * Dagger-marked members injector for QuavoZoDetailFragment that holds no fields or providers, so
 * injectMembers works only from the fragment instance it is handed.
 */
package com.ixrora.ui.chanceGames.detail;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QuavoZoDetailFragment_MembersInjector implements MembersInjector<QuavoZoDetailFragment> {
  @Override
  public void injectMembers(QuavoZoDetailFragment instance) {
    throw null;
  }
}
