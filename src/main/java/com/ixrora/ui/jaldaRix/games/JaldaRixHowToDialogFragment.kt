/*
 * A bottom-sheet dialog that shows a two-page how-to for one game type, with next, previous and
 * close buttons. The game type arrives as a "gameType" argument set by newInstance and is read in
 * onCreate. It then drives the title key and the content of both pages. onViewCreated wires up the
 * pager, its indicator and the button listeners, and the fragment listens to page changes itself
 * to swap which button the switcher shows.
 */
package com.ixrora.ui.jaldaRix.games

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ViewSwitcher
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.ixrora.app.R
import com.ixrora.ui.jaldaRix.help.helpDetail.JaldaRixHelpFragment
import com.ixrora.util.ResourceRepository
import com.ixrora.widget.DaggerBottomSheetDialogFragment
import com.ixrora.widget.viewpagerindicator.ViewPagerIndicator
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import javax.inject.Inject

class JaldaRixHowToDialogFragment : DaggerBottomSheetDialogFragment(),
    ViewPager.OnPageChangeListener {

    @Inject
    lateinit var resourceRepository: ResourceRepository

    /**
     * Stays empty when the argument is missing, so the title key is then just the bare prefix.
     */
    var gameType: String = ""

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageSelected(position: Int) {
        // Page 0 shows the switcher's previous child and any later page shows its next child. With
        // two pages, the switcher alternates between its two children as the user moves back and
        // forth.
        if (position == 0) {
            requireView().findViewById<ViewSwitcher>(R.id.viewSwitcherButton).showPrevious()
        } else {
            requireView().findViewById<ViewSwitcher>(R.id.viewSwitcherButton).showNext()
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // setStyle only takes effect if it is called before the dialog is created, which is why it
        // sits in onCreate.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.BottomSliderDialog_TranslucentStatus)
        this.gameType = arguments?.getString("gameType") ?: ""
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View? {
        return layoutInflater.inflate(R.layout.fragment_digital_games_how_to, viewGroup, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        (this.dialog as BottomSheetDialog?)!!.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        (this.dialog as BottomSheetDialog?)!!.behavior.skipCollapsed = true
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        requireView().findViewById<AppCompatTextView>(R.id.appCompatTextViewTitle).text =
            this.resourceRepository.getString("title_digital_games_actionsheet_" + gameType)
        requireView().findViewById<AppCompatImageView>(R.id.appCompatImageViewClose)
            .setOnClickListener(HowToDialogClickListener(this, 0))
        requireView().findViewById<AppCompatTextView>(R.id.appCompatTextViewNext).text =
            this.resourceRepository.getString("button_digital_games_actionsheet_forward")
        requireView().findViewById<AppCompatTextView>(R.id.appCompatTextViewPrevious).text =
            this.resourceRepository.getString("button_digital_games_actionsheet_backward")
        // Passing the game type twice yields exactly two pages, both for the same game.
        requireView().findViewById<ViewPager>(R.id.viewpager).adapter =
            DigitalGameHelpDialogPagerAdapter(
                childFragmentManager, listOf(
                    this.gameType,
                    this.gameType
                )
            )
        requireView().findViewById<ViewPager>(R.id.viewpager).addOnPageChangeListener(this)
        requireView().findViewById<AppCompatTextView>(R.id.appCompatTextViewNext)
            .setOnClickListener(HowToDialogClickListener(this, 1))
        requireView().findViewById<AppCompatTextView>(R.id.appCompatTextViewPrevious)
            .setOnClickListener(HowToDialogClickListener(this, 2))
        // Runs after the adapter is set, so the pager already has its two pages when the indicator
        // is attached.
        ViewPagerIndicator.setupWithViewPager(
            requireView().findViewById<ViewPagerIndicator>(R.id.indicator),
            requireView().findViewById<ViewPager>(R.id.viewpager)
        )
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    companion object {
        /**
         * Stores gameType in the arguments that onCreate reads back, so the value is still there
         * if the fragment is recreated.
         */
        fun newInstance(gameType: String) = JaldaRixHowToDialogFragment().apply {
            arguments = Bundle().apply { putString("gameType", gameType) }
        }
    }

    /**
     * The behavior value 1 is FragmentPagerAdapter's BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so
     * only the visible page is resumed.
     */
    class DigitalGameHelpDialogPagerAdapter(
        fragmentManager: FragmentManager,
        val items: List<String>
    ) : FragmentPagerAdapter(fragmentManager, 1) {
        override fun getCount(): Int {
            return items.size
        }

        override fun getItem(position: Int): Fragment {
            // Pages are numbered from 1: position 0 builds the help fragment with 1 and position 1
            // with 2, each with its own list item.
            return JaldaRixHelpFragment.newInstance(
                position + 1,
                items[position]
            )
        }
    }
}
