/*
 * Final class with no members, reachable only through its implicit public no-argument constructor.
 */
package com.ixrora.ui.webview.dialog;

public final class WebViewDialogFragmentBuilder {
}
