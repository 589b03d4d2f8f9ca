/*
 * Shows the raffle contact permission screen. onCreate reads a RaffleContactPermission from the
 * arguments, then setupView fills texts and the image by string key, sets each switch from that
 * object and passes each negated flag to setVisibleOrGone for its row. Clicks go to
 * RafflePermissionClickListener instances keyed by type, which call the presenter; the presenter
 * answers through navigateBack or showGeneralServerError. Views come from findViewCached, whose
 * cache lasts for one view hierarchy.
 */
package com.ixrora.ui.raffle.permission

import android.os.Bundle
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.IdRes
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.ixrora.app.R
import com.ixrora.dialogs.factory.AlertDialogFactory
import com.ixrora.domain.usecase.raffle.model.RaffleContactPermission
import com.ixrora.ui.jaldaRix.BaseJaldaRixFragment
import com.ixrora.util.HtmlUtil
import com.ixrora.util.SpannableStringUtil
import com.ixrora.util.extensions.isVisible
import com.ixrora.util.extensions.setVisibleOrGone
import com.ixrora.util.navigation.Navigator
import com.bumptech.glide.Glide

import javax.inject.Inject
import com.ixrora.util.ResourceRepository

class RafflePermissionFragment : BaseJaldaRixFragment<RafflePermissionContract.Presenter>(),
    RafflePermissionContract.View, CompoundButton.OnCheckedChangeListener {

    @Inject
    lateinit var resourceRepository: ResourceRepository
    /**
     * Maps a view id to the view found for it; cleared in onDestroyView so ids never resolve to
     * views of a destroyed hierarchy.
     */
    private val viewCache = mutableMapOf<Int, View>()
    /**
     * Set in onCreate from the "contactPermission" argument; setupView reads it, so it must be
     * assigned before the view is set up.
     */
    lateinit var raffleContactPermission: RaffleContactPermission

    @Inject
    lateinit var alertDialogFactory: AlertDialogFactory

    @Inject
    lateinit var navigator: Navigator
    override fun getLayoutId(): Int = R.layout.fragment_raffle_permission
    override fun setupView(rootView: View) {
        findViewCached<Toolbar>(R.id.toolbarPermission).setNavigationOnClickListener(
            RafflePermissionClickListener(
                this,
                RafflePermissionClickListener.TYPE_BACK
            )
        )
        findViewCached<AppCompatTextView>(R.id.textViewPermissionHelp).setOnClickListener(
            RafflePermissionClickListener(this, RafflePermissionClickListener.TYPE_HELP)
        )

        // Each row gets the negation of its flag. Email true gives setVisibleOrGone(false) and a
        // checked email switch; false gives true and an unchecked switch.
        with(raffleContactPermission) {
            findViewCached<LinearLayout>(R.id.layoutRafflePermissionEmail).setVisibleOrGone(
                !campaignEmail
            )
            findViewCached<SwitchCompat>(R.id.switchCompatRafflePermissionEmail).isChecked =
                campaignEmail
            findViewCached<LinearLayout>(R.id.layoutRafflePermissionSms).setVisibleOrGone(!campaignSms)
            findViewCached<SwitchCompat>(R.id.switchCompatRafflePermissionSms).isChecked =
                campaignSms
            findViewCached<LinearLayout>(R.id.layoutRafflePermissionCallCenter).setVisibleOrGone(
                !campaignCallCenter
            )
            findViewCached<SwitchCompat>(R.id.switchCompatRafflePermissionCallCenter).isChecked =
                campaignCallCenter
        }

        // Listeners are attached only after the switches get their initial values, so those
        // assignments do not run onCheckedChanged, and the button's enabled state is not
        // recomputed here.
        findViewCached<SwitchCompat>(R.id.switchCompatRafflePermissionEmail).setOnCheckedChangeListener(
            this@RafflePermissionFragment
        )
        findViewCached<SwitchCompat>(R.id.switchCompatRafflePermissionSms).setOnCheckedChangeListener(
            this@RafflePermissionFragment
        )
        findViewCached<SwitchCompat>(R.id.switchCompatRafflePermissionCallCenter).setOnCheckedChangeListener(
            this@RafflePermissionFragment
        )

        findViewCached<AppCompatButton>(R.id.buttonRafflePermission).setOnClickListener(
            RafflePermissionClickListener(
                this, RafflePermissionClickListener.TYPE_SUBMIT
            )
        )

        findViewCached<AppCompatTextView>(R.id.textViewRafflePermissionContinue).setOnClickListener(
            RafflePermissionClickListener(
                this, RafflePermissionClickListener.TYPE_CONTINUE
            )
        )

        // Builds the text as the info string, a space and the click string, and passes the click
        // string as the keyword so the clickable span can fetch the commercial agreement.
        findViewCached<AppCompatTextView>(R.id.textViewRafflePermissionKvkk).apply {
            val spanContext = context
            val before = resourceRepository.getString("description_communication_perms_kvkk_info") + " " + resourceRepository.getString("description_communication_perms_click")
            val keyword = resourceRepository.getString("description_communication_perms_click")
            text = SpannableStringUtil.getSpannable(
                before, keyword, object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        presenter.fetchCommercialAgreement()
                    }

                    // super runs first so the font, color and underline set afterwards replace the
                    // defaults it applies.
                    override fun updateDrawState(textPaint: TextPaint) {
                        with(textPaint) {
                            super.updateDrawState(textPaint)
                            isUnderlineText = true
                            typeface = ResourcesCompat.getFont(
                                spanContext, R.font.ubuntu_regular
                            )
                            color = ContextCompat.getColor(
                                spanContext,
                                R.color.jungle_green
                            )
                        }
                    }
                })
        }

        // A second route to the same fetch: this listener is set on the whole text view, not only
        // on the keyword span.
        findViewCached<AppCompatTextView>(R.id.textViewRafflePermissionKvkk).setOnClickListener(
            RafflePermissionClickListener(
                this, RafflePermissionClickListener.TYPE_KVKK
            )
        )

        findViewCached<TextView>(R.id.textViewRafflePermissionTopText).text =
            HtmlUtil.fromHtml(resourceRepository.getString("description_raffle_communication_perms"))

        findViewCached<AppCompatTextView>(R.id.textViewRafflePermissionCampaignEmail).text =
            resourceRepository.getString("checkbox_communication_perms_email")

        findViewCached<AppCompatTextView>(R.id.textViewRafflePermissionCampaignSms).text =
            resourceRepository.getString("checkbox_communication_perms_sms")

        findViewCached<AppCompatTextView>(R.id.textViewRafflePermissionCampaignCallCenter).text =
            resourceRepository.getString("checkbox_communication_perms_customer_relations")

        findViewCached<AppCompatButton>(R.id.buttonRafflePermission).text =
            resourceRepository.getString("button_communication_perms_update")

        findViewCached<AppCompatTextView>(R.id.textViewRafflePermissionContinue).text =
            resourceRepository.getString("button_communication_perms_continue")

        // The image is loaded from a value looked up by string key, and the fragment is passed to
        // Glide as the lifecycle owner of the request.
        Glide.with(this)
            .load(resourceRepository.getString("image_raffle_communication_perms"))
            .into(findViewCached<AppCompatImageView>(R.id.imageViewRafflePermissionBottom))

        findViewCached<AppCompatTextView>(R.id.textViewRafflePermissionText).text =
            resourceRepository.getString("title_communications_perm_header")

        findViewCached<AppCompatTextView>(R.id.textViewPermissionHelp).text =
            resourceRepository.getString("title_raffle_help_icon")
    }

    override fun getBackgroundRes() = R.color.black_four
    override fun isPlayEnabled() = false
    override fun isHistoryEnabled() = false
    override fun isPageVisible() = false
    override fun isFavoriteEnabled() = false

    /**
     * Returns the cached view for id if present, else looks it up in the fragment's current view
     * and caches it only when found. A null result is never stored, so a later call retries the
     * lookup.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : View> findViewCached(@IdRes id: Int): T {
        var cached = viewCache[id]
        if (cached == null) {
            cached = view?.findViewById(id)
            if (cached != null) {
                viewCache[id] = cached
            }
        }
        return cached as T
    }

    override fun navigateBack() {
        requireActivity().onBackPressed()
    }

    /**
     * The "contactPermission" key must match the one newInstance writes; an argument that is not a
     * RaffleContactPermission makes the cast throw.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        raffleContactPermission =
            (arguments?.getSerializable("contactPermission")) as RaffleContactPermission
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }

    /**
     * Calls the inherited page callbacks with true before the base detach runs.
     */
    override fun onDetach() {
        pageCallback.onPageLoaded(true)
        notifyPageVisible(true)
        notifyPageSelected(true)
        super.onDetach()
    }

    /**
     * Uses the generic purchase error strings; the single button goes back through the activity's
     * back press.
     */
    override fun showGeneralServerError() {
        val title = resourceRepository.getString("description_raffle_ticket_purchase_generic_error")
        val subtitle = resourceRepository.getString("title_raffle_ticket_purchase_generic_error")
        val button = resourceRepository.getString("button_turn_back_to_raffle")

        alertDialogFactory.showRaffleCouponBuyDialog(
            title = title,
            message = subtitle,
            positiveButtonText = button,
            positiveCallback = {
                requireActivity().onBackPressed()
            })
    }

    /**
     * Enables submit only if at least one row with isVisible() true has its switch on. Example:
     * email row hidden and its switch on, SMS row shown and off, call center row shown and on
     * gives enabled; turning call center off disables it, because the hidden email row does not
     * count.
     */
    override fun onCheckedChanged(button: CompoundButton?, checked: Boolean) {
        findViewCached<AppCompatButton>(R.id.buttonRafflePermission).isEnabled =
            (findViewCached<LinearLayout>(R.id.layoutRafflePermissionEmail).isVisible() &&
                    findViewCached<SwitchCompat>(R.id.switchCompatRafflePermissionEmail).isChecked) ||
                    (findViewCached<LinearLayout>(R.id.layoutRafflePermissionSms).isVisible() &&
                            findViewCached<SwitchCompat>(R.id.switchCompatRafflePermissionSms).isChecked) ||
                    (findViewCached<LinearLayout>(R.id.layoutRafflePermissionCallCenter).isVisible() &&
                            findViewCached<SwitchCompat>(R.id.switchCompatRafflePermissionCallCenter).isChecked)
    }

    companion object {
        /**
         * Stores the permission as a Serializable under "contactPermission", the key onCreate
         * reads back.
         */
        fun newInstance(raffleContactPermission: RaffleContactPermission): RafflePermissionFragment =
            RafflePermissionFragment().apply {
                arguments = Bundle().apply { putSerializable("contactPermission", raffleContactPermission) }
            }
    }
}
