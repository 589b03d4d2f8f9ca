/*
 * Meets Dagger's MembersInjector contract for PopularCategoryFragment; injectMembers sets no
 * fields and leaves the instance unchanged.
 */
package com.ixrora.ui.popular.popularCategories;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class PopularCategoryFragment_MembersInjector implements MembersInjector<PopularCategoryFragment> {

  @Override
  public void injectMembers(PopularCategoryFragment instance) {
  }
}
