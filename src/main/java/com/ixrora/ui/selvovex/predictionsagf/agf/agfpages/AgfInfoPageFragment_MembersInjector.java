/*
 * Dagger members injector for the AGF info page fragment; injectMembers is empty and sets no
 * fields.
 */
package com.ixrora.ui.selvovex.predictionsagf.agf.agfpages;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class AgfInfoPageFragment_MembersInjector implements MembersInjector<AgfInfoPageFragment> {

  @Override
  public void injectMembers(AgfInfoPageFragment instance) {
  }

}
