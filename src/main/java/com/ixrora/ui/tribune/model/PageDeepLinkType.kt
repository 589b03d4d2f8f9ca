/*
 * Maps each deep-linkable page to the path string that identifies it.
 */
package com.ixrora.ui.tribune.model

enum class PageDeepLinkType(val path: String) {
    LEADERBOARD("tribun-liderleri"),
    SPACE_COUPONS("tribun-uzay-kuponlar");
}
