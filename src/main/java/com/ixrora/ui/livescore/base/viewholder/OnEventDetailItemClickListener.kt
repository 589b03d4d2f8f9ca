/*
 * Callback that receives the model of the event detail row that was clicked.
 */
package com.ixrora.ui.livescore.base.viewholder

import com.ixrora.ui.livescore.base.model.EventDetailItemModel

interface OnEventDetailItemClickListener {

    fun onItemClick(item: EventDetailItemModel)
}
