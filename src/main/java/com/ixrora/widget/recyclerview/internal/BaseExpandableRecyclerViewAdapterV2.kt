/*
 * Abstract adapter base that adds a ParentItem type parameter on top of the load-more adapter and
 * declares no members of its own.
 */
package com.ixrora.widget.recyclerview.internal

import com.ixrora.widget.recyclerview.base.ParentItem

abstract class BaseExpandableRecyclerViewAdapterV2<T, P : ParentItem> : LoadMoreRecyclerViewAdapterV2<T>()
