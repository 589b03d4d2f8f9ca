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

    override fun onCloseClick() {
        (arg0 as CreateTribuneUserDialogFragment).Gg()
    }

    override fun onActivityResult(result: Any?) {
        when (kind) {
            7 -> {
                val activity = arg0 as MainActivity
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    activity.onNavigationRefresh()
                }
            }

            9 -> {
                val fragment = arg0 as OtpDialogFragment
                val activityResult = result as ActivityResult?
                if (activityResult != null && activityResult.resultCode == Activity.RESULT_OK) {
                    val data = activityResult.data
                    if (data != null) {
                        fragment.fillOtpFromSms(Utility.extractOtp(data.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE")))
                    }
                }
            }

            11 -> {
                val fragment = arg0 as ShareFragment
                val isGranted = result as Boolean
                if (isGranted) {
                    fragment.onPermissionGranted()
                } else {
                    fragment.onPermissionDenied()
                }
            }

            17 -> {
                val fragment = arg0 as TribuneCreateUserFragment
                val isGranted = result as Boolean
                if (isGranted) {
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
                        fragment.fillOtpFromSms(Utility.extractOtp(data.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE")))
                    }
                }
            }

            else -> {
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

    override fun e(view: View): Boolean = (arg0 as BottomSheetDragHandleView).c()

    override fun execute(): Any? = when (kind) {
        25 -> (arg0 as EventStore).B()

        26 -> {
            (arg0 as Uploader).i.a()
            null
        }

        27 -> (arg0 as ClientHealthMetricsStore).c()

        else -> {
            val initializer = arg0 as WorkInitializer
            for (context in initializer.b.I()) {
                initializer.c.a(context, 1)
            }
            null
        }
    }

    override fun onItemClick(position: Int) {
        when (kind) {
            6 -> {
                val fragment = arg0 as LiveScoreFilterFragment
                val adapter = fragment.getFilterAdapter()
                val filterItem = adapter.getItem(position)
                filterItem.selected = !filterItem.selected
                adapter.notifyItemChanged(position)
            }

            else -> {
                val fragment = arg0 as MainDrawerFragment
                val item = fragment.menuAdapter.getItem(position)
                if (item != null) {
                    fragment.getNavigationHost().navigate(MainDrawerFragmentNavigateOnMainActivityClosure(fragment, item.type))
                }
            }
        }
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        when (kind) {
            10 -> {
                val fragment = arg0 as RaffleHomeFragment
                when (position) {
                    0 -> tab.e(fragment.getResourceRepository().getString("tab_raffle_draws"))
                    1 -> tab.e(fragment.getResourceRepository().getString("tab_raffle_tickets"))
                    2 -> tab.e(fragment.getResourceRepository().getString("tab_raffle_results"))
                }
            }

            else -> {
                val tabItems = arg0 as List<*>
                tab.e((tabItems[position] as WriterTabItem).title)
            }
        }
    }

    override fun onDismiss() {
        when (kind) {
            0 -> (arg0 as EventOddChangesDialogFragment).Gg()

            1 -> (arg0 as CouponCombinationDialog).Gg()

            2 -> (arg0 as CouponInfoDialog).Gg()

            3 -> {
                val dialog = arg0 as MultipleCouponDialog
                dialog.dismissAction?.invoke()
                dialog.Gg()
            }

            4 -> SelvoVexMediaFragment.onDismissClicked(arg0 as SelvoVexMediaFragment)

            5 -> SelvoVexWeatherFragment.onDismissClicked(arg0 as SelvoVexWeatherFragment)

            12 -> (arg0 as SystemCouponsDialogFragment).Gg()

            13 -> {
                val fragment = arg0 as KvkkDialogFragment
                fragment.dismissAction.invoke()
                fragment.Gg()
            }

            14 -> {
                val fragment = arg0 as KvkkWarningDialogFragment
                fragment.dismissAction.invoke()
                fragment.Gg()
            }

            15 -> {
                val fragment = arg0 as TermsAgreementFragment
                fragment.dismissAction.invoke()
                fragment.Gg()
            }

            16 -> {
                val fragment = arg0 as TermsFragment
                fragment.dismissAction.invoke()
                fragment.Gg()
            }

            19 -> (arg0 as MiniLeaderboardDialogFragment).Gg()

            22 -> WebViewDialogFragment.dismissFromButton(arg0 as WebViewDialogFragment)

            else -> {
                val fragment = arg0 as WriterInfoDialogFragment
                fragment.dismissAction.invoke()
                fragment.Gg()
            }
        }
    }
}
