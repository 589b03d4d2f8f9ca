/*
 * Declares an empty class whose only member is an empty companion object.
 */
package com.ixrora.ui.tribune.model

class ProfileFeedState {
    companion object
}
