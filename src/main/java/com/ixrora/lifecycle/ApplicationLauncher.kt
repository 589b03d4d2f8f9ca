package com.ixrora.lifecycle

class ApplicationLauncher {
    var isLaunched = false

    var isInitialized = false

    var isReady: Boolean = false

    // set by the splash gates (location check, force update)
    var locationRequested = false

    var forceUpdateShown = false
}
