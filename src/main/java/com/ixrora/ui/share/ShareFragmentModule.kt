/*
 * Dagger module for the share fragment; its body declares no bindings.
 */
package com.ixrora.ui.share

import dagger.Module

@Module
class ShareFragmentModule
