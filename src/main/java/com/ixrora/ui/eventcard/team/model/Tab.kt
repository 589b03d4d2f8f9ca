package com.ixrora.ui.eventcard.team.model

// The team card's tab titles
class Tab private constructor(val tabs: List<String>) {

    class Builder {
        var tabs: List<String> = emptyList()

        fun build(): Tab = Tab(tabs)
    }
}
