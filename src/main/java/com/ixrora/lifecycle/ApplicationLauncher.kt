package com.ixrora.lifecycle

class ApplicationLauncher {
    var isLaunched = false

    var isInitialized = false

    var isReady: Boolean = false
}
