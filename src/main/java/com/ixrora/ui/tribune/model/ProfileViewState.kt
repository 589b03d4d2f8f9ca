package com.ixrora.ui.tribune.model

// The state holding the selected profile tab index
class ProfileViewState {
    var tabIndex: Int = 0

    companion object
}
