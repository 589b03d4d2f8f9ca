/*
 * Declares an empty Dagger module with no provider methods of its own.
 */
package com.ixrora.ui.home

import dagger.Module

@Module
class HomeFragmentModule
