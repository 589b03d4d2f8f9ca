/*
 * Declares no members; the feed contract's View interface extends it as a marker type.
 */
package com.ixrora.ui.tribune.pagination.feed

interface InterceptTouchEventListener {

}
