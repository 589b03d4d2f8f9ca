/*
 * Shows a bottom sheet with a title, two buttons and a paged image carousel, all built from one
 * DuelloRealMatches value. The layout is set in init so the views exist when onCreate looks them
 * up. onCreate fills the texts, hands the image URLs to the adapter, links the indicator to the
 * pager and wires the buttons. onStop detaches the indicator from the pager again.
 */
package com.ixrora.dialogs.bottomsheet.duello

import android.content.Context
import android.os.Bundle
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewpager2.widget.ViewPager2
import com.ixrora.app.R
import com.ixrora.widget.viewpagerindicator.ViewPagerIndicator
import com.google.android.material.bottomsheet.BottomSheetDialog

class DuelloRealMatchesDialog(
    context: Context,
    private val matches: DuelloRealMatches,
    val onDismissCallback: () -> Unit
) : BottomSheetDialog(context, R.style.Ixrora_BottomSheetSelectionDialog) {
    init {
        setContentView(R.layout.layout_duello_real_matches_bottom_sheet)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        findViewById<AppCompatTextView>(R.id.textViewTitle)!!.apply {
            text = matches.title
        }

        findViewById<AppCompatButton>(R.id.buttonPositive)!!.text = matches.positiveButtonText
        findViewById<AppCompatButton>(R.id.buttonNegative)!!.text = matches.negativeButtonText

        val adapter = DuelloRealMatchesAdapter()
        adapter.replaceItems(matches.infoImageUrls)
        findViewById<ViewPager2>(R.id.viewPagerImages)!!.adapter = adapter

        ViewPagerIndicator.setupWithViewPager(
            findViewById<ViewPagerIndicator>(R.id.indicator)!!,
            findViewById<ViewPager2>(R.id.viewPagerImages)!!
        )

        // Only the positive button runs onDismissCallback, and it does so before dismissing; the
        // negative button just dismisses.
        findViewById<AppCompatButton>(R.id.buttonPositive)!!.setOnClickListener {
            onDismissCallback()
            dismiss()
        }
        findViewById<AppCompatButton>(R.id.buttonNegative)!!.setOnClickListener {
            dismiss()
        }
    }

    override fun onStop() {
        // Detaching here, before super.onStop, undoes the link made in onCreate while both views
        // are still found by id.
        findViewById<ViewPagerIndicator>(R.id.indicator)!!.detachViewPager2(
            findViewById<ViewPager2>(R.id.viewPagerImages)!!
        )
        super.onStop()
    }

    override fun show() {
        super.show()
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
