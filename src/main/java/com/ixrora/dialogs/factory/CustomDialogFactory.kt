/*
 * Creates the app's custom dialog fragments. Each method packs text and data into a builder,
 * copies the builder's argument bundle onto a new fragment, sets caller callbacks as fragment
 * properties, then hands the fragment to the base factory under a string tag. Strings come from
 * the caller or from the injected resource repository, which looks them up by string key or by
 * resource id. A null callback becomes either an empty lambda or the base factory's
 * createDismissAction for that dialog's tag, and which one applies differs by method.
 */
package com.ixrora.dialogs.factory

import androidx.fragment.app.FragmentManager
import com.ixrora.dialogs.RaffleTicketPartlyBoughtDialog
import com.ixrora.dialogs.RaffleTicketPartlyBoughtDialogBuilder
import com.ixrora.dialogs.base.BaseDialogFactory
import com.ixrora.dialogs.callback.DialogReturnListener
import com.ixrora.dialogs.recommended.PlayEventRecommendedDialog
import com.ixrora.domain.usecase.betslip.model.RecommendedResponse
import com.ixrora.domain.usecase.quavoZo.model.Price
import com.ixrora.domain.usecase.coupons.model.response.ChangedOdd
import com.ixrora.injection.scopes.PerActivity
import com.ixrora.ui.betslip.model.OddDiff
import com.ixrora.ui.chanceGames.drawList.popups.BonusInfoFragment
import com.ixrora.ui.chanceGames.drawList.popups.BonusInfoFragmentBuilder
import com.ixrora.ui.chanceGames.drawList.popups.QuavoZoBuyInfoFragment
import com.ixrora.ui.chanceGames.drawList.popups.QuavoZoBuyInfoFragmentBuilder
import com.ixrora.ui.chanceGames.drawList.popups.QuavoZoWaitingInfoFragment
import com.ixrora.ui.chanceGames.drawList.popups.QuavoZoWaitingInfoFragmentBuilder
import com.ixrora.ui.coupons.tab.MultiChangedOddsFragment
import com.ixrora.ui.coupons.tab.MultiChangedOddsFragmentBuilder
import com.ixrora.ui.selvovex.popups.SelvoVexMediaFragment
import com.ixrora.ui.selvovex.popups.SelvoVexMediaFragmentBuilder
import com.ixrora.ui.terms.KvkkDialogFragment
import com.ixrora.ui.terms.KvkkDialogFragmentBuilder
import com.ixrora.ui.terms.TermsAgreementFragment
import com.ixrora.ui.terms.TermsAgreementFragmentBuilder
import com.ixrora.ui.terms.TermsFragment
import com.ixrora.ui.terms.TermsFragmentBuilder
import com.ixrora.ui.tribune.leaderboard.leaderboardPage.model.TribuneLeaderBoardItem
import com.ixrora.ui.tribune.profile.user.miniLeaderboard.MiniLeaderboardDialogFragment
import com.ixrora.ui.tribune.profile.user.miniLeaderboard.MiniLeaderboardDialogFragmentBuilder
import com.ixrora.util.ResourceRepository
import javax.inject.Inject

@PerActivity
class CustomDialogFactory @Inject constructor(
    private val supportFragmentManager: FragmentManager,
    private val resourceRepository: ResourceRepository
) : BaseDialogFactory() {

    override fun getFragmentManager() = supportFragmentManager

    companion object {
        const val DEFAULT_INT = 0
    }

    fun showSelvoVexMediaDialog(
        title: String,
        videoUrl: String,
        photoUrl: String
    ) {
        // The builder takes photoUrl, title, videoUrl in that order, unlike this method's
        // parameter order.
        val args = SelvoVexMediaFragmentBuilder(photoUrl, title, videoUrl)

        val hrfp = SelvoVexMediaFragment().apply {
            // This builder exposes its bundle as bundle rather than arguments.
            arguments = args.bundle

        }

        addDialogWithTag(hrfp, "HORSE_RACE_MEDIA_DIALOG")


    }

    fun showQuavoZoBuyInfoDialog(
        buttonText: String,
        infoTitle: String,
        infoPrice: String,
        title: String,
        onDone: (() -> Unit)?
    ) {
        // Builder order is buttonText, infoPrice, title, infoTitle, so infoTitle and infoPrice
        // change places against the parameters.
        val args = QuavoZoBuyInfoFragmentBuilder(buttonText, infoPrice, title, infoTitle)

        val hrfp = QuavoZoBuyInfoFragment().apply {
            arguments = args.arguments
            // A null onDone is assigned as is, with no fallback action.
            dismissCallback = onDone
        }

        // The same tag is used by the bonus-info, waiting-info and changed-odds dialogs.
        addDialogWithTag(hrfp, "CHANCE_CARD_BONUS_INFO_DIALOG")
    }

    fun showBonusInfoDialog(bonusPrices: ArrayList<Price>?) {
        // All labels are looked up by string key, and a null price list becomes an empty list, so
        // the builder never receives null.
        val fragment = BonusInfoFragmentBuilder(
            resourceRepository.getString("title_scratch_award_information_count"),
            resourceRepository.getString("title_scratch_award_information_awards"),
            bonusPrices ?: arrayListOf(),
            resourceRepository.getString("button_scratch_okay"),
            resourceRepository.getString("title_scratch_award_information")
        )
        val bifp = BonusInfoFragment().apply {
            arguments = fragment.arguments
        }
        addDialogWithTag(bifp, "CHANCE_CARD_BONUS_INFO_DIALOG")
    }

    fun showQuavoZoWaitingInfoDialog(
        buttonText: String,
        infoText: String,
        title: String
    ) {
        // Builder order is buttonText, title, infoText.
        val args = QuavoZoWaitingInfoFragmentBuilder(buttonText, title, infoText)

        val hrfp = QuavoZoWaitingInfoFragment().apply {
            arguments = args.arguments
        }

        addDialogWithTag(hrfp, "CHANCE_CARD_BONUS_INFO_DIALOG")
    }

    fun showTurnBackToRaffleDialog(
        title: String,
        doneText: String,
        negativeText: String,
        onDone: (() -> Unit)?,
        onCancel: (() -> Unit)?
    ) {
        // Same builder, fragment and tag as showRaffleTicketPartlyBoughtDialog; only the first
        // label's key differs.
        val args = RaffleTicketPartlyBoughtDialogBuilder(
            resourceRepository.getString("button_turn_back_to_raffle"), doneText, negativeText, title
        )

        val hrfp = RaffleTicketPartlyBoughtDialog().apply {
                arguments = args.arguments
                // The positive button runs onCancel and the dismiss button runs onDone. Null falls
                // back to an empty lambda, not to createDismissAction as in the next method.
                onPositiveButtonClick = onCancel ?: {}
                onDismissButtonClick = onDone ?: {}
                isCancelable = true
            }

        addDialogWithTag(hrfp, "RAFFLE_BUY_PARTLY_DIALOG")
    }

    fun showRaffleTicketPartlyBoughtDialog(
        title: String,
        doneText: String,
        negativeText: String,
        onDone: (() -> Unit)?,
        onCancel: (() -> Unit)?
    ) {
        val args = RaffleTicketPartlyBoughtDialogBuilder(
            resourceRepository.getString("button_scratch_okay"), doneText, negativeText, title
        )

        val hrfp = RaffleTicketPartlyBoughtDialog().apply {
                arguments = args.arguments
                // Null callbacks fall back to createDismissAction for this dialog's tag.
                onPositiveButtonClick = onCancel ?: createDismissAction("RAFFLE_BUY_PARTLY_DIALOG")
                onDismissButtonClick = onDone ?: createDismissAction("RAFFLE_BUY_PARTLY_DIALOG")
                isCancelable = true
            }

        addDialogWithTag(hrfp, "RAFFLE_BUY_PARTLY_DIALOG")
    }

    fun showKvkkDialog(
        doneText: Int,
        kvkkData: String,
        onCancel: (() -> Unit)?,
    ) {
        // doneText is a resource id here, resolved through the Int lookup, while kvkkData is
        // passed as the content unchanged.
        val args = KvkkDialogFragmentBuilder(kvkkData, resourceRepository.getString(doneText))
        val kvkkDialog = KvkkDialogFragment().apply {
            arguments = args.arguments
            isCancelable = true

            // A null onCancel falls back to createDismissAction for the KVKK tag.
            onDismissButtonClick = onCancel ?: createDismissAction("KVKK_DIALOG")
        }

        addDialogWithTag(kvkkDialog, "KVKK_DIALOG")
    }

    fun showTermsDialog(
        doneText: Int,
        content: String,
        onCancel: (() -> Unit)? = null,
        isOutsideTapDismiss: Boolean = false,
        headerData: String? = null
    ) {
        // The header is looked up by string key when one is given, otherwise by resource id
        headerData?.let {
            // headerData is resolved by string key and used in place of doneText; the two branches
            // differ only in this builder argument.
            val args = TermsFragmentBuilder(content, resourceRepository.getString(headerData))
            val termsDialog = TermsFragment().apply {
                arguments = args.arguments
                // Back-press and system cancel are turned off; whether an outside tap closes the
                // dialog is controlled separately by isOutsideTapDismiss.
                isCancelable = false

                dismissOnOutsideTap = isOutsideTapDismiss

                onDismissButtonClick = onCancel ?: createDismissAction("TERMS_DIALOG")
            }

            addDialogWithTag(termsDialog, "TERMS_DIALOG")
        } ?: run {
            val args = TermsFragmentBuilder(content, resourceRepository.getString(doneText))
            val termsDialog = TermsFragment().apply {
                arguments = args.arguments
                isCancelable = false

                dismissOnOutsideTap = isOutsideTapDismiss

                onDismissButtonClick = onCancel ?: createDismissAction("TERMS_DIALOG")
            }

            addDialogWithTag(termsDialog, "TERMS_DIALOG")
        }

    }

    /** The gift information's Aydınlatma Metni, in the terms dialog under the given title. */
    fun showClarificationDialog(doneText: Int, content: String, onCancel: (() -> Unit)?) = showTermsDialog(doneText, content, onCancel)

    /** The commercial messages' agreement (the contact permissions' Aydınlatma Metni), in the terms dialog under the given title. */
    fun showCommercialAgreementDialog(doneText: Int, content: String, onCancel: (() -> Unit)?) = showTermsDialog(doneText, content, onCancel)

    fun showTermsAgreementDialog(
        content: String,
        onCancel: (() -> Unit)?,
        onDone: (() -> Unit)?
    ) {
        // Only the content goes through the builder; the labels and callbacks are set as
        // properties below.
        val args = TermsAgreementFragmentBuilder(content)
        val termsDialog = TermsAgreementFragment().apply {
            arguments = args.arguments
            isCancelable = false

            // Shows the accept and decline buttons, whose texts are looked up by key below;
            // outside taps never close this dialog.
            showConfirmContainer = true
            dismissOnOutsideTap = false

            onDismissButtonClick = onCancel ?: createDismissAction("TERMS_DIALOG")
            // A null onDone becomes an empty lambda, while a null onCancel gets
            // createDismissAction.
            onPosiviteButtonClick = onDone ?: {}
            acceptText = resourceRepository.getString("user_agreement_digital_games_approval")
            dismissText = resourceRepository.getString("user_agreement_digital_games_declined")
        }

        addDialogWithTag(termsDialog, "TERMS_DIALOG")
    }

    fun showMiniLeaderboardDialog(
        entries: ArrayList<TribuneLeaderBoardItem>,
        description: String,
        createdAt: String,
        onDone: DialogReturnListener<Long>
    ) {
        // Builder order is description, then entries.
        val args = MiniLeaderboardDialogFragmentBuilder(description, entries)
        val termsDialog = MiniLeaderboardDialogFragment().apply {
            arguments = args.arguments
            // The listener is passed to the fragment unchanged; the Long value it returns comes
            // from the fragment.
            dialogCallback = onDone
            // The localized label, a space and the caller's text are joined; for a label "Updated"
            // and createdAt "14:00" the field becomes "Updated 14:00".
            this.createdAt = resourceRepository.getString("title_tribune_leaderboard_update_date") +
                    " " + createdAt

        }

        addDialogWithTag(termsDialog, "MINI_LEADERBOARD_DIALOG")
    }

    fun showMultiChangedOddsDialog(
        list: ArrayList<ChangedOdd>
    ) {
        // Five labels are looked up by key, and the caller's list goes in fourth position.
        val args = MultiChangedOddsFragmentBuilder(
            resourceRepository.getString("title_multiple_coupon_odd_change_popup_count"),
            resourceRepository.getString("title_multiple_coupon_odd_change_popup_odds"),
            resourceRepository.getString("description_multiple_coupon_odd_change_popup"),
            list,
            resourceRepository.getString("title_multiple_coupon_odd_change_popup_ok"),
            resourceRepository.getString("title_multiple_coupon_odd_change_popup")
        )

        val multiOddDialog = MultiChangedOddsFragment().apply {
            // This builder exposes its bundle as mArguments.
            arguments = args.mArguments
        }

        addDialogWithTag(multiOddDialog, "CHANCE_CARD_BONUS_INFO_DIALOG")
    }

    fun showPlayOddChangesRecommendedDialog(
        onShare: ((couponSum: String) -> Unit),
        onPlay: ((recommendedValue: RecommendedResponse) -> Unit),
        onClose: (() -> Unit)?,
        oddDifferenceList: List<OddDiff>,
        response: RecommendedResponse,
        sharedToTribune: Boolean,
    ) {
        // No argument bundle is used here; the diffs, response and flag are set directly as
        // properties on the fragment.
        val playEventRecommendedDialog = PlayEventRecommendedDialog().apply {
            this.oddDiffs = oddDifferenceList
            this.recommendedResponse = response
            isCancelable = false

            // Each action forwards the value to the caller and then closes the dialog itself, so
            // callers need not dismiss it.
            onShareCallback = {
                onShare(it)
                dismiss()
            }
            onPlayCallback = {
                onPlay(it)
                dismiss()
            }
            // Unlike share and play, the close callback is not wrapped with dismiss(); a null
            // onClose falls back to createDismissAction for this tag.
            onDismissCallback = onClose ?: createDismissAction("PLAY_ODD_CHANGES_RECOMMENDED_DIALOG")

            this.sharedToTribune = sharedToTribune
        }

        addDialogWithTag(playEventRecommendedDialog, "PLAY_ODD_CHANGES_RECOMMENDED_DIALOG")
    }
}
