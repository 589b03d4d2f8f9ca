/*
 * Lists the row kinds, each with a distinct Int code from 0 to 11 in declaration order, so each
 * code equals its enum ordinal.
 */
package com.ixrora.ui.tribune.coupon.model

enum class RowType(val type: Int) {
    FEED_USER(0),
    FEED_EVENT(1),
    FEED_SUMMARY(2),
    FEED_ANOTHER_USER(3),
    FEED_ACTIVE_USER(4),
    FEED_TITLE(5),
    FEED_EMPTY(6),
    FEED_MAKE_COMMENT(7),
    FEED_COMMENT_ITEM(8),
    FEED_COMMENT_SHOW_MORE_ITEM(9),
    COUPON_DETAIL_COMMENT_ITEM(10),
    FEED_USER_LEADER_BOARD_SCORES(11)
}
