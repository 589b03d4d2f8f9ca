/*
 * A data class holding a feed item's id, its liked state and its like count.
 */
package com.ixrora.ui.tribune.model

data class LikeFeedSubject(val feedId: String, val like: Boolean, val likeCount: Int) {
    companion object {
        /**
         * Builds the unliked state by removing one reaction, never going below zero. For example,
         * 5 becomes 4 and 0 stays 0.
         */
        fun createUnliked(currentReactionCount: Int, feedId: String) =
            LikeFeedSubject(feedId, false, maxOf(currentReactionCount - 1, 0))
    }
}
