/*
 * Home screen with a collapsing header image above three tabbed pages in a ViewPager2. setupView
 * registers the fragment as the app bar offset listener, loads the header image with Glide,
 * installs QuavoZoHomePagerAdapter and links the tabs through TabLayoutMediator, with attachTab
 * supplying the labels. An optional "current_item" argument picks the starting page once and is
 * then cleared. As the bar collapses, onOffsetChanged fades the header image.
 */
package com.ixrora.ui.chanceGames.home

import androidx.appcompat.widget.AppCompatImageView
import androidx.viewpager2.widget.ViewPager2
import com.ixrora.analytics.AnalyticEvents
import com.ixrora.app.R
import com.ixrora.ui.jaldaRix.BaseJaldaRixFragment
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import kotlin.math.abs
import com.ixrora.util.ResourceRepository
import javax.inject.Inject

class QuavoZoHomeFragment : BaseJaldaRixFragment<QuavoZoHomeContract.Presenter>(),
    QuavoZoHomeContract.View, AppBarLayout.OnOffsetChangedListener {

    @Inject
    lateinit var resourceRepository: ResourceRepository

    companion object {
    }

    var cardsStateListener: CardsStateListener? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_chance_game_home
    }

    override fun setupView(rootView: android.view.View) {
        requireView().findViewById<AppBarLayout>(R.id.appbarLayout).addOnOffsetChangedListener(this)

        val imageUrl = resourceRepository.get("image_scratch_header")
        Glide.with(this).load(imageUrl).into(requireView().findViewById<AppCompatImageView>(R.id.imageViewHomeTopImage))

        requireView().findViewById<ViewPager2>(R.id.viewPagerHome)
            .adapter = QuavoZoHomePagerAdapter(childFragmentManager, lifecycle)

        // A limit of 3 matches the adapter's page count, so every page stays created once loaded
        // instead of being rebuilt on swipe.
        requireView().findViewById<ViewPager2>(R.id.viewPagerHome).offscreenPageLimit = 3

        TabLayoutMediator(
            requireView().findViewById<TabLayout>(R.id.tabLayoutHome),
            requireView().findViewById(R.id.viewPagerHome),
            ::attachTab
        ).attach()

        requireView().findViewById<TabLayout>(R.id.tabLayoutHome)
            .addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // Position 2 is the help page in the adapter, so the rules event fires only
                    // when that tab is picked.
                    if (tab?.position == 2) {
                        analyticsManager.trackEvent(AnalyticEvents.QuavoZo.ClickRules)
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }
            })

        val currentItem = arguments?.getSerializable("current_item")
        if (currentItem != null) {

            // CARDS scrolls to whatever cardsPagePosition holds now; the property is a var, so its
            // current value, 0 by default, decides the page.
            if (currentItem == ScratchHomeItem.CARDS) {
                scrollToPage(ScratchHomeItem.CARDS.cardsPagePosition)
            } else if (currentItem == ScratchHomeItem.RULES) {
                requireView().findViewById<ViewPager2>(R.id.viewPagerHome)
                    .post(QuavoZoHomePageSwitcher(this, 1))
            } else {
                requireView().findViewById<ViewPager2>(R.id.viewPagerHome)
                    .post(QuavoZoHomePageSwitcher(this, 0))
            }

            // Clearing the argument makes the jump happen once: a later setupView finds null and
            // leaves the pager where it is.
            arguments?.putSerializable("current_item", null)
        }
    }

    override fun getBackgroundRes(): Int {
        return R.color.theme_main_green
    }

    override fun isPlayEnabled(): Boolean {
        return false
    }

    override fun isPageVisible(): Boolean {
        return true
    }

    override fun isHistoryEnabled(): Boolean {
        return true
    }

    override fun isFavoriteEnabled(): Boolean {
        return true
    }

    /**
     * Labels follow adapter order: 0 is the draw list, 1 the cards page, and every other position
     * gets the help label.
     */
    private fun attachTab(tab: com.google.android.material.tabs.TabLayout.Tab, position: Int) {
        tab.text = when (position) {
            0 -> {
                resourceRepository.get("brand_digital_games_kart_dagitimi_tabtext")
            }

            1 -> {
                resourceRepository.get("brand_digital_games_basvuruzamani_tabtext")
            }

            else -> {
                resourceRepository.get("brand_digital_games_help_tabtext")
            }
        }
    }

    /**
     * The change is posted to the pager's queue, so it applies after the current setup pass
     * instead of during it.
     */
    fun scrollToPage(position: Int) {
        requireView().findViewById<ViewPager2>(R.id.viewPagerHome).post {
            requireView().findViewById<ViewPager2>(R.id.viewPagerHome).currentItem =
                position
        }
    }

    interface CardsStateListener {
        fun onCardsStateChanged(cardsState: Int?)
    }

    /**
     * Example: with totalScrollRange 400 and verticalOffset -100, factor is -0.25 and alpha is 1 -
     * 0.5 = 0.5; at -200 alpha reaches 0. A range of 0 divides by 1 instead of by zero, and view?.
     * does nothing once the view is gone.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val factor =
            verticalOffset.toFloat() / if (appBarLayout.totalScrollRange != 0) appBarLayout.totalScrollRange else 1
        val alpha = 1 - abs(factor) * 2

        view?.findViewById<AppCompatImageView>(R.id.imageViewHomeTopImage)?.alpha = alpha
    }
}
