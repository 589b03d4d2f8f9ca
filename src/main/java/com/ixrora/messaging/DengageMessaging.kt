/*
 * An app-wide injected holder that exposes the application context it was constructed with to
 * whoever receives it.
 */
package com.ixrora.messaging

import android.content.Context
import com.ixrora.injection.qualifier.ApplicationContext
import com.ixrora.injection.scopes.PerApplication
import com.ixrora.navigation.deeplink.DeepLinkHandler
import javax.inject.Inject

@PerApplication
class DengageMessaging @Inject constructor(
    @ApplicationContext val context: Context,
    deepLinkHandler: DeepLinkHandler
) {

    companion object
}
