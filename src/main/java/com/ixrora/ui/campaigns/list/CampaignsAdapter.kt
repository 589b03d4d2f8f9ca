/*
 * Displays a list that mixes title rows and campaign rows, choosing the holder type from each
 * item's row type ordinal. Campaign rows style themselves from the item's active flag and the
 * campaign's ended state, type and join state. They split a colon-separated countdown into its
 * parts, load two images with Glide and attach click handlers that report back through the
 * listener. Holders are recycled, so each bind sets the visibility, text and enabled state of the
 * views it uses, and lookups go through a per-holder view cache.
 */
package com.ixrora.ui.campaigns.list

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixrora.app.R
import com.ixrora.domain.usecase.campaigns.model.Campaign
import com.ixrora.ui.campaigns.list.model.CampaignItem
import com.ixrora.ui.campaigns.list.model.RowType
import com.ixrora.util.extensions.booleanOrFalse
import com.ixrora.util.extensions.isNotEmpty
import com.ixrora.util.extensions.orEmpty
import com.ixrora.util.extensions.setBackgroundDrawableRes
import com.ixrora.util.extensions.setGone
import com.ixrora.util.extensions.setTextColorRes
import com.ixrora.util.extensions.setVisible
import com.ixrora.util.extensions.visibleOrGone
import com.ixrora.widget.recyclerview.base.BaseRecyclerViewAdapter
import com.ixrora.widget.recyclerview.base.BaseViewHolder
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView

/**
 * The listener is public so that `CampaignClickHandler` can reach it through the adapter.
 */
class CampaignsAdapter(val listener: CampaignsListener) : BaseRecyclerViewAdapter<CampaignItem>() {

    interface CampaignsListener {
        fun onCampaignClicked(campaign: CampaignItem.Campaigns, position: Int)
    }

    /**
     * The view type is the enum ordinal, so `createItemViewHolder` has to compare against ordinals
     * as well.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].rowType.ordinal
    }

    override fun createItemViewHolder(parent: ViewGroup, type: Int): BaseViewHolder<*> {
        // Every view type other than `CAMPAIGN` gets a title holder.
        return if (type == RowType.CAMPAIGN.ordinal) CampaignsViewHolder(parent) else TitleViewHolder(parent)
    }

    inner class TitleViewHolder(parent: ViewGroup) : BaseViewHolder<Any>(parent, R.layout.recycler_item_campaign_title) {
        override fun bind(item: Any) {
            // The cast only checks the item type. The title layout is static and nothing in it is
            // filled in.
            item as CampaignItem.Title
        }
    }

    inner class CampaignsViewHolder(parent: ViewGroup) : BaseViewHolder<Any>(parent, R.layout.recycler_item_campaigns) {
        /**
         * The cache maps view id to view for this holder's item view, and it lives as long as the
         * holder.
         */
        private val viewCache = LinkedHashMap<Int, View>()

        override fun bind(item: Any) {
            item as CampaignItem.Campaigns
            val campaign = item.campaign
            findView<AppCompatTextView>(R.id.textViewCampaignTitle).text = campaign.title
            findView<AppCompatTextView>(R.id.textViewCampaignDescription).text = campaign.descriptionText
            // Active items show the action area and hide the date area. Inactive items show the
            // reverse.
            findView<ConstraintLayout>(R.id.campaignActionLayout).visibleOrGone(item.isActive)
            findView<ConstraintLayout>(R.id.campaignDateLayout).visibleOrGone(!item.isActive)

            findView<AppCompatTextView>(R.id.textViewNewCampaign).visibleOrGone(item.isActive)

            if (item.isActive) {
                itemView.setBackgroundDrawableRes(R.drawable.border_jungle_green_radius6dp)
                findView<AppCompatTextView>(R.id.textViewCampaignDescription).setTextColorRes(R.color.black_two)
                findView<AppCompatTextView>(R.id.textViewCampaignTitle).setTextColorRes(R.color.medium_green)
                // This sets the default timer visibility, which hides it for `CONTENT` and
                // `REFERENCE` campaigns. The non-ended branches below set it again explicitly, and
                // the ended branch leaves this value in place.
                findView<ConstraintLayout>(R.id.campaignTimerLayout).visibleOrGone(listOf(Campaign.Type.CONTENT, Campaign.Type.REFERENCE).contains(campaign.type).not())
                // An ended campaign shows a disabled join button with the ended label and hides
                // the content area, whatever its type.
                if (campaign.isEnded.booleanOrFalse()) {
                    findView<AppCompatButton>(R.id.buttonJoinCampaign).setText(R.string.campaign_status_ended)
                    findView<AppCompatButton>(R.id.buttonJoinCampaign).setVisible()
                    findView<AppCompatButton>(R.id.buttonJoinCampaign).isEnabled = false
                    findView<ConstraintLayout>(R.id.contentCampaignLayout).setGone()
                } else {
                    // Content and reference campaigns use the details button instead of the join
                    // button and show no timer.
                    if (listOf(Campaign.Type.CONTENT, Campaign.Type.REFERENCE).contains(campaign.type)) {
                        findView<AppCompatButton>(R.id.buttonDetailsCampaign).setText(R.string.campaign_status_content)
                        findView<AppCompatButton>(R.id.buttonDetailsCampaign).isEnabled = true
                        findView<ConstraintLayout>(R.id.contentCampaignLayout).setVisible()
                        findView<AppCompatButton>(R.id.buttonJoinCampaign).setGone()
                        findView<ConstraintLayout>(R.id.campaignTimerLayout).setGone()
                    } else {
                        findView<AppCompatButton>(R.id.buttonJoinCampaign).setVisible()
                        findView<ConstraintLayout>(R.id.campaignTimerLayout).setVisible()
                        findView<ConstraintLayout>(R.id.contentCampaignLayout).setGone()
                        // A null `joinInfo` counts as not joined, so the join button stays
                        // enabled.
                        if (campaign.joinInfo?.isJoined == true) {
                            findView<AppCompatButton>(R.id.buttonJoinCampaign).setText(R.string.campaign_status_joined)
                            findView<AppCompatButton>(R.id.buttonJoinCampaign).isEnabled = false
                        } else {
                            findView<AppCompatButton>(R.id.buttonJoinCampaign).setText(R.string.campaign_status_unjoined)
                            findView<AppCompatButton>(R.id.buttonJoinCampaign).isEnabled = true
                        }
                    }
                }
                // `remainingTime` is expected to look like "02:05:30:12", which yields day "02",
                // hour "05", minute "30" and second "12". If the string has fewer parts, for
                // example "05:30", indexes 2 and 3 throw and are caught, so minute and second show
                // "00".
                val day = try {
                    item.remainingTime.split(":")[0]
                } catch (exception: Exception) {
                    "00"
                }
                findView<TextView>(R.id.textViewDay).text = day

                val hour = try {
                    item.remainingTime.split(":")[1]
                } catch (exception: Exception) {
                    "00"
                }
                findView<TextView>(R.id.textViewHour).text = hour

                val minute = try {
                    item.remainingTime.split(":")[2]
                } catch (exception: Exception) {
                    "00"
                }
                findView<TextView>(R.id.textViewMinutes).text = minute

                val second = try {
                    item.remainingTime.split(":")[3]
                } catch (exception: Exception) {
                    "00"
                }
                findView<TextView>(R.id.textViewSeconds).text = second
            } else {
                // Inactive rows get a grey style and show the begin and end dates after a " : "
                // prefix.
                itemView.setBackgroundDrawableRes(R.drawable.box_white_four_radius6)
                findView<AppCompatTextView>(R.id.textViewCampaignDescription).setTextColorRes(R.color.black_9e)
                findView<AppCompatTextView>(R.id.textViewCampaignTitle).setTextColorRes(R.color.black_9e)
                findView<TextView>(R.id.textViewStartDate).text = " : ${campaign.beginDate.orEmpty()}"
                findView<TextView>(R.id.textViewEndDate).text = " : ${campaign.endDate.orEmpty()}"
            }

            // Glide binds each load to the target view, so a recycled holder replaces the previous
            // row's image request.
            Glide.with(itemView.context).load(campaign.campaignImages?.campaignImage).into(findView<ShapeableImageView>(R.id.imageViewCampaignLogo))
            Glide.with(itemView.context).load(campaign.campaignImages?.companyLogoUrl).into(findView<ImageView>(R.id.imageCampaignAvatar))
            // The logo container is hidden when the logo URL is empty.
            findView<RelativeLayout>(R.id.campaignAvatarLayout).visibleOrGone(campaign.campaignImages?.companyLogoUrl.isNotEmpty())

            // New handlers are attached on every bind and replace the previous ones, so a click
            // always reports the item most recently bound. Click type 0 is the whole row, 1 the
            // join button and 2 the details button.
            itemView.setOnClickListener(CampaignClickHandler(this@CampaignsAdapter, item, this@CampaignsViewHolder, 0))
            findView<AppCompatButton>(R.id.buttonJoinCampaign).setOnClickListener(CampaignClickHandler(this@CampaignsAdapter, item, this@CampaignsViewHolder, 1))
            findView<AppCompatButton>(R.id.buttonDetailsCampaign).setOnClickListener(CampaignClickHandler(this@CampaignsAdapter, item, this@CampaignsViewHolder, 2))
        }

        // Looks a view up in the item view once and keeps it for later binds
        @Suppress("UNCHECKED_CAST")
        fun <T : View> findView(id: Int): T {
            // A cached view is returned directly. Only a miss calls `findViewById`, which saves
            // repeated tree searches across the many lookups in each bind.
            var view = viewCache[id]
            if (view == null) {
                view = itemView.findViewById(id)
                // Ids that are not found are not cached, so they are searched again on every call.
                if (view != null) {
                    viewCache[id] = view
                }
            }
            return view as T
        }
    }
}
