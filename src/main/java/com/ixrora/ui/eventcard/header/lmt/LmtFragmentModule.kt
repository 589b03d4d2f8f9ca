/*
 * Dagger module with no provider methods or bindings.
 */
package com.ixrora.ui.eventcard.header.lmt

import dagger.Module

@Module
class LmtFragmentModule {
}
