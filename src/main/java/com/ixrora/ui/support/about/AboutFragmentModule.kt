/*
 * Dagger module class for the about screen; its body declares no bindings.
 */
package com.ixrora.ui.support.about

import dagger.Module

@Module class AboutFragmentModule
