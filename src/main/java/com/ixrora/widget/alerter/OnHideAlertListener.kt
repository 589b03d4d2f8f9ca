/*
 * Marker interface that declares no methods, so it carries no callback.
 */
package com.ixrora.widget.alerter

internal interface OnHideAlertListener
