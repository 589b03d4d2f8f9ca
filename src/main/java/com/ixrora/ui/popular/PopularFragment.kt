/*
 * Shows the popular bets screen. setupView resolves the category and event codes from the
 * arguments, wires the toolbar, and fills the balance and header. onViewReady then asks the
 * presenter for items. The presenter answers through setupTabs, which links the tab strip to a
 * pager of category pages and preselects the requested category. The resolved categoryType stays
 * on the fragment, where the child pages read it from their parent.
 */
package com.ixrora.ui.popular

import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import com.ixrora.app.R
import com.ixrora.domain.number.Money
import com.ixrora.session.SessionManager
import com.ixrora.ui.main.base.BaseMainFragment
import com.ixrora.util.extensions.ViewUtil
import com.ixrora.util.extensions.empty
import com.google.android.material.tabs.TabLayout
import javax.inject.Inject

class PopularFragment : BaseMainFragment<PopularContract.Presenter>(), PopularContract.View {

    @Inject
    lateinit var sessionManager: SessionManager

    companion object {
        private const val ARG_CATEGORY_SECTION = "arg_category_section"
        private const val ARG_EVENT_SECTION = "arg_event_section"
    }

    /**
     * Both stay null when no enum entry has the code taken from the arguments.
     */
    var categoryType: PopularCategoryType? = null
    var eventType: PopularEventType? = null

    override fun getLayoutId(): Int = R.layout.fragment_popular

    override val themeRes: Int = R.color.jungle_green

    override fun setupView(rootView: View) {
        // Bundle.getInt returns 0 for a missing key. Without arguments, the category therefore
        // resolves to PERSONAL, and event code 0 resolves to LIVE_ALL, the first entry with that
        // code.
        val category = arguments?.getInt(ARG_CATEGORY_SECTION) ?: 0
        categoryType = PopularCategoryType.values().firstOrNull { it.type == category }

        val event = arguments?.getInt(ARG_EVENT_SECTION) ?: 0
        eventType = PopularEventType.values().firstOrNull { it.type == event }

        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            mainCallback.onNavigationReset()
        }
        updateBalance()
        requireView().findViewById<AppCompatTextView>(R.id.textViewHomeHeader).text =
            resourceRepo.getString("title_populer_bets")
    }

    override fun onViewReady() {
        presenter.fetchPopularItems()
    }

    override val isDrawerEnabled = true

    override fun updateBalance() {
        // When logged in, the balance is formatted with decimals and the raffle icon is shown.
        // When logged out, the text is emptied and the icon is hidden.
        requireView().findViewById<AppCompatTextView>(R.id.textViewHomeAmount).text = if (sessionManager.isLoggedIn) {
            val balance = sessionManager.money
            val builder = Money.MoneyFormatBuilder(balance)
            builder.decimalsWhenFractional = true
            builder.alwaysDecimals = true
            val balanceText = builder.toString()
            val spannableBalance = SpannableString(balanceText)
            spannableBalance.setSpan(
                RelativeSizeSpan(1f),
                0,
                balanceText.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            ViewUtil.setVisible(requireView().findViewById(R.id.imageViewRaffleHomeTL))
            spannableBalance.toString()
        } else {
            ViewUtil.setGone(requireView().findViewById(R.id.imageViewRaffleHomeTL))
            String.empty()
        }
    }

    override fun setupTabs(tabItems: ArrayList<PopularTabItem>) {
        requireView().findViewById<TabLayout>(R.id.tabLayoutMain)
            .setupWithViewPager(requireView().findViewById(R.id.viewPager))
        requireView().findViewById<ViewPager>(R.id.viewPager).adapter =
            PopularPagerAdapter(tabItems, eventType, childFragmentManager)
        // The selection is posted to the pager so it runs after the new adapter's tabs exist. The
        // category code is used directly as the tab index, so POPULAR (2) selects the third tab.
        categoryType?.let { category ->
            requireView().findViewById<ViewPager>(R.id.viewPager)?.post {
                //preselect tab item
                requireView().findViewById<TabLayout>(R.id.tabLayoutMain).getTabAt(category.type)?.select()
            }
        }
    }
}
