/*
 * Dagger members injector for any BaseSportCategoriesFragment<P>. Its injectMembers has an empty
 * body, so it sets no fields.
 */
package com.ixrora.ui.home.category.base;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class BaseSportCategoriesFragment_MembersInjector<P extends BaseSportCategoriesContract.Presenter<?>> implements MembersInjector<BaseSportCategoriesFragment<P>> {

  @Override
  public void injectMembers(BaseSportCategoriesFragment<P> instance) {
  }
}
