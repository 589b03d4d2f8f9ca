/*
 * Turns a click on a campaign row or on one of its buttons into a call on the adapter's listener,
 * passing the bound campaign item and the holder's position at the moment of the click.
 */
package com.ixrora.ui.campaigns.list

import android.view.View
import com.ixrora.ui.campaigns.list.model.CampaignItem

class CampaignClickHandler(
    private val adapter: CampaignsAdapter,
    private val item: CampaignItem.Campaigns,
    private val holder: CampaignsAdapter.CampaignsViewHolder,
    private val clickType: Int
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        if (clickType == 0) {
            // The position is read at click time rather than bind time, so it follows the row if
            // it has moved since binding.
            adapter.listener.onCampaignClicked(item, holder.bindingAdapterPosition)
        } else if (clickType == 1) {
            adapter.listener.onCampaignClicked(item, holder.bindingAdapterPosition)
        } else {
            adapter.listener.onCampaignClicked(item, holder.bindingAdapterPosition)
        }
    }
}
