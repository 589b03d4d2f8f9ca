/*
 * Handles coupon list buttons: action 0 leads to betting, and any other value asks the presenter
 * to refresh.
 */
package selvovex.coupon.click

import android.view.View
import com.ixrora.ui.selvovex.SelvoVexActivity
import com.ixrora.ui.selvovex.SelvoVexTabType
import com.ixrora.ui.selvovex.coupon.list.SelvoVexCouponListFragment
import com.ixrora.ui.main.MainActivity

class SelvoVexCouponListClickListener(
    private val fragment: SelvoVexCouponListFragment,
    private val action: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // In SelvoVexActivity it switches to the bet tab, in MainActivity it opens a
                // deeplink instead, and any other host activity ignores the click.
                when (val activity = fragment.requireActivity()) {
                    is SelvoVexActivity ->
                        activity.selectTab(SelvoVexTabType.BET.value)

                    is MainActivity ->
                        fragment.navigator.navigateToDeeplink("https://www.betting-app.example/tjk")
                }
            }
            else -> {
                fragment.presenter.refresh()
            }
        }
    }
}
