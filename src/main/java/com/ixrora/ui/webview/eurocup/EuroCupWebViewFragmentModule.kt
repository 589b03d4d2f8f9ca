/*
 * A Dagger module with no bindings.
 */
package com.ixrora.ui.webview.eurocup

import dagger.Module

@Module
abstract class EuroCupWebViewFragmentModule
