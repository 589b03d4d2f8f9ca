/*
 * Empty Dagger module that provides no bindings for the social screen.
 */
package com.ixrora.ui.eventcard.social

import dagger.Module

@Module
class EventSocialFragmentModule {

}
