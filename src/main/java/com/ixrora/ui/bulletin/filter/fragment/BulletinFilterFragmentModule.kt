/*
 * Dagger module for the bulletin filter fragment; it declares no provider methods.
 */
package com.ixrora.ui.bulletin.filter.fragment

import dagger.Module

@Module
class BulletinFilterFragmentModule
