/*
 * Lets an implementer receive a possibly null Intent to handle as a deep link.
 */
package com.ixrora.ui.main

import android.content.Intent

interface DeepLinkIntentCallback {
    fun handleDeepLinkIntent(intent: Intent?)
}
