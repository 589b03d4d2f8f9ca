/*
 * Dagger module with no provider methods; the presenter factory holds an instance of it.
 */
package com.ixrora.ui.tribune.pagination.feed

import dagger.Module

@Module
class TribuneFeedFragmentModule {
}
