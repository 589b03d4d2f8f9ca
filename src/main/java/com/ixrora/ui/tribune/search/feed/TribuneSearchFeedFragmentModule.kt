/*
 * Empty Dagger module for the search feed page; it declares no bindings.
 */
package com.ixrora.ui.tribune.search.feed

import dagger.Module

@Module
abstract class TribuneSearchFeedFragmentModule {
  @Module companion object {
  }
}
