/*
 * Dagger-marked members injector for QuavoZoCardsFragment that holds no fields or providers, so
 * injectMembers works only from the fragment instance it is handed.
 */
package com.ixrora.ui.chanceGames.cards;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QuavoZoCardsFragment_MembersInjector implements MembersInjector<QuavoZoCardsFragment> {
  @Override
  public void injectMembers(QuavoZoCardsFragment instance) {
    throw null;
  }
}
