/*
 * A single listener object serving many screens through dialog dismiss and close, item click,
 * activity result, tab configuration, critical-section and accessibility callbacks. Each callback
 * casts arg0 to the type its kind expects before acting on it. The kind is fixed at construction,
 * so an instance only suits the callbacks its pairing fits; a mismatched kind and arg0 throws
 * ClassCastException. In each when, the last branch is the default for every unlisted kind.
 * onCloseClick and perform ignore kind entirely.
 */
package app.ui.listeners2

import android.app.Activity
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.accessibility.AccessibilityViewCommand
import com.ixrora.dialogs.DialogContainerLayout
import com.ixrora.ui.eventchanges.EventOddChangesDialogFragment
import com.ixrora.ui.selvovex.coupon.combination.CouponCombinationDialog
import com.ixrora.ui.selvovex.coupon.info.CouponInfoDialog
import com.ixrora.ui.selvovex.coupon.multiple.MultipleCouponDialog
import com.ixrora.ui.selvovex.popups.SelvoVexMediaFragment
import com.ixrora.ui.selvovex.popups.SelvoVexWeatherFragment
import com.ixrora.ui.livescore.filter.LiveScoreFilterFragment
import com.ixrora.ui.main.MainActivity
import com.ixrora.ui.main.drawer.MainDrawerFragment
import com.ixrora.ui.main.drawer.MainDrawerFragmentNavigateOnMainActivityClosure
import com.ixrora.ui.otp.OtpDialogFragment
import com.ixrora.ui.raffle.home.RaffleHomeFragment
import com.ixrora.ui.share.ShareFragment
import com.ixrora.ui.systemcoupons.SystemCouponsDialogFragment
import com.ixrora.ui.terms.KvkkDialogFragment
import com.ixrora.ui.terms.KvkkWarningDialogFragment
import com.ixrora.ui.terms.TermsAgreementFragment
import com.ixrora.ui.terms.TermsFragment
import com.ixrora.ui.tribune.createuser.TribuneCreateUserFragment
import com.ixrora.ui.tribune.createuser.dialog.CreateTribuneUserDialogFragment
import com.ixrora.ui.tribune.profile.user.miniLeaderboard.MiniLeaderboardDialogFragment
import com.ixrora.ui.user.password.forget.ForgetOtpFragment
import com.ixrora.ui.user.profile.otp.GsmOtpFragment
import com.ixrora.ui.webview.dialog.WebViewDialogFragment
import com.ixrora.ui.writersbet.detail.popups.WriterInfoDialogFragment
import com.ixrora.ui.writersbet.model.WriterTabItem
import com.ixrora.util.extensions.Utility
import com.ixrora.widget.recyclerview.base.OnItemClickListener
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/** Shared listener whose behaviour for [arg0] is selected by [kind]. */
class DispatchingListener(
    val arg0: Any,
    val kind: Int,
) : Any(), DialogContainerLayout.DismissListener, OnItemClickListener, ActivityResultCallback<Any?>,
    TabLayoutMediator.TabConfigurationStrategy, DialogContainerLayout.CloseButtonListener,
    SynchronizationGuard.CriticalSection<Any?>, AccessibilityViewCommand {

    /**
     * Ignores kind, so arg0 must be a CreateTribuneUserDialogFragment whenever a close button is
     * wired to this listener.
     */
    override fun onCloseClick() {
        (arg0 as CreateTribuneUserDialogFragment).dismiss()
    }

    /**
     * result is an ActivityResult for intent launches and a Boolean for permission requests,
     * depending on kind.
     */
    override fun onActivityResult(result: Any?) {
        when (kind) {
            // Navigation is refreshed only when the launched activity reported RESULT_OK;
            // cancellations change nothing.
            7 -> {
                val activity = arg0 as MainActivity
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    activity.onNavigationRefresh()
                }
            }

            9 -> {
                val fragment = arg0 as OtpDialogFragment
                // The cast is nullable, so a null result is skipped, along with non-OK results and
                // results lacking data.
                val activityResult = result as ActivityResult?
                if (activityResult != null && activityResult.resultCode == Activity.RESULT_OK) {
                    val data = activityResult.data
                    if (data != null) {
                        // The message body from the Play services phone extra goes through
                        // Utility.extractOtp before the fragment fills its fields.
                        fragment.fillOtpFromSms(Utility.extractOtp(data.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE")))
                    }
                }
            }

            11 -> {
                val fragment = arg0 as ShareFragment
                // Here result is the permission grant flag; a denial does nothing, so the bitmap
                // is saved only after the user allows it.
                val isGranted = result as Boolean
                if (isGranted) {
                    fragment.saveBitmapToPictures()
                }
            }

            17 -> {
                val fragment = arg0 as TribuneCreateUserFragment
                val isGranted = result as Boolean
                if (isGranted) {
                    // The selection stored before asking for permission is replayed once
                    // permission is granted; with none pending, the grant has no effect.
                    val item = fragment.pendingSelection
                    if (item != null) {
                        fragment.handleSelection(item)
                    }
                }
            }

            20 -> {
                val fragment = arg0 as ForgetOtpFragment
                val activityResult = result as ActivityResult?
                if (activityResult != null && activityResult.resultCode == Activity.RESULT_OK) {
                    val data = activityResult.data
                    if (data != null) {
                        // Same flow as kind 9, but the extracted value goes to
                        // ForgetOtpFragment.fillOtpFields.
                        fragment.fillOtpFields(Utility.extractOtp(data.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE")))
                    }
                }
            }

            else -> {
                // Every other kind falls here, so arg0 must be a GsmOtpFragment for any
                // activity-result kind not listed above.
                val fragment = arg0 as GsmOtpFragment
                val activityResult = result as ActivityResult?
                if (activityResult != null && activityResult.resultCode == Activity.RESULT_OK) {
                    val data = activityResult.data
                    if (data != null) {
                        fragment.fillOtpFromSms(Utility.extractOtp(data.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE")))
                    }
                }
            }
        }
    }

    /**
     * Ignores kind, the view and the arguments. The drag handle's private expand-or-collapse
     * method decides the outcome, and its Boolean tells accessibility whether the command was
     * handled.
     */
    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean =
        libraryMethod(arg0, BottomSheetDragHandleView::class.java, "expandOrCollapseBottomSheetIfPossible") as Boolean

    /** Reads a private field of a library class, whose lambda this listener stands for. */
    private fun libraryField(target: Any, owner: Class<*>, name: String): Any? =
        owner.getDeclaredField(name).apply { isAccessible = true }.get(target)

    /** Calls a private no-argument method of a library class, whose lambda this listener stands for. */
    private fun libraryMethod(target: Any, owner: Class<*>, name: String): Any? =
        owner.getDeclaredMethod(name).apply { isAccessible = true }.invoke(target)

    /**
     * Runs as a SynchronizationGuard critical section. Kind 25 returns the clean-up result, 27
     * returns the loaded metrics, and the others return null.
     */
    override fun execute(): Any? = when (kind) {
        25 -> (arg0 as EventStore).cleanUp()

        // Reaches the Uploader's private clientHealthMetricsStore by reflection, then clears its
        // metrics.
        26 -> {
            (libraryField(arg0, Uploader::class.java, "clientHealthMetricsStore") as ClientHealthMetricsStore).resetClientMetrics()
            null
        }

        27 -> (arg0 as ClientHealthMetricsStore).loadClientMetrics()

        else -> {
            val initializer = arg0 as WorkInitializer
            // store and scheduler are private fields of WorkInitializer read by reflection; a
            // missing field throws NoSuchFieldException.
            val store = libraryField(initializer, WorkInitializer::class.java, "store") as EventStore
            val scheduler = libraryField(initializer, WorkInitializer::class.java, "scheduler") as WorkScheduler
            // Every context the event store reports as active is handed back to the scheduler with
            // 1 as the attempt number.
            for (context in store.loadActiveContexts()) {
                scheduler.schedule(context, 1)
            }
            null
        }
    }

    override fun onItemClick(position: Int) {
        when (kind) {
            6 -> {
                val fragment = arg0 as LiveScoreFilterFragment
                val adapter = fragment.competitionsAdapter
                val filterItem = adapter.getItem(position)
                // Toggles the item in place and rebinds only this row, so other rows keep their
                // state without a full refresh.
                filterItem.selected = !filterItem.selected
                adapter.notifyItemChanged(position)
            }

            else -> {
                val fragment = arg0 as MainDrawerFragment
                val item = fragment.adapter.getItem(position)
                if (item != null) {
                    // Nothing navigates here; the closure goes to mainCallback as the
                    // drawer-closed listener, carrying the item's menuType. A null item sets
                    // nothing.
                    fragment.mainCallback.setOnDrawerClosedListener(MainDrawerFragmentNavigateOnMainActivityClosure(fragment, item.menuType))
                }
            }
        }
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        when (kind) {
            10 -> {
                val fragment = arg0 as RaffleHomeFragment
                // Only positions 0 to 2 get titles from resourceRepo; any other position leaves
                // the tab's text unset.
                when (position) {
                    0 -> tab.setText(fragment.resourceRepo.getString("tab_raffle_draws"))
                    1 -> tab.setText(fragment.resourceRepo.getString("tab_raffle_tickets"))
                    2 -> tab.setText(fragment.resourceRepo.getString("tab_raffle_results"))
                }
            }

            else -> {
                val tabItems = arg0 as List<*>
                // arg0 is the writer tab list indexed by position. Each element must be a
                // WriterTabItem, and position must lie within the list, or the lookup throws.
                tab.setText((tabItems[position] as WriterTabItem).title)
            }
        }
    }

    /**
     * Most kinds just dismiss arg0; those that also invoke a handler call it first, while the
     * fragment is still shown.
     */
    override fun onDismiss() {
        when (kind) {
            0 -> (arg0 as EventOddChangesDialogFragment).dismiss()

            1 -> (arg0 as CouponCombinationDialog).dismiss()

            2 -> (arg0 as CouponInfoDialog).dismiss()

            3 -> {
                val dialog = arg0 as MultipleCouponDialog
                // callback is optional and is skipped when null; it runs before the dialog goes
                // away.
                dialog.callback?.invoke()
                dialog.dismiss()
            }

            4 -> (arg0 as SelvoVexMediaFragment).dismissIfActive()

            5 -> (arg0 as SelvoVexWeatherFragment).dismissIfActive()

            12 -> (arg0 as SystemCouponsDialogFragment).dismiss()

            13 -> {
                val fragment = arg0 as KvkkDialogFragment
                // The handler runs before dismiss, and kinds 14, 15, 16 and the default branch
                // follow the same order.
                fragment.onDismissButtonClick.invoke()
                fragment.dismiss()
            }

            14 -> {
                val fragment = arg0 as KvkkWarningDialogFragment
                fragment.onDismissButtonClick.invoke()
                fragment.dismiss()
            }

            15 -> {
                val fragment = arg0 as TermsAgreementFragment
                fragment.onDismissButtonClick.invoke()
                fragment.dismiss()
            }

            16 -> {
                val fragment = arg0 as TermsFragment
                fragment.onDismissButtonClick.invoke()
                fragment.dismiss()
            }

            19 -> (arg0 as MiniLeaderboardDialogFragment).dismiss()

            // dismissAllowingStateLoss lets the dismissal proceed even after the host's state was
            // saved, where plain dismiss would throw.
            22 -> (arg0 as WebViewDialogFragment).dismissAllowingStateLoss()

            else -> {
                // Every unlisted dismiss kind lands here, so arg0 must then be a
                // WriterInfoDialogFragment.
                val fragment = arg0 as WriterInfoDialogFragment
                fragment.onDismissButtonClick.invoke()
                fragment.dismiss()
            }
        }
    }
}
