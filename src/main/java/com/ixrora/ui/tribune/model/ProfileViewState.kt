package com.ixrora.ui.tribune.model

// The state holding the selected profile tab index and feed sort type
class ProfileViewState {
    var tabIndex: Int = 0
    var sortType: Int = 0

    companion object {
        fun getInitial() = ProfileViewState()
    }
}
