/*
 * Holds a widget's display name and the URL its WebView loads.
 */
package com.ixrora.ui.eventcard.broadagewidget

data class Widget(val name: String, val url: String)
