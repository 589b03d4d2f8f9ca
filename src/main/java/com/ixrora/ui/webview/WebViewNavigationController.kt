/*
 * This is an injectable fragment navigation controller that adds no behaviour to its base class.
 */
package com.ixrora.ui.webview

import com.ixrora.util.FragmentNavigationController
import javax.inject.Inject

class WebViewNavigationController @Inject constructor() : FragmentNavigationController()
