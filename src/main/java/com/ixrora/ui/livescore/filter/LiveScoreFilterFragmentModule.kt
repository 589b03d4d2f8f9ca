/*
 * Declares an empty Dagger module that provides no bindings itself.
 */
package com.ixrora.ui.livescore.filter

import dagger.Module

@Module
class LiveScoreFilterFragmentModule {

}
